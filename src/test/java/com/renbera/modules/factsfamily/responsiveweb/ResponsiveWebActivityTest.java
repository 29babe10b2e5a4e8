/*
 * Opens the responsive web screen for module 430 under Robolectric and checks that the WebView of
 * its fragment was last asked to load the first URL in that module's configured URL list.
 */
package com.renbera.modules.factsfamily.responsiveweb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renbera.general.R;
import com.renbera.modules.factsfamily.FactsAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ResponsiveWebActivityTest extends FactsAppTest {

    @Test
    public void loadsTheFirstUrlOfTheModulesList() {
        ResponsiveWebActivity web = Robolectric.buildActivity(ResponsiveWebActivity.class, signInAndOpen("430")).setup().get();
        waitFor(() -> true);

        ResponsiveWebFragment fragment = (ResponsiveWebFragment) web.getSupportFragmentManager().findFragmentById(R.id.content_holder);
        // The WebView shadow records the last URL passed to the WebView, so the check needs no
        // page to load.
        assertEquals(module("430").getUrlListData().get(0).getUrlLink(),
                shadowOf(fragment.getDataBinding().webView).getLastLoadedUrl());
    }
}
