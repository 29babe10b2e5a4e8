/*
 * Builds the boot screen and checks its powered-by line: the no-version string, two spaces, a
 * bullet (U+2022) and then the version 35.4.0.
 */
package com.renbera.general;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotActivityTest {

    @Test
    public void bootScreenShowsThePoweredByLineWithTheVersion() {
        ScreenshotActivity boot = Robolectric.buildActivity(ScreenshotActivity.class).setup().get();

        TextView poweredBy = boot.findViewById(R.id.poweredByVersion);
        assertEquals(boot.getString(R.string.poweredByAware3NoVersion) + "  \u2022 35.4.0", poweredBy.getText().toString());
    }
}
