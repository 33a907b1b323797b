/*
 * Stand-in for the app store's in-app billing service. There is no store here: the binding gives no
 * service, so nothing is ever paid.
 */
package com.android.vending.billing;

import android.os.IBinder;

public interface IInAppBillingService
{
    public static abstract class Stub
    {
        /**
         * No billing service can be reached through any binder, a null one included: always null.
         */
        public static IInAppBillingService asInterface( IBinder binder )
        {
            return null;
        }
    }
}
