/*
 * Stores two fills through Reg's adapter and checks that the average is each fill's figure
 * weighted by its distance, in both calculation methods.
 */
package com.mitano.andtanken.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import com.mitano.andtanken.Reg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith( RobolectricTestRunner.class )
public class DbAdapterTest
{
    @Test
    public void averageIsWeightedByDistanceInEitherMethod()
    {
        Context context = RuntimeEnvironment.getApplication();
        Reg.init( context );
        Reg.dbAdapter.addFill( 40, 400, 30 );
        Reg.dbAdapter.addFill( 50, 600, 36 );
        // (13.33 × 400 + 16.67 × 600) / 1000 = 15.33, whereas 1000 / 66 would give 15.15.
        assertEquals( "15.33 mi/gal", Reg.dbAdapter.getAverage() );

        PreferenceManager.getDefaultSharedPreferences( context ).edit().putString( "CALC_METHOD", "100" ).commit();
        // (7.5 × 400 + 6.0 × 600) / 1000 = 6.6; no new init is needed, because the method is read
        // when the average is computed.
        assertEquals( "6.6 gal/100mi", Reg.dbAdapter.getAverage() );
    }
}
