/*
 * Lists calendar events in a ListView and opens a details screen for the tapped one. onCreate
 * takes the events message passed in the intent and hands its items to setupFromCalendar, which
 * installs the layout and then builds the adapter through setupUi. A loader result for an
 * EVENTS_LIST request replaces the list the same way, while a null result, server errors or an
 * empty list only post a dialog message. The events field has to stay the same list the adapter
 * shows, because onItemClick uses the tapped position directly as an index into it.
 */
package com.renbera.modules.ccb.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.modules.ccb.model.messages.EventsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.service.CCBLoader;

import java.util.List;

/**
 * Activity that shows the CCB Church calendar events.  Parameters
 * from the intent that creates the activity follow:
 * <ul>
 *     <li>com.renbera.modules.id: id of the module that launched this activity</li>
 *     <li>User: serializable user object</li>
 *     <li>EventsExtra: serializable events message from the calendar page</li>
 *     <li>com.renbera.modules.ccb.title: title shown above the list</li>
 * </ul>
 *
 */
public class CCBCalendarEventsActivity extends ModuleActivity
        implements LoaderManager.LoaderCallbacks<RestMessage>,
        AdapterView.OnItemClickListener
{
    public static final String TAG =
            "com.renbera.modules.ccb.events.CCBCalendarEventsActivity";
    public static final String EVENTS_EXTRA = "EventsExtra";

    /**
     * Replaced by a new adapter on every setupUi call with a non-null list, so the rows shown
     * always come from the latest list.
     */
    private CCBEventsAdapter eventsAdapter;
    private User user;
    private ListView eventsList;

    private EventsRestMessage eventsMessage = null;
    private List<Event> events = null;

    /**
     * Receives the numeric message codes sent below; the same code 1793 covers both a null loader
     * result and an empty events list.
     */
    private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setModId(getIntent().getStringExtra(MODULE_ID_DESCRIPTOR));

        Intent intent = getIntent();
        user = (User)intent.getSerializableExtra("User");
        EventsRestMessage events =
                (EventsRestMessage)intent.getSerializableExtra(EVENTS_EXTRA);
        // Without the events extra the layout is still set, with an empty list.
        setupFromCalendar(events == null ? null : events.response.items);

        ((TextView)findViewById(R.id.events_activity_title))
                .setText(intent.getStringExtra(MODULE_TITLE));
    }

    /**
     * Must run before any findViewById in this class, since it installs the layout. The item
     * listener is attached even when events is null, and the events field is set before setupUi so
     * that onItemClick indexes the list the adapter shows.
     */
    public void setupFromCalendar(List<Event> events) {
        setContentView(R.layout.ccb_calendar_events_activity);
        ((ListView)findViewById(R.id.events_list)).setOnItemClickListener(this);
        this.events = events;
        setupUi(events);
    }

    /**
     * A null list returns without touching the view, leaving any earlier adapter in place;
     * otherwise a fresh adapter is built and the listener attached again.
     */
    public void setupUi(List<Event> eventsList) {
        if(eventsList == null) {
            return;
        }
        this.eventsList = (ListView)findViewById(R.id.events_list);
        this.eventsAdapter = new CCBEventsAdapter(this);
        this.eventsAdapter.setData(eventsList);
        this.eventsList.setAdapter(eventsAdapter);
        this.eventsList.setOnItemClickListener(this);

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

    @Override public void onLoadFinished(Loader<RestMessage> restLoader,
            RestMessage result)
    {
        // Closed first so the progress dialog goes away on every outcome, including the early
        // return.
        closeProgressDialog();
        if(result == null) {
            // Network error
            this.dialogHandler.sendEmptyMessage(1793);
            return;
        }

        CCBLoader loader = (CCBLoader)restLoader;
        Bundle bundle = loader.getBundle();
        // The request type travels as an enum ordinal under "RequestType" in the loader's bundle,
        // and getType maps it back. Only EVENTS_LIST is acted on; any other type ends here with no
        // effect.
        CCBLoader.RequestType reqType =
                CCBLoader.RequestType.getType(bundle.getInt("RequestType"));

        if(reqType == CCBLoader.RequestType.EVENTS_LIST) {
            this.eventsMessage = (EventsRestMessage)result;
            // Server errors take precedence: the dialog text comes from the response, and items
            // are not looked at even if present.
            if(this.eventsMessage.response.errors != null) {
                this.dialogHandler.sendMessage(
                        CCBDialogHandler.getMessage(this.eventsMessage.response));
            } else if(this.eventsMessage.response.items == null ||
                    this.eventsMessage.response.items.size() == 0)
            {
                this.dialogHandler.sendEmptyMessage(1793);
            } else {
                // Updated together with the adapter so that positions from onItemClick keep
                // pointing into the list on screen.
                this.events = this.eventsMessage.response.items;
                setupUi(eventsMessage.response.items);
            }
        }
    }

    @Override public void onLoaderReset(Loader<RestMessage> loader) {
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(this, CCBEventDetailsActivity.class);
        intent.putExtra(MODULE_ID_DESCRIPTOR, this.getModId());
        // The details screen checks in to the event with the same credentials.
        authenticate(getIntent(), intent);
        // The position indexes events directly, which lines up with the rows because setupUi built
        // the adapter from this same list.
        intent.putExtra(CCBEventDetailsActivity.EVENT_EXTRA,
                events.get(position));
        intent.putExtra(CCBEventDetailsActivity.SOURCE_EXTRA,
                CCBEventDetailsActivity.CALENDAR_AS_SOURCE);
        startActivity(intent);
        // Done with the current requests:
        this.getSupportLoaderManager().destroyLoader(0);
    }
}
