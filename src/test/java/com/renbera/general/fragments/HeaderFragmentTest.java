package com.renbera.general.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;

import com.renbera.general.R;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.testsupport.StubbedAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HeaderFragmentTest extends StubbedAppTest {

    @Test
    public void headerShowsTitleAndTheConfiguredAccentAndMenuColours() {
        assertTrue(loadConfiguration());
        Intent intent = new Intent(app, ProfileActivity.class).putExtra("com.aware3.module.title", "My Profile");

        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        waitFor(() -> true);
        ProfileActivity activity = controller.get();

        HeaderFragment header = (HeaderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.header_container);
        assertEquals("My Profile", header.getDataBinding().featureTitle.getText().toString());
        assertEquals(Color.parseColor("#1565C0"),
                ((ColorDrawable) header.getDataBinding().moduleHeader.getBackground()).getColor());
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.SRC_ATOP),
                header.getDataBinding().navigationButton.getColorFilter());
    }
}
