/*
 * Holds the app's custom permission name as a string constant for code lookups.
 */
package com.mitano.andtanken;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.mitano.andtanken.permission.C2D_MESSAGE";
    }
}
