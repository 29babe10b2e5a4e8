/*
 * Runs the legacy calendar feed through one scenario: the activity is built from the intent
 * AppSupport pairs with the "parish-calendar" module. Once the list has rows, the test checks the
 * last stub request, the listed titles, the filter dialog, the fold preference and the details
 * intent. Later steps reuse the title list taken before filtering, so the filter must be restored
 * first.
 */
package com.renbera.modules.calendarfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.R;
import com.renbera.modules.calendarfeed.model.CalendarItem;
import com.renbera.stubs.CalendarStub;
import com.renbera.testsupport.StubbedAppTest;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The legacy calendar feed (calendar-feed without the event-feed flag), opened as the home screen opens it. */
public class CalendarFeedActivityTest extends StubbedAppTest {

    static Intent moduleIntent(String moduleId) {
        Activity home = Robolectric.buildActivity(Activity.class).get();
        return AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule(moduleId), home);
    }

    /**
     * Casts every adapter row to CalendarItem; an empty adapter gives an empty list.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((CalendarItem) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    @Test
    public void listsTheMonthFiltersByCalendarFoldsTheGridAndOpensAnEvent() {
        assertTrue(loadConfiguration());
        CalendarFeedActivity activity = Robolectric.buildActivity(CalendarFeedActivity.class,
                moduleIntent("parish-calendar")).setup().get();
        ListView list = activity.findViewById(R.id.calendarfeed_list);
        waitFor(() -> list.getAdapter().getCount() > 0);

        // The month's events, widened to whole weeks; the retreat shows on each of its three days.
        List<String> requests = server.area(CalendarStub.class).requests;
        // The last request is split on spaces: the first word must be "feed", and the third is
        // parsed as an ISO date, the start of the range.
        String[] range = requests.get(requests.size() - 1).split(" ");
        assertEquals("feed", range[0]);
        // A Sunday start no later than the 1st is how widening to whole weeks is checked: if the
        // 1st is a Wednesday, the range starts three days earlier.
        assertEquals(DayOfWeek.SUNDAY, LocalDate.parse(range[2]).getDayOfWeek());
        assertFalse(LocalDate.parse(range[2]).isAfter(LocalDate.now().withDayOfMonth(1)));
        List<String> titles = titles(list);
        assertTrue(titles.contains("Potluck Supper"));
        assertTrue(titles.contains("Parish Clean-up"));
        assertEquals(3, Collections.frequency(titles, "Youth Retreat"));

        // Two calendars: the filter shows and hides the other calendar's events.
        activity.findViewById(R.id.calendarfeed_filter_button).performClick();
        // The dialog's third item leaves only the retreat's three rows; item 0 then brings back
        // the earlier list, order included.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(Collections.nCopies(3, "Youth Retreat"), titles(list));
        activity.findViewById(R.id.calendarfeed_filter_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(titles, titles(list));

        // Folding the grid away is remembered.
        activity.findViewById(R.id.calendarfeed_hide_button).performClick();
        // The flag is read with false as the default, so a missing key fails the same way as a
        // stored false.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("com.renbera.app.show_hide_cal", false));

        // Tapping an event opens its details.
        shadowOf(list).performItemClick(titles.indexOf("Potluck Supper"));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Parish Hall", details.getStringExtra(CalendarDetailsActivity.CONFIG_LOCATION));
    }
}
