/*
 * Owns the app's SQLite database and runs every fill query, doing the rounding, decimal-point swap
 * and unit suffixes inside SQL so cursors return display strings. DbHelper creates the schema from
 * an asset script the first time the database is opened. open() must run before any other method,
 * because they all use the db field it sets. Units, decimal point, currency and calculation method
 * are read from Reg when each query is built, so a new query is needed after a settings change.
 */
package com.mitano.andtanken.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mitano.andtanken.Reg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Database adapter for specific queries within the application.<br />
 * */
public class DbAdapter
{
    private static final String    DATABASE_CREATE_SCRIPT = "db_create.sql";
    private static final int       DATABASE_VERSION       = 1;
    private static final String    DATABASE_NAME          = "andtanken";

    /**
     * Open database helper object.<br />
     * The first call on getReadableDatabase() or getWritableDatabase() creates the database.
     */

    DbHelper                       dbHelper;
    /**
     * Null until open(); addFill, getAverage, getAllFills and deleteFill all dereference it.
     */
    SQLiteDatabase                 db;

    private Context                context;

    public DbAdapter( Context context )
    {
        this.context = context;

        // initialize
        dbHelper = new DbHelper( context, DATABASE_NAME, null, DATABASE_VERSION );
    }

    public SQLiteDatabase open()
    {
        db = dbHelper.getReadableDatabase();
        return db;
    }

    public void addFill( float price, float distance, float amount )
    {
        // datetime('now') stores UTC, which getAllFills converts with 'localtime' for display; the
        // three values are bound as arguments.
        db.execSQL(
            "insert into fills (created,price,distance,amount) values(datetime('now'),?,?,?)",
            new Object[] { price, distance, amount } );
    }

    public String getAverage()
    {
        Cursor averageCursor = null;

        // "100" selects amount per 100 distance units; any other value selects distance per
        // amount. Both average the 50 newest fills, the rows that the list shows.
        if ( Reg.getCalcMethod().equals( "100" ) )
        {
            // Weights each fill's mileage by its distance, which reduces to total amount*100 over
            // total distance: 400 km with 30 l and 600 km with 36 l give (3000 + 3600) / 1000 =
            // 6.6. Adding 0.0 forces real rather than integer division in SQLite.
            averageCursor = db.rawQuery( "select replace( round( sum( ( " + Fills.DISTANCE
                + " + 0.0 ) * ( ( " + Fills.AMOUNT + " + 0.0 ) * 100 / ( " + Fills.DISTANCE
                + " + 0.0 ) ) ) / sum( ( " + Fills.DISTANCE + " + 0.0 ) ), 2 ), '.', '"
                + Reg.getDecimalPoint() + "' )|| ' " + Reg.getAmountUnit() + "/100"
                + Reg.getDistanceUnit() + "' " + Fills.AVERAGE + " from ( select * from fills"
                + " order by fill_id desc limit 50 )", null );
        }
        else
        {
            // Same distance weighting for distance per amount: (400*13.33 + 600*16.67) / 1000
            // gives 15.33.
            averageCursor = db
                .rawQuery( "select replace( round( sum( ( " + Fills.DISTANCE + " + 0.0 ) * ( ( "
                    + Fills.DISTANCE + " + 0.0 ) / ( " + Fills.AMOUNT + " + 0.0 ) ) ) / sum( ( "
                    + Fills.DISTANCE + " + 0.0 ) ), 2 ), '.', '" + Reg.getDecimalPoint()
                    + "' ) || ' " + Reg.getDistanceUnit() + "/" + Reg.getAmountUnit() + "' "
                    + Fills.AVERAGE + " from ( select * from fills order by fill_id desc limit 50 )",
                    null );
        }

        // An aggregate query yields one row; with no fills the sum is NULL and so is the whole
        // concatenated string, so the method returns null.
        averageCursor.moveToFirst();
        String average = averageCursor.getString( averageCursor.getColumnIndexOrThrow( Fills.AVERAGE ) );
        averageCursor.close();
        return average;
    }

    public Cursor getAllFills()
    {
        String mileageSQL = null;
        String diffSQL = null;

        if ( Reg.getCalcMethod().equals( "100" ) )
        {
            // A zero distance makes SQLite return NULL for the division, leaving that row's
            // mileage null.
            mileageSQL = "replace( round( ( " + Fills.AMOUNT + " + 0.0 ) * 100 / ( "
                + Fills.DISTANCE + " + 0.0 ), 2 ), '.', '" + Reg.getDecimalPoint() + "' ) || ' "
                + Reg.getAmountUnit() + "/100" + Reg.getDistanceUnit() + "' " + Fills.MILEAGE;

            // The subquery takes the fill with the next lower fill_id, giving 100 -
            // previous*100/current: previous 6.0 and current 7.5 give 20. For the oldest fill
            // there is no such row and the result is NULL.
            diffSQL = "round( 100 - ( select ( " + Fills.AMOUNT + " + 0.0 ) * 100 / ( "
                + Fills.DISTANCE + " + 0.0 ) from fills f2 where f2.fill_id < "
                + "fills.fill_id order by fill_id desc limit 1 ) * 100 / ( ( "
                + Fills.AMOUNT + " + 0.0 ) * 100 / ( " + Fills.DISTANCE + " + 0.0 ) ), 2 ) "
                + Fills.DIFFERENCE;
        }
        else
        {
            mileageSQL = "replace( round( ( " + Fills.DISTANCE + " + 0.0 ) / ( " + Fills.AMOUNT
                + " + 0.0 ), 2 ), '.', '" + Reg.getDecimalPoint() + "' ) || ' "
                + Reg.getDistanceUnit() + "/" + Reg.getAmountUnit() + "' " + Fills.MILEAGE;

            diffSQL = "round( 100 - ( select ( " + Fills.DISTANCE + " + 0.0 ) / ( " + Fills.AMOUNT
                + " + 0.0 ) from fills f2 where f2.fill_id < fills"
                + ".fill_id order by fill_id desc limit 1 ) * 100 / ( ( " + Fills.DISTANCE
                + " + 0.0 ) / ( " + Fills.AMOUNT + " + 0.0 ) ), 2 ) " + Fills.DIFFERENCE;
        }

        // fill_id is aliased _id because CursorAdapter needs that column; each formatted column is
        // aliased back to its Fills name for the list adapter. Only the 50 newest rows are
        // returned.
        Cursor fillsCursor = db
            .rawQuery( "select fill_id _id, " + "datetime( "
                + Fills.CREATED + ", 'localtime' ) " + Fills.CREATED + ", " + " '"
                + Reg.getCurrencyUnit() + " ' || replace( round( " + Fills.PRICE + ", 2 ), '.', '"
                + Reg.getDecimalPoint() + "' ) " + Fills.PRICE + ", replace( round( "
                + Fills.AMOUNT + ", 1 ), '.', '" + Reg.getDecimalPoint() + "' ) || ' "
                + Reg.getAmountUnit() + "' " + Fills.AMOUNT + ", replace( round( " + Fills.DISTANCE
                + ", 1 ), '.', '" + Reg.getDecimalPoint() + "' ) || ' " + Reg.getDistanceUnit()
                + "' " + Fills.DISTANCE + ", " + mileageSQL + "," + diffSQL + " from "
                + "fills order by fill_id desc limit 50",
                new String[] {} );

        return fillsCursor;
    }

    public void deleteFill( long fillId )
    {
        // Bound argument; an id with no matching row deletes nothing.
        db.execSQL( "delete from fills where fill_id = ?", new Object[] { fillId } );
    }

    private static class DbHelper extends SQLiteOpenHelper
    {
        private Context context;

        public DbHelper( Context context, String name, SQLiteDatabase.CursorFactory factory, int version )
        {
            super( context, name, factory, version );
            this.context = context;
        }

        @Override
        public void onCreate( SQLiteDatabase db )
        {
        	// create db by executing the script file line by line
            InputStream is;
            InputStreamReader isr = null;
            try
            {
                is = context.getAssets().open( DATABASE_CREATE_SCRIPT );
                isr = new InputStreamReader( is );
                BufferedReader reader = new BufferedReader( isr );
                String line;
                // Each line of the script runs as one statement, so every statement must sit on a
                // single line of its own.
                while ( ( line = reader.readLine() ) != null )
                	db.execSQL( line );
                reader.close();
            }
            catch ( IOException e )
            {
                // The error is only printed; creation then ends with whatever lines had already
                // run.
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion )
        {
        }
    }

}
