/*
 * Holds the column names and query aliases that DbAdapter's SQL and the activity's list binding
 * must agree on.
 */
package com.mitano.andtanken.db;

/**
 * Static fields for the filling station table.<br />
 * */
public class Fills
{
    // adapted fields for select
    public static final String CREATED  = "created";
    public static final String PRICE    = "price";
    /**
     * Mileage, average and difference name values computed in DbAdapter's selects.
     */
    public static final String MILEAGE  = "mileage";
    public static final String DISTANCE = "distance";
    public static final String AMOUNT   = "amount";
    public static final String AVERAGE  = "average";
    public static final String DIFFERENCE  = "difference";

}
