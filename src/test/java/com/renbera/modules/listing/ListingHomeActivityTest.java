/*
 * Starts the app from Main with a listing configuration's app id and key, then checks the listing
 * home's tabs, the page fragments built for them and the positions posted to EventBus. Selections
 * collects the position of each ListingHomeTabSelectedEvent while it is registered. The
 * registration is undone in finally, so a failing assertion leaves no subscriber on the default
 * bus for later tests.
 */
package com.renbera.modules.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renbera.general.R;
import com.renbera.general.HomeAppTest;
import com.renbera.general.Main;
import com.renbera.modules.profile.fragment.ProfileFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/**
 * The listing home of a listing configuration with five features: the info tab, two feature tabs
 * and MORE with the rest, pages chosen by feature type, the selection posted on EventBus, and a
 * MORE tap showing that feature's page until back.
 */
public class ListingHomeActivityTest extends HomeAppTest {

    public static class Selections {
        final List<Integer> positions = new ArrayList<>();

        @Subscribe
        public void onTabSelected(ListingHomeTabSelectedEvent event) {
            positions.add(event.position);
        }
    }

    @Test
    public void tabsShowInfoTwoFeaturesAndMoreAndSelectionIsPosted() throws Exception {
        // The app id and key picked here select which configuration Main loads, and with it which
        // features the tabs get.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(Main.PREF_APP_ID, "listing-demo").putString(Main.PREF_API_KEY, "listing-key").commit();
        ListingHomeActivity listing = startFromMain(new Intent(app, Main.class), ListingHomeActivity.class).get();
        Selections selections = new Selections();
        // Registered only after the activity has started, so the list checked later holds just the
        // tap on MORE.
        EventBus.getDefault().register(selections);
        try {
            TabLayout tabs = listing.findViewById(R.id.listing_home_tab_layout);
            // Four tabs: the info tab titled with the listing's name, Profile, Inbox and MORE.
            assertEquals(4, tabs.getTabCount());
            assertEquals("Grace Hall", tabs.getTabAt(0).getText());
            assertEquals("Profile", tabs.getTabAt(1).getText());
            assertEquals("Inbox", tabs.getTabAt(2).getText());
            assertEquals("MORE", tabs.getTabAt(3).getText());
            assertTrue(listing.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProfileFragment));

            tabs.getTabAt(3).select();
            // Idling the main looper delivers the selection, the pager move and the event before
            // the asserts run.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of(3), selections.positions);
            assertEquals(3, ((ViewPager) listing.findViewById(R.id.listing_home_pager)).getCurrentItem());
            ListView more = listing.findViewById(R.id.listing_more_list);
            // MORE's list holds the features that have no tab of their own, with Website first and
            // Chat third.
            assertEquals(3, more.getAdapter().getCount());
            assertEquals("Website", more.getAdapter().getItem(0));
            assertEquals("Chat", more.getAdapter().getItem(2));
            assertEquals("Grace Hall", ((TextView) listing.findViewById(R.id.listing_info_name)).getText().toString());

            // A MORE tap shows that feature's page (chat, unavailable without a verified phone);
            // back brings the list again.
            more.performItemClick(null, 2, 2);
            // After the tap on position 2, the Chat page replaces the list, which goes GONE; back
            // removes the page, so module_title is no longer found.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, more.getVisibility());
            TextView page = listing.findViewById(R.id.module_title);
            assertTrue(page.isShown());
            assertEquals(app.getString(R.string.chat_unavailable_text), page.getText().toString());
            listing.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(more.isShown());
            assertNull(listing.findViewById(R.id.module_title));
        } finally {
            EventBus.getDefault().unregister(selections);
        }
    }

    @Test
    public void twoProfileFeaturesGetAPageEach() {
        // A configuration with two profile features gives three tabs, and each of those features
        // gets its own ProfileFragment.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(Main.PREF_APP_ID, "profiles-demo").putString(Main.PREF_API_KEY, "profiles-key").commit();
        ListingHomeActivity listing = startFromMain(new Intent(app, Main.class), ListingHomeActivity.class).get();

        TabLayout tabs = listing.findViewById(R.id.listing_home_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(2, listing.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProfileFragment).count());
    }
}
