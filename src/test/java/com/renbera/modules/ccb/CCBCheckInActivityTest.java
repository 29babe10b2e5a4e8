package com.renbera.modules.ccb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renbera.general.R;
import com.renbera.modules.ccb.events.CCBCheckInActivity;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.EventName;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.stubs.CcbStub;
import com.renbera.testsupport.StubbedAppTest;

import java.time.YearMonth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The check-in form, started with its User and Events extras as its missing caller would. */
public class CCBCheckInActivityTest extends StubbedAppTest {

    private CcbStub ccb;

    @Before
    public void forgetCheckIns() {
        ccb = server.area(CcbStub.class);
        ccb.checkIns.clear();
        assertTrue(loadConfiguration());
    }

    private CCBCheckInActivity openForm(User user) {
        Event event = new Event();
        event.event_name = new EventName();
        event.event_name.value = "Men's Breakfast";
        event.event_name.ccb_id = "501";
        event.date = YearMonth.now() + "-10";
        Intent intent = CCBCalendarActivityTest.moduleIntent();
        intent.setClass(app, CCBCheckInActivity.class).putExtra("User", user).putExtra("Events", event);
        return Robolectric.buildActivity(CCBCheckInActivity.class, intent).setup().get();
    }

    @Test
    public void checksInAndReturnsOk() {
        User user = new User();
        user.name = "Mary Jones";
        user.email = "mary@parish.org";
        CCBCheckInActivity form = openForm(user);
        ((EditText) form.findViewById(R.id.comments)).setText("Bringing a friend");

        form.findViewById(R.id.checkin_button).performClick();
        waitFor(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(1, ccb.checkIns.size());
        JsonObject sent = ccb.checkIns.get(0);
        assertEquals("501", sent.get("ccb_id").getAsString());
        assertEquals(YearMonth.now() + "-10", sent.get("event_timestamp").getAsString());
        assertEquals("Mary Jones", sent.get("name").getAsString());
        assertEquals("1", sent.get("count_adult").getAsString());
        assertEquals("Bringing a friend", sent.get("comments").getAsString());
    }

    @Test
    public void refusesAnInvalidEmailWithoutSending() {
        CCBCheckInActivity form = openForm(null);
        ((EditText) form.findViewById(R.id.name)).setText("Joe Smith");
        ((EditText) form.findViewById(R.id.email)).setText("joe.example");

        form.findViewById(R.id.checkin_button).performClick();
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag(CCBBasicDialogFragment.TAG) != null);

        assertEquals("Please enter a valid e-mail address.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, ccb.checkIns.size());
    }
}
