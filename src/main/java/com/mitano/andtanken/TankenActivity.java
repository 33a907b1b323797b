/*
 * Runs the main screen of a fill-up log: three inputs for price, driven distance and amount, a
 * button that stores a fill, a list of recent fills and a running average. Reg supplies the
 * database adapter and the unit and calculation settings, and every load helper reads from it, so
 * Reg.init has to come before them. Each field's ValidNumberWatcher keeps invalidEditText current,
 * and the button only parses and inserts while that vector is empty; otherwise it flags the listed
 * fields. After any insert or delete, the shared cursor is re-queried and the average reloaded so
 * the list and the total agree. Ads are loaded and the billing service is bound in onCreate, and
 * the service is unbound in onDestroy.
 */
package com.mitano.andtanken;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.mitano.andtanken.db.Fills;

import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.lang.ArrayUtils;

public class TankenActivity extends ListActivity
{
    /**
     * Cursor of the newest fills with display-ready columns; it is re-queried after every insert
     * or delete so the list follows the table.
     */
    private Cursor allFills;

    /**
     * Binds allFills to the fill_entry rows; its ViewBinder handles only the difference column
     * itself.
     */
    private SimpleCursorAdapter cursorAdapter;

    /**
     * Inputs whose current text doesn't parse as a number; the watchers add and remove entries,
     * and the button stores a fill only while this is empty.
     */
    private Vector< EditText > invalidEditText = new Vector< EditText >();

    /**
     * The three inputs as loadTextEdits registers them; used to clear them after a fill is stored.
     */
    private Vector< EditText > editTextFields = new Vector< EditText >();

    /**
     * Intent action that onCreate compares against the launching intent's action.
     */
    public static final String REMOVE_ADVERTS_ACTION = "remove_adverts_action";

    /**
     * Null until onServiceConnected runs and null again after a disconnect, so any use must check
     * it first.
     */
    IInAppBillingService        inAppBillingService;

    ServiceConnection           serviceConnection    = new ServiceConnection()
                                                     {
                                                         @Override
                                                         public void onServiceDisconnected( ComponentName name )
                                                         {
                                                             inAppBillingService = null;
                                                         }

                                                         @Override
                                                         public void onServiceConnected( ComponentName name, IBinder service )
                                                         {
                                                             inAppBillingService = IInAppBillingService.Stub
                                                                 .asInterface( service );
                                                         }
                                                     };

    /** Called when the activity is first created. */
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.main );

        // Must run before the load helpers below, which read Reg.dbAdapter and Reg's unit and
        // calculation settings.
        Reg.init( this );

        getListView().setBackgroundDrawable( getResources().getDrawable( R.drawable.pump_background ) );

        // Average first, then the list, then the inputs; creating the inputs' watchers marks empty
        // fields invalid straight away.
        loadAverage();
        loadFillList();
        loadTextEdits();

        // fill long click
        getListView().setOnItemLongClickListener( new AdapterView.OnItemLongClickListener()
        {
            // The fourth argument is the row id, which the cursor takes from fill_id aliased as
            // _id, so it is the primary key that deleteFill needs.
            @Override
            public boolean onItemLongClick( AdapterView< ? > parent, View view, int position,
                final long fillId )
            {
                AlertDialog.Builder builder = new AlertDialog.Builder( TankenActivity.this );
                // Not cancelable, so the dialog closes only through Yes or No.
                builder.setMessage( getResources().getString( R.string.delete_sure ) ) //
                    .setCancelable( false )
                    .setPositiveButton( getResources().getString( R.string.yes ),
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick( DialogInterface dialog, int id )
                            {
                                // request deletion
                                Reg.dbAdapter.deleteFill( fillId );
                                // Re-query before notifying the adapter; otherwise the list would
                                // keep showing the deleted row.
                                allFills.requery();

                                // reload the average mileage
                                loadAverage();
                                cursorAdapter.notifyDataSetChanged();
                            }
                        } )
                    .setNegativeButton( getResources().getString( R.string.no ),
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick( DialogInterface dialog, int id )
                            {
                                // do nothing
                            }
                        } );
                AlertDialog alert = builder.create();
                alert.show();

                // Returning true consumes the long click, so no normal item click follows it.
                return true;
            }
        } );

        final Button button = (Button) findViewById( R.id.tankenButton );
        button.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // Empty means every field's text parsed in its watcher, so the parses below won't
                // throw NumberFormatException.
                if ( invalidEditText.size() == 0 )
                {
                    // Commas become dots first, so "45,90" is read as 45.9, the same form the
                    // watcher accepted.
                    final float price = Float.parseFloat( ( (EditText) findViewById( R.id.priceEditText ) )
                        .getText().toString().replace( ",", "." ) );
                    final float distance = Float.parseFloat( ( (EditText) findViewById( R.id.distanceEditText ) )
                        .getText().toString().replace( ",", "." ) );
                    final float amount = Float.parseFloat( ( (EditText) findViewById( R.id.amountEditText ) )
                        .getText().toString().replace( ",", "." ) );

                    // insert a new event into the DB
                    Reg.dbAdapter.addFill( price, distance, amount );

                    // close the keypad
                    InputMethodManager inputManager = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE );
                    // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
                    inputManager.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS );

                    // Re-query after the insert so the new row appears at the top, the cursor
                    // being ordered newest first.
                    allFills.requery();

                    // reload the average mileage
                    loadAverage();
                    cursorAdapter.notifyDataSetChanged();

                    // clear the text edit fields
                    Iterator< EditText > it = editTextFields.iterator();
                    // Each cleared field is listed as invalid again, once, by its own watcher, so
                    // a later click without new input shows errors instead of parsing empty text.
                    invalidEditText.clear();
                    while ( it.hasNext() )
                    {
                        EditText et = it.next();
                        // Setting the text fires this field's ValidNumberWatcher, which lists it.
                        et.setText( "" );
                    }
                }
                else
                {
                    // set error
                    Iterator< EditText > it = invalidEditText.iterator();
                    while ( it.hasNext() )
                    {
                        EditText et = it.next();
                        // Marks each unparseable field with the please_input message; nothing is
                        // stored on this path.
                        et.setError( getResources().getString( R.string.please_input ) );
                    }
                }
            }

        } );

        MobileAds.initialize( getApplicationContext(), "ca-app-pub-0000000000000000~0000000000" );

        // adview
        AdView mAdView = (AdView) findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd( adRequest );

        // start in app billing
        // bind the service once
        Intent serviceIntent = new Intent( "com.android.vending.billing.InAppBillingService.BIND" );
        // setPackage makes the intent explicit, which bindService requires on current Android
        // releases.
        serviceIntent.setPackage( "com.android.vending" );
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later through
        // serviceConnection, not from this call.
        bindService( serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE );

        // check whether the activity was started to remove the adverts
        Intent intent = getIntent();
        if ( intent != null && REMOVE_ADVERTS_ACTION.equals( intent.getAction() ) )
        {
        }

    }

    /**
     * Shows the string DbAdapter.getAverage formats in SQL; on an empty table that string is null.
     */
    private void loadAverage()
    {
        TextView averageText = (TextView) findViewById( R.id.AverageText );
        averageText.setText( Reg.dbAdapter.getAverage() );
    }

    private void loadFillList()
    {
        // A new cursor on every call, handed to startManagingCursor so the activity deactivates
        // and requeries it with its own lifecycle; the one it replaces is released first.
        if ( allFills != null )
        {
            stopManagingCursor( allFills );
            allFills.close();
        }
        allFills = Reg.dbAdapter.getAllFills();
        startManagingCursor( allFills );

        // display the cursor data
        SimpleCursorAdapter.ViewBinder binder = new SimpleCursorAdapter.ViewBinder()
        {
            @Override
            public boolean setViewValue( View view, Cursor cursor, int columnIndex )
            {
                // Only the difference column is handled here; returning false for any other column
                // leaves it to the adapter's default text binding.
                String columnName = cursor.getColumnName( columnIndex );
                if ( columnName.equals( Fills.DIFFERENCE ) )
                {
                    // A recycled row may still hold red or green; zero and null keep this colour.
                    ( (TextView) view ).setTextColor( getResources().getColor( R.color.black ) );
                    // Null for the oldest fill, whose subquery finds no earlier row; that case
                    // also falls through to default binding.
                    String difference = cursor.getString( columnIndex );
                    try
                    {
                        if ( difference != null )
                        {
                            Float diff = Float.parseFloat( difference );
                            TextView diffText = (TextView) view.findViewById( R.id.fillEntryDifference );

                            // text color
                            if ( diff > 0 )
                            {
                                if ( Reg.getCalcMethod().equals( "100" ) )
                                    diffText.setTextColor( getResources().getColor( R.color.red ) );
                                else
                                    diffText.setTextColor( getResources().getColor( R.color.green ) );
                            }
                            else if ( diff < 0 )
                            {
                                if ( Reg.getCalcMethod().equals( "100" ) )
                                    diffText.setTextColor( getResources().getColor( R.color.green ) );
                                else
                                    diffText.setTextColor( getResources().getColor( R.color.red ) );

                            }

                            // text
                            diffText.setText( ( diff > 0 ? "+" : "" )
                                + diff.toString().replace( ".", Reg.getDecimalPoint() ) + "%" );

                            return true;
                        }
                    }
                    catch ( Exception e )
                    {
                        // A parse failure is only printed, and the method falls through to return
                        // false, leaving default binding.
                        e.printStackTrace();
                    }
                }

                return false;
            }
        };

        // Each name in the from-array maps by position to the view id in the to-array; the cursor
        // must expose these exact aliases, which getAllFills supplies.
        cursorAdapter = new SimpleCursorAdapter( this,
            R.layout.fill_entry,
            allFills,
            new String[] { Fills.CREATED, Fills.PRICE, Fills.AMOUNT, Fills.DISTANCE, Fills.MILEAGE,
                          Fills.DIFFERENCE },
            new int[] { R.id.fillEntryDate, R.id.fillEntryPrice, R.id.fillEntryAmount,
                       R.id.fillEntryDistance, R.id.fillEntryMileage, R.id.fillEntryDifference } );
        cursorAdapter.setViewBinder( binder );
        setListAdapter( cursorAdapter );
    }

    /**
     * Also runs on every onResume, so the hints follow the current unit settings; the watchers and
     * editTextFields are only set up on the first call.
     */
    private void loadTextEdits()
    {
        boolean firstLoad = editTextFields.isEmpty();

        // read the different string arrays
        String[] fuelValueArr = getResources().getStringArray( R.array.settings_amount_unit_values );
        String[] fuelArr = getResources().getStringArray( R.array.settings_amount_unit );
        String[] fuelSingleArr = getResources().getStringArray( R.array.amount_unit_single );
        // The values array and the label arrays are parallel: the position of the stored unit
        // value in one picks its label in the others. A value missing from the values array gives
        // index -1 and an ArrayIndexOutOfBoundsException.
        String fuel = fuelArr[ArrayUtils.indexOf( fuelValueArr, Reg.getAmountUnit() )];
        String fuelSingle = fuelSingleArr[ArrayUtils.indexOf( fuelValueArr, Reg.getAmountUnit() )];

        String[] distValueArr = getResources().getStringArray( R.array.settings_distance_unit_values );
        String[] distArr = getResources().getStringArray( R.array.settings_distance_unit );
        String dist = distArr[ArrayUtils.indexOf( distValueArr, Reg.getDistanceUnit() )];

        // set the edits' text watcher
        EditText priceEditText = (EditText) findViewById( R.id.priceEditText );
        // The filter acts before the watcher sees the text, allowing at most one decimal separator
        // per field.
        priceEditText.setFilters( new InputFilter[] { new DecimalFilter() } );
        if ( firstLoad )
            priceEditText.addTextChangedListener( new ValidNumberWatcher( priceEditText ) );
        priceEditText.setHint( getResources().getString( R.string.price ) + "/" + fuelSingle );
        if ( firstLoad )
            editTextFields.add( priceEditText );

        EditText amountEditText = (EditText) findViewById( R.id.amountEditText );
        amountEditText.setFilters( new InputFilter[] { new DecimalFilter() } );
        if ( firstLoad )
            amountEditText.addTextChangedListener( new ValidNumberWatcher( amountEditText ) );
        amountEditText.setHint( fuel );
        if ( firstLoad )
            editTextFields.add( amountEditText );

        EditText distanceEditText = (EditText) findViewById( R.id.distanceEditText );
        distanceEditText.setFilters( new InputFilter[] { new DecimalFilter() } );
        if ( firstLoad )
            distanceEditText.addTextChangedListener( new ValidNumberWatcher( distanceEditText ) );
        // The '#' in the driven_distance string is replaced by the distance unit label.
        distanceEditText.setHint( getResources().getString( R.string.driven_distance ).replace( "#", dist ) );
        if ( firstLoad )
            editTextFields.add( distanceEditText );
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu )
    {
        super.onPrepareOptionsMenu( menu );
        MenuInflater inflater = getMenuInflater();
        inflater.inflate( R.menu.options_menu, menu );

        // Returning true makes the inflated menu visible.
        return true;
    }
    
    /**
     * Rebuilds average, list and hints whenever the activity comes to the front, e.g. after
     * SettingsActivity returns, because the queries bake in the current units and method.
     */
    @Override
    protected void onResume()
    {
    	// reload view
    	loadAverage();
        loadFillList();
        loadTextEdits();
        
    	super.onResume();
    }

    /**
     * Triggered when an options menu item has been selected. Based on the identifier of the menu
     * item a different activity is opened.
     */
    public boolean onOptionsItemSelected( MenuItem item )
    {
        Intent intent;
        switch ( item.getItemId() )
        {
        case R.id.menuSettings:
            intent = new Intent( this, SettingsActivity.class );
            // Request code 1; the new settings reach the screen through onResume when this
            // activity is shown again.
            startActivityForResult( intent, 1 );

            // reload the fill list
            loadFillList();
            return true;
        }

        return super.onOptionsItemSelected( item );
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if ( serviceConnection != null )
            unbindService( serviceConnection );
    }

    /***********************************************************************************
     * * HELPER CLASSES
     ***********************************************************************************/

    /**
     * A text watcher which verifies if the input text is a valid number or not.
     */
    class ValidNumberWatcher implements TextWatcher
    {
        /**
         * The field this watcher adds to or removes from invalidEditText.
         */
        private EditText editText;

        public ValidNumberWatcher( EditText editText )
        {
            this.editText = editText;

            // initial check of the current text
            afterTextChanged( editText.getEditableText() );
        }

        /**
         * Validity is decided by Float.parseFloat after commas become dots, so "3,5" counts as
         * valid while "" or "," does not.
         */
        public void afterTextChanged( Editable s )
        {
            String value = s.toString();

            try
            {
                // The parsed value is discarded; only whether parsing throws matters.
                Float.parseFloat( value.replace( ",", "." ) );
            }
            catch ( NumberFormatException e )
            {
                // add this as an error field
                if ( !invalidEditText.contains( editText ) )
                    invalidEditText.add( editText );
                return;
            }

            // remove this from the errors
            invalidEditText.remove( editText );
        }

        public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {
        }

        public void onTextChanged( CharSequence s, int start, int before, int count )
        {
        }
    };

    /**
     * An input filter which rejects a second decimal separator.
     */
    class DecimalFilter implements InputFilter
    {
        /**
         * Returning "" discards the typed text and null accepts it unchanged. Any separator in the
         * new text is refused when the existing text already holds a comma or dot, so after "12.5"
         * typing "," does nothing.
         */
        public CharSequence filter( CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend )
        {
            String sourceStr = source.toString();

            if ( sourceStr.indexOf( "," ) != -1
                && ( dest.toString().indexOf( "," ) != -1 || dest.toString().indexOf( "." ) != -1 ) )
                return "";
            else if ( sourceStr.indexOf( "." ) != -1
                && ( dest.toString().indexOf( "," ) != -1 || dest.toString().indexOf( "." ) != -1 ) )
                return "";

            return null;
        }

    }

}
