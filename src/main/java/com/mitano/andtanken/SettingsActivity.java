package com.mitano.andtanken;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Shows the unit, currency, decimal point and calculation method choices; they are stored in the
 * default shared preferences under the keys that Reg reads.
 */
public class SettingsActivity extends PreferenceActivity
{
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        addPreferencesFromResource( R.xml.settings );
    }
}
