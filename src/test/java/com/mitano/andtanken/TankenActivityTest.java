/*
 * Drives TankenActivity on Robolectric as a user would: typing into the price, distance and amount
 * fields, pressing the tank button, long-pressing rows, answering the delete dialog and changing
 * settings, then checking the texts, colours and errors on screen. resume() stands in for coming
 * back to the app, which is where the tests expect units, decimal point and calculation method to
 * be read again.
 */
package com.mitano.andtanken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith( RobolectricTestRunner.class )
public class TankenActivityTest
{
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity that has
     * already gone through create, start and resume.
     */
    private final ActivityController< TankenActivity > controller = Robolectric.buildActivity( TankenActivity.class ).setup();
    private final TankenActivity activity = controller.get();

    /**
     * Works on any view, whether a list row or the window's decor view for texts on the main
     * screen.
     */
    private String text( View view, int id )
    {
        return ( (TextView) view.findViewById( id ) ).getText().toString();
    }

    private EditText field( int id )
    {
        return (EditText) activity.findViewById( id );
    }

    /** Sets each field in one change, then presses the button with the last field focused. */
    private void fill( String price, String distance, String amount )
    {
        field( R.id.priceEditText ).setText( price );
        field( R.id.distanceEditText ).setText( distance );
        field( R.id.amountEditText ).setText( amount );
        shadowOf( activity ).setCurrentFocus( field( R.id.amountEditText ) );
        activity.findViewById( R.id.tankenButton ).performClick();
    }

    /**
     * Asks the adapter for a fresh row instead of a laid-out child of the list, so any position
     * can be read.
     */
    private View row( int position )
    {
        ListView list = activity.getListView();
        return list.getAdapter().getView( position, null, list );
    }

    private void assertDifference( int position, String expected, int colorId )
    {
        TextView difference = (TextView) row( position ).findViewById( R.id.fillEntryDifference );
        assertEquals( expected, difference.getText().toString() );
        assertEquals( activity.getColor( colorId ), difference.getCurrentTextColor() );
    }

    private void resume()
    {
        // Replays onPause and onResume without recreating the activity, so the stored fills stay
        // and only the resume work runs again.
        controller.pause().resume();
    }

    @Test
    public void startShowsHintsInDefaultUnitsAndAnEmptyList()
    {
        assertEquals( "Price/gallon", field( R.id.priceEditText ).getHint().toString() );
        assertEquals( "Driven distance in miles", field( R.id.distanceEditText ).getHint().toString() );
        assertEquals( "gallons", field( R.id.amountEditText ).getHint().toString() );
        assertEquals( "", text( activity.getWindow().getDecorView(), R.id.AverageText ) );
        assertEquals( 0, activity.getListView().getCount() );

        // coming back to the front renews the hints but adds no second watcher
        resume();
        for ( int id : new int[] { R.id.priceEditText, R.id.distanceEditText, R.id.amountEditText } )
            assertEquals( 1, shadowOf( field( id ) ).getWatchers().size() );
    }

    @Test
    public void tankUpStoresAndListsTheFillAndClearsTheInputs()
    {
        // The comma in 45,90 is accepted as a decimal separator; the row shows the default point
        // and currency, and the mileage is 400 / 30 = 13.33.
        fill( "45,90", "400", "30" );

        assertEquals( 1, activity.getListView().getCount() );
        View row = row( 0 );
        assertEquals( "$ 45.9", text( row, R.id.fillEntryPrice ) );
        assertEquals( "400.0 mi", text( row, R.id.fillEntryDistance ) );
        assertEquals( "30.0 gal", text( row, R.id.fillEntryAmount ) );
        assertEquals( "13.33 mi/gal", text( row, R.id.fillEntryMileage ) );
        assertEquals( "13.33 mi/gal", text( activity.getWindow().getDecorView(), R.id.AverageText ) );
        assertEquals( "", field( R.id.priceEditText ).getText().toString() );
        assertEquals( "", field( R.id.distanceEditText ).getText().toString() );
        assertEquals( "", field( R.id.amountEditText ).getText().toString() );
    }

    @Test
    public void fieldsWithoutANumberGetTheErrorAndNothingIsStored()
    {
        String pleaseInput = activity.getString( R.string.please_input );
        // Only the empty amount gets the error; the filled price has none, and no fill is stored.
        fill( "45,90", "400", "" );
        assertEquals( pleaseInput, field( R.id.amountEditText ).getError() );
        assertNull( field( R.id.priceEditText ).getError() );
        assertEquals( 0, activity.getListView().getCount() );

        // after a stored fill the cleared fields count as invalid until a number is entered
        fill( "45,90", "400", "30" );
        // Only price is typed again; distance, emptied by the stored fill, gets the error, and the
        // list keeps its one row.
        field( R.id.priceEditText ).setText( "50" );
        activity.findViewById( R.id.tankenButton ).performClick();
        assertEquals( pleaseInput, field( R.id.distanceEditText ).getError() );
        assertNull( field( R.id.priceEditText ).getError() );
        assertEquals( 1, activity.getListView().getCount() );
    }

    @Test
    public void aSecondDecimalSeparatorIsRefusedAsItIsTyped()
    {
        EditText price = field( R.id.priceEditText );
        for ( String typed : new String[] { "1", "2", ",", "5", "." } )
            price.getText().append( typed );
        assertEquals( "12,5", price.getText().toString() );
        price.setText( "3.5" );
        price.getText().append( "," );
        assertEquals( "3.5", price.getText().toString() );
    }

    @Test
    public void rowsCompareWithTheFillBeforeInEitherMethod()
    {
        // 13.33, then 16.67 (better), then 13.33 (worse) distance per amount
        fill( "40", "400", "30" );
        fill( "50", "600", "36" );
        fill( "40", "400", "30" );
        // Row 0 is the newest fill, and the values follow (current - previous) / current: (13.33 -
        // 16.67) / 13.33 = -25.0% and (16.67 - 13.33) / 16.67 = +20.0%.
        assertDifference( 0, "-25.0%", R.color.red );
        assertDifference( 1, "+20.0%", R.color.green );
        // The oldest fill has nothing before it, so its difference stays empty.
        assertEquals( "", text( row( 2 ), R.id.fillEntryDifference ) );

        // 7.5, then 6.0 (better), then 7.5 (worse) amount per 100 distance
        PreferenceManager.getDefaultSharedPreferences( activity ).edit().putString( "CALC_METHOD", "100" ).commit();
        resume();
        // 30 / 400 × 100 = 7.5 and 36 / 600 × 100 = 6.0, so row 0 is (7.5 - 6.0) / 7.5 = +20.0% in
        // red, because a higher figure is worse here, and row 1 is -25.0% in green.
        assertDifference( 0, "+20.0%", R.color.red );
        assertDifference( 1, "-25.0%", R.color.green );
    }

    @Test
    public void longPressAsksAndOnlyYesDeletes()
    {
        fill( "45,90", "400", "30" );
        ListView list = activity.getListView();

        // The first pass answers No and must keep the fill; the second answers Yes and must delete
        // it.
        for ( int button : new int[] { AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE } )
        {
            list.getOnItemLongClickListener().onItemLongClick( list, row( 0 ), 0, list.getItemIdAtPosition( 0 ) );
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals( activity.getString( R.string.delete_sure ), shadowOf( dialog ).getMessage().toString() );
            dialog.getButton( button ).performClick();
            // Runs the work that the click queued on the main looper before the list is checked.
            shadowOf( Looper.getMainLooper() ).idle();
            if ( button == AlertDialog.BUTTON_NEGATIVE )
                assertEquals( 1, list.getCount() );
        }
        assertEquals( 0, list.getCount() );
        assertEquals( "", text( activity.getWindow().getDecorView(), R.id.AverageText ) );
    }

    @Test
    public void settingsChosenInSettingsActivityReachTheMainScreen()
    {
        fill( "45,90", "400", "30" );
        Menu menu = new RoboMenu( activity );
        activity.onCreateOptionsMenu( menu );
        assertTrue( activity.onOptionsItemSelected( menu.findItem( R.id.menuSettings ) ) );
        Intent intent = shadowOf( activity ).getNextStartedActivity();
        assertEquals( SettingsActivity.class.getName(), intent.getComponent().getClassName() );

        SettingsActivity settings = Robolectric.buildActivity( SettingsActivity.class, intent ).setup().get();
        assertEquals( 5, settings.getPreferenceScreen().getPreferenceCount() );
        String[][] choices = { { "DISTANCE_UNIT", "km" }, { "AMOUNT_UNIT", "l" }, { "CURRENCY_UNIT", "€" },
                               { "DECIMAL_POINT", "," }, { "CALC_METHOD", "100" } };
        for ( String[] choice : choices )
            ( (ListPreference) settings.findPreference( choice[0] ) ).setValue( choice[1] );
        resume();

        assertEquals( "Price/liter", field( R.id.priceEditText ).getHint().toString() );
        assertEquals( "Driven distance in kilometers", field( R.id.distanceEditText ).getHint().toString() );
        assertEquals( "liters", field( R.id.amountEditText ).getHint().toString() );
        View row = row( 0 );
        assertEquals( "€ 45,9", text( row, R.id.fillEntryPrice ) );
        // Stored numbers are not converted: the 400 entered as miles now reads 400,0 km, and 30 /
        // 400 × 100 gives 7,5 with the comma.
        assertEquals( "400,0 km", text( row, R.id.fillEntryDistance ) );
        assertEquals( "7,5 l/100km", text( row, R.id.fillEntryMileage ) );
        assertEquals( "7,5 l/100km", text( activity.getWindow().getDecorView(), R.id.AverageText ) );
    }

    @Test
    public void billingServiceIsBoundAtStartAndUnboundOnDestroy()
    {
        ShadowApplication application = shadowOf( RuntimeEnvironment.getApplication() );
        List< ServiceConnection > bound = new ArrayList<>( application.getBoundServiceConnections() );
        assertEquals( 1, bound.size() );
        controller.pause().stop().destroy();
        // Destroying the activity must unbind exactly the connection that was bound at start.
        assertEquals( bound, application.getUnboundServiceConnections() );
    }
}
