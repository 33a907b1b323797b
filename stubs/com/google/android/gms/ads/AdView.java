/*
 * Stand-in for the ad service's banner view: the main layout inflates it, and it shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    public AdView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    /**
     * There is no ad service here: the request is taken and nothing is loaded.
     */
    public void loadAd( AdRequest adRequest )
    {
    }
}
