/*
 * Follows a CCB check-in end to end. openForm walks from the calendar to the 10th, then to its
 * first event's details and the form that screen starts, and keeps the details controller,
 * activity and form intent in fields for later steps. The form sends to the CCB stub, and the
 * tests count the check-ins it records. Robolectric does not hand a finished activity's result
 * back by itself, so the tests pass it to the details activity, which then offers to undo the
 * check-in.
 */
package com.renbera.modules.ccb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.renbera.general.R;
import com.renbera.modules.ccb.calendar.CCBCalendarActivity;
import com.renbera.modules.ccb.events.CCBCalendarEventsActivity;
import com.renbera.modules.ccb.events.CCBCheckInActivity;
import com.renbera.modules.ccb.events.CCBEventCheckinFragment;
import com.renbera.modules.ccb.events.CCBEventDetailsActivity;
import com.renbera.modules.ccb.events.CCBEventUndoCheckinFragment;
import com.renbera.stubs.CcbStub;
import com.renbera.testsupport.StubbedAppTest;
import com.roomorama.caldroid.CaldroidFragment;

import hirondelle.date4j.DateTime;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Checking in to a CCB event from its details, reached from the CCB calendar as its tile opens it, and taking it back. */
public class CCBCheckInActivityTest extends StubbedAppTest {

    private CcbStub ccb;
    private ActivityController<CCBEventDetailsActivity> detailsController;
    private CCBEventDetailsActivity details;
    private Intent formIntent;

    @Before
    public void forgetCheckIns() {
        // The stub's check-in list is cleared before each test, so the size assertions count only
        // this test's sends.
        ccb = server.area(CcbStub.class);
        ccb.checkIns.clear();
        assertTrue(loadConfiguration());
    }

    /** Calendar → the 10th → its first event (Men's Breakfast) → Check In: the form the details screen starts. */
    private CCBCheckInActivity openForm() {
        CCBCalendarActivity calendar = Robolectric.buildActivity(CCBCalendarActivity.class,
                CCBCalendarActivityTest.moduleIntent()).setup().get();
        CaldroidFragment grid = (CaldroidFragment) calendar.getSupportFragmentManager().findFragmentById(R.id.calendar_container);
        LocalDate tenth = LocalDate.now().withDayOfMonth(10);
        // Waiting until the 10th has a background entry ensures the month's events have loaded
        // before that date is selected.
        waitFor(() -> grid.getBackgroundForDateTimeMap().containsKey(DateTime.forDateOnly(tenth.getYear(), tenth.getMonthValue(), 10)));
        grid.getCaldroidListener().onSelectDate(Date.from(tenth.atStartOfDay(ZoneId.systemDefault()).toInstant()), null);
        CCBCalendarEventsActivity events = Robolectric.buildActivity(CCBCalendarEventsActivity.class,
                shadowOf(calendar).getNextStartedActivity()).setup().get();
        shadowOf((ListView) events.findViewById(R.id.events_list)).performItemClick(0);
        // The controller, not just the activity, is kept so the rotation test can recreate the
        // details screen.
        detailsController = Robolectric.buildActivity(CCBEventDetailsActivity.class,
                shadowOf(events).getNextStartedActivity()).setup();
        details = detailsController.get();
        details.findViewById(R.id.checkin_button).performClick();
        // formIntent is kept because receiveResult needs the intent the result answers.
        formIntent = shadowOf(details).getNextStartedActivity();
        return Robolectric.buildActivity(CCBCheckInActivity.class, formIntent).setup().get();
    }

    /**
     * Sets name and e-mail and presses the form's own check-in button; callers must set any other
     * fields, such as comments or the event name, before calling.
     */
    private void fill(CCBCheckInActivity form, String name, String email) {
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.email)).setText(email);
        form.findViewById(R.id.checkin_button).performClick();
    }

    @Test
    public void checksInFromTheEventAndTakesItBack() {
        CCBCheckInActivity form = openForm();
        assertEquals("Men's Breakfast", ((EditText) form.findViewById(R.id.eventname)).getText().toString());
        ((EditText) form.findViewById(R.id.comments)).setText("Bringing a friend");
        fill(form, "Mary Jones", "mary@parish.org");
        // Waiting for the form to finish marks the send as done before the stub's list is read.
        waitFor(form::isFinishing);

        assertEquals(1, ccb.checkIns.size());
        JsonObject sent = ccb.checkIns.get(0);
        // The sent values come from the chosen event and the form. The timestamp is YearMonth's
        // year-month text plus "-10", that is, the 10th of the current month, and one adult is
        // counted.
        assertEquals("501", sent.get("ccb_id").getAsString());
        assertEquals(YearMonth.now() + "-10", sent.get("event_timestamp").getAsString());
        assertEquals("Mary Jones", sent.get("name").getAsString());
        assertEquals("1", sent.get("count_adult").getAsString());
        assertEquals("Bringing a friend", sent.get("comments").getAsString());

        // The form's result code and intent are passed back to the details activity against
        // formIntent, as the system would deliver them on return.
        shadowOf(details).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(CCBEventCheckinFragment.TAG) != null);
        assertEquals("You are checked in to Men's Breakfast.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // With the check-in recorded, the same button now opens the undo dialog instead of the
        // form.
        details.findViewById(R.id.checkin_button).performClick();
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(CCBEventUndoCheckinFragment.TAG) != null);
        // The positive button sends the undo; the wait ends once the stub holds no check-ins.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(ccb.checkIns::isEmpty);
        assertEquals(0, ccb.checkIns.size());
    }

    @Test
    public void takesTheCheckInBackAfterARotation() {
        CCBCheckInActivity form = openForm();
        fill(form, "Mary Jones", "mary@parish.org");
        waitFor(form::isFinishing);
        shadowOf(details).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        details.findViewById(R.id.checkin_button).performClick();
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(CCBEventUndoCheckinFragment.TAG) != null);

        // Recreating the details activity while the undo dialog is shown checks that the restored
        // fragment's dialog still undoes the check-in.
        details = detailsController.recreate().get();
        DialogFragment undo = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag(CCBEventUndoCheckinFragment.TAG);
        ((AlertDialog) undo.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(ccb.checkIns::isEmpty);
        assertEquals(0, ccb.checkIns.size());
    }

    @Test
    public void sendsAFormOpenedWithoutAnEvent() {
        // The module intent is copied and retargeted at the form, so the form opens with no event
        // behind it. The event name is typed in by hand, and the send must fail with the basic
        // dialog.
        Intent intent = new Intent(CCBCalendarActivityTest.moduleIntent()).setClass(app, CCBCheckInActivity.class);
        CCBCheckInActivity form = Robolectric.buildActivity(CCBCheckInActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.eventname)).setText("Choir Practice");
        fill(form, "Mary Jones", "mary@parish.org");
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag(CCBBasicDialogFragment.TAG) != null);
        assertEquals("The check-in failed. Please try again.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void refusesAnInvalidEmailWithoutSending() {
        CCBCheckInActivity form = openForm();
        // An address without "@" must be refused with a dialog, and nothing may reach the stub.
        fill(form, "Joe Smith", "joe.example");
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag(CCBBasicDialogFragment.TAG) != null);

        assertEquals("Please enter a valid e-mail address.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, ccb.checkIns.size());
    }
}
