/*
 * Exercises the CCB calendar from the intent AppSupport pairs with the "ccb-calendar" module. The
 * @Before step builds the activity, finds the Caldroid grid in the calendar container and waits
 * until the 10th of the current month is marked, so each test starts with the month's events
 * loaded. Tests select days through the grid's listener. A day with events starts the day's event
 * list, and from there an event's details. A day without events shows the basic dialog fragment,
 * which must survive recreation.
 */
package com.renbera.modules.ccb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.R;
import com.renbera.modules.ccb.calendar.CCBCalendarActivity;
import com.renbera.modules.ccb.events.CCBCalendarEventsActivity;
import com.renbera.modules.ccb.events.CCBEventDetailsActivity;
import com.renbera.modules.ccb.model.messages.EventsRestMessage;
import com.renbera.testsupport.StubbedAppTest;
import com.roomorama.caldroid.CaldroidFragment;

import hirondelle.date4j.DateTime;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The CCB calendar (ccb-calendar), opened as the home screen opens it, down to an event's details. */
public class CCBCalendarActivityTest extends StubbedAppTest {

    /**
     * The controller is kept so the rotation test can recreate the same activity.
     */
    private ActivityController<CCBCalendarActivity> controller;
    private CCBCalendarActivity calendar;
    private CaldroidFragment grid;

    static Intent moduleIntent() {
        Activity home = Robolectric.buildActivity(Activity.class).get();
        return AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule("ccb-calendar"), home);
    }

    /**
     * Gives local midnight of the given day in the current month, the form onSelectDate takes.
     * withDayOfMonth throws for a day the month lacks; only 10 and 11 are passed here.
     */
    private static Date day(int dayOfMonth) {
        return Date.from(LocalDate.now().withDayOfMonth(dayOfMonth).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * The keys of the grid's background map are the marked dates. Only keys whose month number
     * equals the current month count, so a date from another month never adds its day number. The
     * year is not compared.
     */
    private Set<Integer> markedDays() {
        Set<Integer> days = new HashSet<>();
        for (DateTime marked : grid.getBackgroundForDateTimeMap().keySet()) {
            if (marked.getMonth() == LocalDate.now().getMonthValue()) days.add(marked.getDay());
        }
        return days;
    }

    @Before
    public void openCalendar() {
        assertTrue(loadConfiguration());
        controller = Robolectric.buildActivity(CCBCalendarActivity.class, moduleIntent()).setup();
        calendar = controller.get();
        grid = (CaldroidFragment) calendar.getSupportFragmentManager().findFragmentById(R.id.calendar_container);
        waitFor(() -> markedDays().contains(10));
    }

    @Test
    public void marksTheMonthsEventDaysAndSaysWhenADayHasNone() {
        assertEquals("Church Calendar", ((TextView) calendar.findViewById(R.id.ccb_calendar_title)).getText().toString());
        assertTrue(markedDays().containsAll(Arrays.asList(10, 21)));

        // The listener is called directly with a null view, as a tap on the 11th would call it;
        // that day has no events, so no activity may start.
        grid.getCaldroidListener().onSelectDate(day(11), null);
        waitFor(() -> calendar.getSupportFragmentManager().findFragmentByTag(CCBBasicDialogFragment.TAG) != null);
        assertEquals("There are no events on this day.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(calendar).getNextStartedActivity());
    }

    @Test
    public void keepsTheNoEventsMessageOnRotation() {
        grid.getCaldroidListener().onSelectDate(day(11), null);
        waitFor(() -> calendar.getSupportFragmentManager().findFragmentByTag(CCBBasicDialogFragment.TAG) != null);
        // recreate destroys and rebuilds the activity as a rotation does. The fragment is looked
        // up again by its tag in the new activity, and its dialog must still carry the same
        // message.
        calendar = controller.recreate().get();
        DialogFragment shown = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag(CCBBasicDialogFragment.TAG);
        assertEquals("There are no events on this day.", shadowOf((AlertDialog) shown.getDialog()).getMessage().toString());
    }

    @Test
    public void listsTheDaysEventsAndShowsOne() {
        grid.getCaldroidListener().onSelectDate(day(10), null);
        Intent dayIntent = shadowOf(calendar).getNextStartedActivity();
        assertEquals(CCBCalendarEventsActivity.class.getName(), dayIntent.getComponent().getClassName());
        // The selected day's events travel serialized under the "EventsExtra" extra; two items
        // means both events of the 10th were passed on.
        assertEquals(2, ((EventsRestMessage) dayIntent.getSerializableExtra("EventsExtra")).response.items.size());

        CCBCalendarEventsActivity events = Robolectric.buildActivity(CCBCalendarEventsActivity.class, dayIntent).setup().get();
        ListView list = events.findViewById(R.id.events_list);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);

        CCBEventDetailsActivity details = Robolectric.buildActivity(CCBEventDetailsActivity.class,
                shadowOf(events).getNextStartedActivity()).setup().get();
        assertEquals("Men's Breakfast", text(details, com.caldroid.R.id.title));
        assertEquals("7:30 am - 9:00 am", text(details, com.caldroid.R.id.time));
        assertEquals("Fellowship Hall", text(details, R.id.location));
        assertEquals("Fellowship", text(details, R.id.type));
        assertEquals("Men", text(details, R.id.group));
        assertEquals("Tom Baker", text(details, R.id.leader));

        // Tapping the leader must start an ACTION_SEND intent addressed to the leader's e-mail.
        details.findViewById(R.id.leader).performClick();
        Intent mail = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("tom@parish.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void showsTheTitleWithoutEvents() {
        // Only the title extra is set, with no events extra, so the screen must still show its
        // title from MODULE_TITLE alone.
        Intent intent = new Intent(calendar, CCBCalendarEventsActivity.class).putExtra(ModuleActivity.MODULE_TITLE, "Church Calendar");
        CCBCalendarEventsActivity events = Robolectric.buildActivity(CCBCalendarEventsActivity.class, intent).setup().get();
        assertEquals("Church Calendar", text(events, R.id.events_activity_title));
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
