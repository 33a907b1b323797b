/*
 * Holds app-wide static state: a database adapter opened once, and the preferences from which the
 * unit, decimal-point and calculation-method settings are read. init must run before any getter or
 * reload, because they all read the static context or preferences that init sets. Each getter
 * falls back to a default when its key is missing.
 */
package com.mitano.andtanken;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mitano.andtanken.db.DbAdapter;

public class Reg {
    private static Context context;
    public static DbAdapter dbAdapter;
    private static SharedPreferences sharedPreference;

    public static void init(Context _context) {
        context = _context;
        dbAdapter = new DbAdapter(context);
        dbAdapter.open();
        sharedPreference = PreferenceManager.getDefaultSharedPreferences(_context);
        sharedPreference.edit();
    }

    /**
     * After this call, every getter reads the private file andtanken_pref instead of the default
     * preferences loaded by init.
     */
    public static void reloadSharedPreferences() {
        sharedPreference = context.getSharedPreferences("andtanken_pref", Context.MODE_PRIVATE);
    }

    public static String getDecimalPoint() {
        return sharedPreference.getString("DECIMAL_POINT", ".");
    }

    public static String getDistanceUnit() {
        return sharedPreference.getString("DISTANCE_UNIT", context.getResources().getString(R.string.miles_abr));
    }

    public static String getAmountUnit() {
        return sharedPreference.getString("AMOUNT_UNIT", context.getResources().getString(R.string.gallons_abr));
    }

    public static String getCurrencyUnit() {
        return sharedPreference.getString("CURRENCY_UNIT", context.getResources().getString(R.string.dollar_sign));
    }

    public static String getCalcMethod() {
        return sharedPreference.getString("CALC_METHOD", "1");
    }
}
