/*
 * Collects a check-in for one event and sends it to the server. onCreate fills the event name,
 * person name and email from the Event and User in the intent, locks each field whose value is
 * already known, and fills the two count spinners from array resources. A tap on the check-in
 * button builds a CheckIn from the screen, adds the event's id and date, validates it, and
 * restarts loader 0 with an AIREAL_EVENT_CHECKIN request that carries the form. onLoadFinished
 * ends the activity with RESULT_OK and the sent form only on status 201; any other outcome shows a
 * dialog and leaves the screen open for another try.
 */
package com.renbera.modules.ccb.events;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.events.CheckIn;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.modules.ccb.model.messages.AirealRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.service.CCBLoader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CCBCheckInActivity extends ModuleActivity
    implements LoaderManager.LoaderCallbacks<RestMessage>,
        View.OnClickListener
{
    public static final String TAG =
            "com.renbera.modules.ccb.events.CCBCheckInActivity";
    /**
     * Key under which the CheckIn form travels, both in the loader bundle and in the result intent
     * returned to the caller.
     */
    public static final String CHECKIN_EXTRA = "CheckInExtra";

    // Regex for validating contact's email address
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
                    Pattern.CASE_INSENSITIVE);

    private User user = null;
    private Event event;
    /**
     * Overwritten on every loader result, including null.
     */
    private AirealRestMessage airealRestMessage = null;

    private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ccb_checkin_activity);

        setModId(getIntent().getStringExtra(MODULE_ID_DESCRIPTOR));
        Intent intent = getIntent();
        user = (User)intent.getSerializableExtra("User");
        event = (Event)intent.getSerializableExtra(CCBEventDetailsActivity.EVENT_EXTRA);

        // The name field is locked only when the event has both a ccb_id and a name, so an event
        // known only by name, or one with no name at all, stays editable.
        if(this.event != null && this.event.event_name != null) {
            TextView eventNameView = (TextView)findViewById(R.id.eventname);
            eventNameView.setText(this.event.event_name.value == null ? "" : this.event.event_name.value);
            if(this.event.event_name.ccb_id != null && this.event.event_name.value != null) {
                eventNameView.setEnabled(false);
            }
        }

        // With a user present, the person's name is always locked: name is preferred over
        // full_name, and with neither the field is left blank. The email is locked only when the
        // user has one; otherwise it stays open for typing. Without a user, all three fields keep
        // their layout state.
        if(user != null) {
            TextView nameView = (TextView)findViewById(R.id.name);
            nameView.setEnabled(false);
            if(user.name != null) {
                nameView.setText(user.name);
            } else if (user.full_name != null) {
                nameView.setText(user.full_name);
            }

            TextView emailView = (TextView)findViewById(R.id.email);
            if(user.email == null) {
                emailView.setEnabled(true);
            } else {
                emailView.setText(user.email);
                emailView.setEnabled(false);
            }
        }
        // Adult positions count from one adult and child positions from zero; see getForm.
        Spinner countSpinner = (Spinner) findViewById(R.id.adults);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.adult_count, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        countSpinner.setAdapter(adapter);

        countSpinner = (Spinner) findViewById(R.id.children);
        // Create an ArrayAdapter using the string array and a default spinner layout
        adapter = ArrayAdapter.createFromResource(this,
                R.array.child_count, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        countSpinner.setAdapter(adapter);

        findViewById(R.id.checkin_button).setOnClickListener(this);
    }



    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onStop() {
        super.onStop();
    }

    @Override public Loader<RestMessage> onCreateLoader(int arg0, Bundle bundle) {
        return new CCBLoader(this, bundle);
    }

    @Override public void onLoadFinished(Loader<RestMessage> loader,
            RestMessage resultMessage)
    {
        // The cast comes before the null check; a null result casts to null and is tested right
        // after, before any field is read.
        airealRestMessage = (AirealRestMessage)resultMessage;
        closeProgressDialog();
        // Three outcomes: null sets RESULT_CANCELED but keeps the screen, a status other than 201
        // (200, for instance) shows the check-in error without setting a result, and only 201
        // counts as success.
        if(resultMessage == null) {
            // Network error
            this.dialogHandler.sendEmptyMessage(1793);
            this.setResult(Activity.RESULT_CANCELED);
        } else if (this.airealRestMessage.response.code() != 201) {
            // Check-in error
            this.dialogHandler.sendEmptyMessage(1813);
        } else {
            // Success requires code 201 exactly. The launching intent is returned with the
            // check-in that was sent.
            this.setResult(Activity.RESULT_OK, getIntent().putExtra(CHECKIN_EXTRA,
                    ((CCBLoader)loader).getBundle().getSerializable(CHECKIN_EXTRA)));
            // finish runs only on success, so the caller receives the form only after the server
            // accepted it.
            finish();
        }
    }

    @Override public void onLoaderReset(Loader<RestMessage> loader) {
    }





    @Override public void onClick(View view) {
        CheckIn form = getForm();
        // The event id and date are not on screen, so they are copied into the form here, before
        // validation. Without an event neither is copied, and without its name object no id.
        if(this.event != null) {
            form.ccb_id = this.event.event_name == null ? null : this.event.event_name.ccb_id;
            form.event_timestamp = this.event.date;
        }
        // Nothing is sent unless validateForm passes, and a failure only posts its message,
        // leaving the entered values in place.
        if(validateForm()) {
            // Check in on server:
            openProgressDialog();
            // The bundle starts from the credentials of the launching intent. The request type is
            // stored as an ordinal, which CCBLoader.RequestType.getType turns back into the enum.
            Bundle bundle = getAuthenticatedBundle(getIntent());
            bundle.putInt("RequestType", CCBLoader.RequestType.AIREAL_EVENT_CHECKIN.ordinal());
            bundle.putSerializable(CHECKIN_EXTRA, form);
            // restartLoader, not initLoader, so each tap starts a fresh request with the new
            // bundle and replaces any one still pending under id 0.
            LoaderManager loaderManager = getSupportLoaderManager();
            // Start a new request:
            loaderManager.restartLoader(0, bundle, CCBCheckInActivity.this);
        }
    }


    /**
     * Checks run in the order email, event name, name, and only the first failure is reported.
     * Both names need at least 3 characters, so a name of "Al" fails with 1809. Returns true only
     * when all three pass.
     */
    public boolean validateForm() {
        boolean result = false;
        String emailAddress =
                ((TextView)this.findViewById(R.id.email)).getText().toString();
        String eventName = ((TextView)this.findViewById(R.id.eventname))
                .getText().toString();
        String name = ((TextView)this.findViewById(R.id.name))
                .getText().toString();

        // Message codes: 1801 email, 1808 event name, 1809 name
        if(!validateEmail(emailAddress)) {
            this.dialogHandler.sendEmptyMessage(1801);
        } else if(eventName == null || eventName.length() < 3) {
            this.dialogHandler.sendEmptyMessage(1808);
        } else if(name == null || name.length() < 3) {
            this.dialogHandler.sendEmptyMessage(1809);
        } else result = true;

        return result;
    }




    /**
     * The pattern is anchored with ^ and $, so find succeeds only when the whole string matches.
     * That means a local part of letters, digits and ._%+-, one @, a domain, and a final dot
     * followed by 2 to 6 letters, in either case. Leading or trailing spaces make it fail.
     */
    public static boolean validateEmail(String email) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email);
        return matcher.find();
    }

    /**
     * Text fields are trimmed. ccb_id and event_timestamp are left unset here and are filled in by
     * onClick.
     */
    private CheckIn getForm() {
        CheckIn form = new CheckIn();
        form.event_name =
                ((TextView)this.findViewById(R.id.eventname)).getText().toString().trim();
        form.name =
                ((TextView)this.findViewById(R.id.name)).getText().toString().trim();
        form.email =
                ((TextView)this.findViewById(R.id.email)).getText().toString().trim();
        // Adults are stored as position + 1 and children as the bare position, both as strings.
        // For example, adult position 2 gives "3" and child position 0 gives "0".
        form.count_adult = "" + (((Spinner)this.findViewById(R.id.adults)).getSelectedItemPosition() + 1);
        form.count_child = "" + ((Spinner)this.findViewById(R.id.children)).getSelectedItemPosition();
        form.comments =
                ((TextView)this.findViewById(R.id.comments)).getText().toString().trim();
        return form;

    }
}
