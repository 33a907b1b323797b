/*
 * Launches TankenActivity with Robolectric and prints what the main screen shows: the average
 * text, each input's hint, the button label, the number of stored fills and, for each fill, the
 * six texts of its row. It asserts nothing, so the printed lines are its whole result.
 */
package com.mitano.andtanken;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens TankenActivity as Android does and prints what its main screen shows. Its name
 * keeps it out of the normal test run; the README gives the command that runs it.
 */
@RunWith( RobolectricTestRunner.class )
public class Start
{
    @Test
    public void start()
    {
        // setup() takes the activity through create, start and resume, so the work done on resume
        // has already run before anything is read.
        TankenActivity activity = Robolectric.buildActivity( TankenActivity.class ).setup().get();
        System.out.println( "Average: " + ( (TextView) activity.findViewById( R.id.AverageText ) ).getText() );
        for ( int id : new int[] { R.id.priceEditText, R.id.distanceEditText, R.id.amountEditText } )
            System.out.println( "Input: " + ( (EditText) activity.findViewById( id ) ).getHint() );
        System.out.println( "Button: " + ( (Button) activity.findViewById( R.id.tankenButton ) ).getText() );
        ListView list = activity.getListView();
        System.out.println( "Fills: " + list.getCount() );
        for ( int i = 0; i < list.getCount(); i++ )
        {
            // With no view to reuse, the adapter inflates and fills a new row for position i.
            View row = list.getAdapter().getView( i, null, list );
            StringBuilder line = new StringBuilder( "Row:" );
            for ( int id : new int[] { R.id.fillEntryDate, R.id.fillEntryPrice, R.id.fillEntryDistance,
                                       R.id.fillEntryAmount, R.id.fillEntryMileage, R.id.fillEntryDifference } )
                line.append( "  " ).append( ( (TextView) row.findViewById( id ) ).getText() );
            System.out.println( line );
        }
    }
}
