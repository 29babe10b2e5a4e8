/*
 * Tests the event feed screen: its rows of month headers, events and a trailing load-more row,
 * paging one month back and one month forward, filtering by calendar, and failure handling. The
 * @Before step loads the configuration, opens the feed for the parish module and keeps a live
 * reference to the adapter's row list, which labels() turns into strings. month(offset) gives the
 * expected header text for a month relative to now. The last test builds a CalendarEventViewModel
 * directly, with an API lambda that always errors. It checks the error text and that the month
 * counter is restored.
 */
package com.renbera.modules.calendarfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;
import com.renbera.helpers.ListItem;
import com.renbera.modules.calendarfeed.api.CalendarApiService;
import com.renbera.modules.calendarfeed.model.CalendarItem;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel;
import com.renbera.testsupport.StubbedAppTest;

import java.io.EOFException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The event feed (calendar-feed with the event-feed flag), opened as the home screen opens it. */
public class CalendarEventActivityTest extends StubbedAppTest {

    private CalendarEventActivity activity;
    private List<ListItem> rows;

    @Before
    public void openFeed() {
        assertTrue(loadConfiguration());
        activity = Robolectric.buildActivity(CalendarEventActivity.class,
                CalendarFeedActivityTest.moduleIntent("parish")).setup().get();
        RecyclerView list = activity.findViewById(R.id.calendar_event_list);
        // Held by reference, so later reads see rows that load afterwards.
        rows = ((CalendarRecyclerAdapter) list.getAdapter()).getAllItems();
        waitFor(() -> !rows.isEmpty());
    }

    /** Month headers by their title, events by their title, the load-more row as "+". */
    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (ListItem row : rows) {
            if (row instanceof CalendarItem) labels.add(((CalendarItem) row).getTitle());
            else if (row instanceof HeaderListItem) labels.add(row.getData().toString());
            else labels.add("+");
        }
        return labels;
    }

    private static String month(int offset) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, offset);
        // A header is the full month name and year upper-cased in US English, such as JUNE
        // followed by the four-digit year.
        return new SimpleDateFormat("MMMM yyyy", Locale.US).format(month.getTime()).toUpperCase(Locale.US);
    }

    private void pickCalendar(String title) {
        // Opens the calendar filter dialog, then clicks the item whose label equals the title; a
        // title that is not listed gives index -1.
        activity.onCalendarEventFilterClicked();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(title));
    }

    @Test
    public void showsMonthsPagesBothWaysAndFiltersByCalendar() {
        // The first load shows only the current month: its header, its events in order, then the
        // load-more row.
        assertEquals(Arrays.asList(month(0), "Potluck Supper", "Youth Retreat", "Youth Retreat", "Youth Retreat",
                "Choir Practice", "Parish Clean-up", "+"), labels());

        // Pull to refresh loads the month before, "load more" the month after.
        ViewModelProviders.of(activity).get(CalendarEventViewModel.class).getPreviousMonthEvents();
        activity.onLoadMoreClicked();
        // Both loads run in the background, so the test waits until both new headers appear.
        waitFor(() -> labels().contains(month(1)) && labels().contains(month(-1)));
        List<String> all = labels();
        // The earlier month goes above the current one, and the later month goes below it, just
        // before the load-more row.
        assertEquals(Arrays.asList(month(-1), "Youth Night", month(0)), all.subList(0, 3));
        assertEquals(Arrays.asList(month(1), "Bible Study", "+"), all.subList(all.size() - 3, all.size()));

        pickCalendar("Youth");
        // The filter reloads asynchronously, so the test waits until an event from another
        // calendar is gone.
        waitFor(() -> !labels().contains("Potluck Supper"));
        // Filtering applies to all loaded months and keeps their headers and the load-more row.
        assertEquals(Arrays.asList(month(-1), "Youth Night", month(0), "Youth Retreat", "Youth Retreat",
                "Youth Retreat", "+"), labels());
        pickCalendar("All Calendars");
        waitFor(() -> labels().contains("Potluck Supper"));
        // Choosing All Calendars restores exactly the unfiltered list across all three months.
        assertEquals(all, labels());
    }

    @Test
    public void aFailedLoadShowsTheErrorDialog() {
        // An unknown module id makes the load fail.
        Intent intent = CalendarFeedActivityTest.moduleIntent("parish").putExtra("com.aware3.module.module_id", "unknown");
        CalendarEventActivity failing = Robolectric.buildActivity(CalendarEventActivity.class, intent).setup().get();
        // The error dialog is found by its "error" tag, and the list stays empty.
        waitFor(() -> failing.getSupportFragmentManager().findFragmentByTag("error") != null);

        assertNotNull(failing.getSupportFragmentManager().findFragmentByTag("error"));
        assertEquals(Collections.emptyList(), ((CalendarRecyclerAdapter) ((RecyclerView)
                failing.findViewById(R.id.calendar_event_list)).getAdapter()).getAllItems());
    }

    @Test
    public void aFailureWithoutAMessageIsShownAndTheMonthStepUndone() {
        // A connection dropped between chunks fails with Okio's EOFException, which has no message.
        CalendarEventViewModel model = new CalendarEventViewModel(new CalendarApiService(
                PreferenceManager.getDefaultSharedPreferences(app), app.getCurrentApp(),
                (feature, start, end, token) -> Observable.error(new EOFException())));
        // The month counter is read before the request so it can be compared after the failure.
        int month = model.getNextMonth();
        model.getNextMonthEvents();
        waitFor(() -> model.getErrorMessage().getValue() != null);

        // A failure with no message still produces the generic error text.
        assertEquals("An error occurred while retrieving events. Please try again later.",
                model.getErrorMessage().getValue());
        // The progress text is cleared to empty, and the next-month counter returns to its earlier
        // value, so a retry asks for the same month.
        assertEquals("", model.getProgressDialogText().getValue());
        assertEquals(month, model.getNextMonth());
    }
}
