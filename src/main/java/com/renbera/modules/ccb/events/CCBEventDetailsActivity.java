/*
 * Shows the fields of one Event from the intent and offers two actions: mailing the leader and
 * checking in. onCreate picks one of two layouts by SOURCE_EXTRA, then fills labels and values,
 * shows empty text for null fields, and renders the HTML description in a WebView. onClick either
 * sends an email intent to the leader, or shows CCBEventUndoCheckinFragment when the inherited
 * checkIns holds an entry at index 0, or else opens CCBCheckInActivity for a result with request
 * code 0. Without an event in the intent, the layout is shown unfilled and no click listeners are
 * set.
 */
package com.renbera.modules.ccb.events;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.EventName;

import hirondelle.date4j.DateTime;

import java.util.Locale;

/**
 * Shows one event's fields. SOURCE_EXTRA picks the layout: CALENDAR_AS_SOURCE selects the calendar
 * layout, and anything else selects the standard one, including a missing extra (read as -1).
 * The event is row 0 of CCBEventsActivity: its check-in button checks in to it or takes that back.
 */
public class CCBEventDetailsActivity extends CCBEventsActivity
implements View.OnClickListener
{
    public static final String TAG =
            "com.renbera.modules.ccb.events.CCBEventDetailsActivity";
    public static final String EVENT_EXTRA = "Events";
    public static final String SOURCE_EXTRA = "EventDetailsSource";
    /**
     * Compared through intValue in onCreate, so the check is a plain int comparison and not object
     * identity.
     */
    public static final Integer CALENDAR_AS_SOURCE = 1826;

    private Event event = null;


    @Override public void onCreate(Bundle savedInstanceState) {
        // Runs first, so the setContentView below replaces any layout the parent class installed.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        int eventSource = intent.getIntExtra(SOURCE_EXTRA, -1);

        if(CALENDAR_AS_SOURCE.intValue() == eventSource) {
            setContentView(R.layout.ccb_cal_eventdetails_activity);
        } else {
            setContentView(R.layout.ccb_eventdetails_activity);
        }
        setModId(getIntent().getStringExtra(MODULE_ID_DESCRIPTOR));
        event = (Event)intent.getSerializableExtra(EVENT_EXTRA);
        if(event == null) {
            return;
        }
        String date = getDateStr(this.event);
        String time = getTimeStr(this.event);

        // An empty EventName is put in place so that the title line and onClick can read
        // event_name.value without a null check on the name object.
        if(this.event.event_name == null) {
            this.event.event_name = new EventName();
        }
        ((TextView)findViewById(com.caldroid.R.id.title))
                .setText(this.event.event_name.value == null ? "" : this.event.event_name.value);
        ((TextView)findViewById(R.id.datelbl)).setText("date");
        ((TextView)findViewById(R.id.date)).setText(date);

        ((TextView)findViewById(R.id.timelbl)).setText("time");
        ((TextView)findViewById(com.caldroid.R.id.time)).setText(time);

        ((TextView)findViewById(R.id.locationlbl)).setText("location");
        ((TextView)findViewById(R.id.location)).setText(this.event.location == null ? "" : this.event.location);

        ((TextView)findViewById(R.id.typelbl)).setText("type");
        ((TextView)findViewById(R.id.type)).setText(this.event.event_type == null ? "" : this.event.event_type);

        ((TextView)findViewById(R.id.grouplbl)).setText("group");
        ((TextView)findViewById(R.id.group)).setText(this.event.group_name == null ? "" : this.event.group_name);

        ((TextView)findViewById(R.id.leaderlbl)).setText("leader");
        ((TextView)findViewById(R.id.leader)).setText(this.event.leader_name == null ? "" : this.event.leader_name);

        // The HTML goes to loadData as base64, with the matching "base64" encoding argument, so it
        // is not read as URL-encoded text. The transparent background below is set even when no
        // description is loaded.
        if(this.event.event_description != null) {
            String encodedString =
                    Base64.encodeToString(this.event.event_description.getBytes(), Base64.NO_PADDING);
            ((WebView)findViewById(R.id.description)).loadData(encodedString, "text/html; charset=UTF-8", "base64");
        }
        findViewById(R.id.description).setBackgroundColor(Color.TRANSPARENT);


        // With no leader email, the drawables are cleared and no listener is set, so the leader
        // row neither looks nor acts tappable. onClick's leader branch therefore runs only when
        // there is an address.
        if(this.event.leader_email == null) {
            ((TextView)findViewById(R.id.leader)).setCompoundDrawables(null, null, null, null);
        } else {
            findViewById(R.id.leader).setOnClickListener(this);
        }
        findViewById(R.id.checkin_button).setOnClickListener(this);

    }



    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onStop() {
        super.onStop();
    }


    /**
     * A null date gives ""; otherwise date4j writes the abbreviated month, the unpadded day and
     * the four-digit year in US English.
     */
    public static String getDateStr(Event event) {
        if(event.date == null) {
            return "";
        }
        DateTime dt = new DateTime(event.date);
        return  dt.format("MMM D, YYYY", Locale.US);
    }

    /**
     * Each time is written as a 12-hour hour, two-digit minutes and lower-case am/pm. For example,
     * start 14:05 and end 15:30 give "2:05 pm - 3:30 pm". With only one time the other part is
     * left out, and with neither the result is "".
     */
    public static String getTimeStr(Event event) {
        String time = "";
        if(event.start_time != null) {
            DateTime dt = new DateTime(event.start_time);
            time = dt.format("h12:mm", Locale.US) +
                    dt.format(" a", Locale.US).toLowerCase();
        }
        if(event.end_time != null) {
            DateTime dt = new DateTime(event.end_time);
            // The separator is added only when a start time comes before the end time.
            if(event.start_time != null) {
                time += " - ";
            }
            time += dt.format("h12:mm", Locale.US) +
                    dt.format(" a", Locale.US).toLowerCase();
        }


        return time;
    }

    @Override
    public void onClick(View view) {
        // Branches are tried in order: leader row, then check-in when a check-in is already stored
        // at index 0 (offering to undo it), then a new check-in.
        if(view.getId() == R.id.leader) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            // EXTRA_EMAIL takes an array of recipients, here only the leader address.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {event.leader_email});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Re: " + event.event_name.value);     //subject
            intent.putExtra(Intent.EXTRA_TEXT, "");     // mail body
            startActivity(intent);
            // Done with the current requests:
            this.getSupportLoaderManager().destroyLoader(0);
        } else if(view.getId() == R.id.checkin_button && checkIns.get(0) != null) {
            CCBEventUndoCheckinFragment undo = CCBEventUndoCheckinFragment.newInstance("Undo Check-In",
                    "Take back your check-in to " + event.event_name.value + "?");
            // This index is handed back to undoCheckin when Undo is pressed.
            undo.setSelectedItemIndex(0);
            undo.show(getSupportFragmentManager(), CCBEventUndoCheckinFragment.TAG);
        } else if(view.getId() == R.id.checkin_button) {
            Intent intent = new Intent(this, CCBCheckInActivity.class);
            intent.putExtra(MODULE_ID_DESCRIPTOR, this.getModId());
            intent.putExtra(EVENT_EXTRA, event);
            // The check-in screen builds its request from its own intent through
            // getAuthenticatedBundle, so this intent has to carry the same authentication as this
            // screen's.
            authenticate(getIntent(), intent);
            // The request code is the row that CCBEventsActivity keeps the check-in for.
            startActivityForResult(intent, 0);
            // Done with the current requests:
            this.getSupportLoaderManager().destroyLoader(0);
        }
    }
}
