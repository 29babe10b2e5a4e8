/*
 * Opens an event's details screen the way a user does. openDetails loads the configuration, starts
 * the event feed for the parish module and waits for rows. It then taps the event with the given
 * title and builds CalendarDetailsActivity from the intent the feed started. The tests read the
 * detail fields and follow the actions: add to calendar, share, register, and an sms link in the
 * description's WebView. installApp registers a fake activity with a matching intent filter, so
 * the link-opening paths have an app to resolve to.
 */
package com.renbera.modules.calendarfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.CalendarContract;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;
import com.renbera.helpers.ListItem;
import com.renbera.modules.calendarfeed.model.CalendarItem;
import com.renbera.testsupport.StubbedAppTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

/** An event's details, opened from the event feed with the extras the feed sends. */
public class CalendarDetailsActivityTest extends StubbedAppTest {

    private CalendarDetailsActivity openDetails(String title) {
        assertTrue(loadConfiguration());
        CalendarEventActivity feed = Robolectric.buildActivity(CalendarEventActivity.class,
                CalendarFeedActivityTest.moduleIntent("parish")).setup().get();
        List<ListItem> rows = ((CalendarRecyclerAdapter) ((RecyclerView) feed.findViewById(R.id.calendar_event_list))
                .getAdapter()).getAllItems();
        // Rows arrive asynchronously in the adapter's list, which is held by reference and polled.
        waitFor(() -> !rows.isEmpty());
        for (ListItem row : rows) {
            // Only the first event whose title matches is tapped.
            if (row instanceof CalendarItem && title.equals(((CalendarItem) row).getTitle())) {
                feed.onEventClicked((CalendarItem) row);
                break;
            }
        }
        // Takes the intent the tap started, so the details screen gets exactly the extras the feed
        // sends.
        Intent intent = shadowOf(feed).getNextStartedActivity();
        return Robolectric.buildActivity(CalendarDetailsActivity.class, intent).setup().get();
    }

    private static String text(CalendarDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheEventAndItsActions() {
        CalendarDetailsActivity details = openDetails("Potluck Supper");

        assertEquals("Potluck Supper", text(details, R.id.calendarfeed_detail_title));
        // The date is checked only to end with the current year, since the feed lists this event
        // under the current month.
        assertTrue(text(details, R.id.calendarfeed_detail_date).endsWith(", " + java.time.Year.now()));
        assertEquals("6:30 PM - 8:00 PM", text(details, R.id.calendarfeed_detail_timing));
        assertEquals("Parish Hall", text(details, R.id.calendarfeed_detail_location));
        assertEquals("office@parish.example", text(details, R.id.calendarfeed_detail_email));

        details.findViewById(R.id.calendarfeed_detail_add_to_calendar).performClick();
        Intent add = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, add.getAction());
        assertEquals("vnd.android.cursor.item/event", add.getType());
        // The begin and end extras must be 90 minutes apart, matching the 6:30 PM to 8:00 PM
        // timing shown.
        assertEquals(90 * 60 * 1000L, add.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)
                - add.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        details.findViewById(R.id.calendarfeed_detail_share_event).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(details).getNextStartedActivity().getAction());

        // The register link goes out with the auth token in place of __token__.
        installApp("org.example.browser", Intent.ACTION_VIEW, "https");
        // installApp has just given the device an app that handles https view intents, for the
        // register tap to resolve to.
        details.findViewById(R.id.calendarfeed_detail_register_container).performClick();
        assertEquals("https://parish.example/register?token=" + app.getCurrentApp().getAuthToken(),
                shadowOf(details).getNextStartedActivity().getDataString());
    }

    @Test
    public void anAllDayEventIsAddedAsAllDay() {
        CalendarDetailsActivity details = openDetails("Parish Clean-up");

        details.findViewById(R.id.calendarfeed_detail_add_to_calendar).performClick();
        Intent add = shadowOf(details).getNextStartedActivity();
        // An all-day event is sent with the all-day flag and no end time.
        assertTrue(add.getBooleanExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false));
        assertFalse(add.hasExtra(CalendarContract.EXTRA_EVENT_END_TIME));
    }

    @Test
    public void anSmsLinkInTheDescriptionTextsTheWholeNumber() {
        CalendarDetailsActivity details = openDetails("Potluck Supper");
        installApp("org.example.messages", Intent.ACTION_SENDTO, "smsto");

        WebView description = details.findViewById(R.id.calendarfeed_detail_description);
        // A true result from shouldOverrideUrlLoading means the WebView does not load the sms link
        // itself; the activity starts an smsto intent instead.
        assertTrue(shadowOf(description).getWebViewClient().shouldOverrideUrlLoading(description, "sms:5551234567"));
        Intent text = shadowOf(details).getNextStartedActivity();
        // The sms scheme becomes smsto with all ten digits kept, and the same number goes in the
        // "address" extra.
        assertEquals("smsto:5551234567", text.getDataString());
        assertEquals("5551234567", text.getStringExtra("address"));
    }

    /** An app on the device that takes the action for links of the scheme. */
    private void installApp(String packageName, String action, String scheme) {
        // The fake activity is named after its package with ".Main" appended, and it only has to
        // exist for intents to resolve.
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity match only filters with the default category,
        // so the filter needs it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(activity, filter);
    }
}
