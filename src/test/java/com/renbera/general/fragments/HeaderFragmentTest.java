/*
 * Checks the header fragment that a module screen hosts, and checks that an ErrorDialog survives
 * recreation. The first test loads the configuration, opens the profile screen with a title extra
 * and reads the header's data binding for the title, background colour and navigation-button tint.
 * The second shows an ErrorDialog in a bare FragmentActivity and recreates the activity. It then
 * checks that the dialog the fragment manager rebuilds keeps its texts and goes away when its
 * positive button is pressed.
 */
package com.renbera.general.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.renbera.general.R;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.testsupport.StubbedAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HeaderFragmentTest extends StubbedAppTest {

    @Test
    public void headerShowsTitleAndTheConfiguredAccentAndMenuColours() {
        // The configuration has to load first, because the colours asserted below come from it.
        assertTrue(loadConfiguration());
        Intent intent = new Intent(app, ProfileActivity.class).putExtra("com.aware3.module.title", "My Profile");

        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        waitFor(() -> true);
        ProfileActivity activity = controller.get();

        HeaderFragment header = (HeaderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.header_container);
        assertEquals("My Profile", header.getDataBinding().featureTitle.getText().toString());
        assertEquals(Color.parseColor("#1565C0"),
                ((ColorDrawable) header.getDataBinding().moduleHeader.getBackground()).getColor());
        // The tint is compared as a SRC_ATOP colour filter, so both the colour and the blend mode
        // must match.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_ATOP),
                header.getDataBinding().navigationButton.getColorFilter());
    }

    @Test
    public void anErrorDialogComesBackWithItsTextsAfterRotation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ErrorDialog("Could not load the events", "Error", "Dismiss", () -> {
        }).show(controller.get().getSupportFragmentManager(), "error");
        // Idling the main looper runs the fragment transaction that show() queued, so the dialog
        // exists before the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog under its "error" tag, so its texts have to survive in that restored fragment.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        ErrorDialog rebuilt = (ErrorDialog) controller.get().getSupportFragmentManager().findFragmentByTag("error");
        AlertDialog dialog = (AlertDialog) rebuilt.getDialog();
        assertEquals("Could not load the events", shadowOf(dialog).getMessage().toString());
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the positive click and an idle, no fragment with the tag remains, so the dialog
        // was both dismissed and removed.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("error"));
    }
}
