/*
 * Covers the paged home screen, which is reached when the stored app id and API key select the
 * paged app. That screen is a ViewPager whose pages are HomeHorizontalGridFragment instances, each
 * holding a tile grid. The tests work out the expected tiles per page from the display size and
 * check that returning to the screen rebuilds the shown page from the newly fetched module
 * objects. They also check that pages keep their tile count across recreation. startPagedHome
 * writes the preferences and starts from Main, and shownPage finds the visible page.
 */
package com.renbera.general.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.HomeAppTest;
import com.renbera.general.Main;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.modules.aboutus.AboutUs;
import com.renbera.stubs.BackendStub;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class HomeHorizontalActivityTest extends HomeAppTest {

    @Test
    public void pagesHoldRowsTimesColumnsTilesAndATapOpensTheModule() {
        // the paged-home app of the stand-in
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(Main.PREF_APP_ID, "paged-demo").putString(Main.PREF_API_KEY, "paged-key").commit();
        // The preferences are committed before Main starts, and the start is expected to end on
        // HomeHorizontalActivity rather than the plain home screen.
        HomeHorizontalActivity home = startFromMain(new Intent(app, Main.class), HomeHorizontalActivity.class).get();
        assertTrue(home.getSupportActionBar().isShowing());

        DisplayMetrics screen = home.getResources().getDisplayMetrics();
        // Each row is taken to be a third of the screen width tall, and the rows fill 65% of the
        // height, with at least one row. For example, 1080 by 1920 pixels gives 1920 × 0.65 / 360
        // = 3.47, which floors to 3 rows, so 9 tiles a page.
        int rows = Math.max(1, (int) Math.floor(screen.heightPixels * 0.65f / (screen.widthPixels / 3f)));
        List<MyModule> modules = ConfigurationManager.getInstance().modules;
        ViewPager pager = home.findViewById(R.id.myviewpager);
        // The page count is the module count divided by tiles per page, rounded up: 10 modules at
        // 9 a page give 2 pages.
        assertEquals((int) Math.ceil(modules.size() / (rows * 3f)), pager.getAdapter().getCount());

        // Idling lets the pager create and lay out its first page's fragment before that page's
        // RecyclerView is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView page = pager.findViewById(R.id.home_layout_tile_recyclerview);
        // The first page holds a full page of tiles, or every module when they all fit on one
        // page.
        assertEquals(Math.min(rows * 3, modules.size()), page.getAdapter().getItemCount());

        page.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(AboutUs.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> server.area(BackendStub.class).activities.stream().anyMatch(a -> "100".equals(a.get("module_id"))));
        assertTrue(server.area(BackendStub.class).activities.stream().anyMatch(a -> "100".equals(a.get("module_id"))));
    }

    @Test
    public void aConfigurationFetchRebuildsThePagesFromTheNewConfiguration() {
        ActivityController<HomeHorizontalActivity> home = startPagedHome();
        // The current first module object is kept so that a replaced configuration can be detected
        // by identity.
        MyModule first = ConfigurationManager.getInstance().modules.get(0);

        // back on the home screen: the configuration is fetched again
        home.pause().stop().restart().resume();
        // the modules are reloaded in the background, before the page is rebuilt on the main thread
        waitFor(() -> shownPage(home.get()).fragmentModules.get(0) != first);

        // assertSame shows the page holds the very objects now in ConfigurationManager, not the
        // old ones.
        assertSame(ConfigurationManager.getInstance().modules.get(0), shownPage(home.get()).fragmentModules.get(0));
    }

    @Test
    public void pagesComeBackAfterRotation() {
        ActivityController<HomeHorizontalActivity> home = startPagedHome();
        // The visible page's tile count before recreation, to compare against afterwards.
        int tiles = ((RecyclerView) shownPage(home.get()).getView().findViewById(R.id.home_layout_tile_recyclerview)).getAdapter().getItemCount();

        home.recreate();
        // Idling lets the restored page fragments rebuild their views before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView page = shownPage(home.get()).getView().findViewById(R.id.home_layout_tile_recyclerview);
        assertEquals(tiles, page.getAdapter().getItemCount());
    }

    /**
     * Writes the paged app's id and key, starts from Main and idles the main looper, so the first
     * page exists by the time the controller is returned.
     */
    private ActivityController<HomeHorizontalActivity> startPagedHome() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(Main.PREF_APP_ID, "paged-demo").putString(Main.PREF_API_KEY, "paged-key").commit();
        ActivityController<HomeHorizontalActivity> home = startFromMain(new Intent(app, Main.class), HomeHorizontalActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The page the pager shows. */
    private static HomeHorizontalGridFragment shownPage(HomeHorizontalActivity home) {
        // The first fragment that is a page and has the user-visible hint set is returned.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeHorizontalGridFragment && fragment.getUserVisibleHint()) {
                return (HomeHorizontalGridFragment) fragment;
            }
        }
        // Reached when no page fragment is marked visible, which fails the calling test.
        throw new AssertionError("no page shown");
    }
}
