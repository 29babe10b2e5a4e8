/*
 * Exercises the home screen reached from Main with no profile set. The tests cover the tile grid's
 * layout, tile taps, the action bar menu, the groups tile's profile prompt and the side drawer.
 * The @Before method starts the app fresh for each test and keeps the activity and its tile
 * RecyclerView in fields, and the inherited tile and position helpers look tiles up by module id.
 * Each tap is checked through the next started intent, and the tap test also checks the activity
 * logged at the backend stub.
 */
package com.renbera.general.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.HomeAppTest;
import com.renbera.general.Main;
import com.renbera.general.R;
import com.renbera.modules.aboutus.AboutUs;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.system.SystemSettings;
import com.renbera.stubs.BackendStub;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeActivityTest extends HomeAppTest {

    private HomeActivity home;
    private RecyclerView grid;

    @Before
    public void startApp() {
        // Clearing the profile before the start sends the groups tile down its no-profile path.
        app.setProfile(null);
        home = startFromMain(new Intent(app, Main.class), HomeActivity.class).get();
        grid = home.findViewById(R.id.home_tile_recycler_view);
    }

    @Test
    public void gridHasTheConfiguredColumnsWideTilesAndTitlesAndAsksForLocation() {
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // The grid has three columns; module 101 spans two of them as a wide tile, while module
        // 100 takes one.
        assertEquals(3, layout.getSpanCount());
        assertEquals(2, layout.getSpanSizeLookup().getSpanSize(position("101")));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(position("100")));
        TextView title = tile(grid, "101").findViewById(R.id.home_screen_tile_text);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("ID Card", title.getText().toString());
        // Fine location is the last permission the home screen requests.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void tileTapLogsTheModuleAndOpensItsScreen() {
        tile(grid, "100").performClick();

        Intent opened = nextStarted(home);
        assertEquals(AboutUs.class.getName(), opened.getComponent().getClassName());
        AboutUs about = Robolectric.buildActivity(AboutUs.class, opened).setup().get();
        assertEquals("About Us", ((TextView) about.findViewById(R.id.module_title)).getText().toString());
        List<Map<String, String>> logged = server.area(BackendStub.class).activities;
        // The activity log reaches the backend in the background, so the test waits for an entry
        // for module 100 before reading it.
        waitFor(() -> logged.stream().anyMatch(a -> "100".equals(a.get("module_id"))));
        Map<String, String> entry = logged.stream().filter(a -> "100".equals(a.get("module_id"))).findFirst().get();
        assertEquals("demo", entry.get("app_id"));
        // Each logged entry carries the app id and the "production" identifier as well as the
        // module id.
        assertEquals("production", entry.get("identifier"));
    }

    @Test
    public void actionBarOverflowOpensSettings() {
        Toolbar bar = home.findViewById(androidx.appcompat.R.id.action_bar);
        assertTrue(home.getSupportActionBar().isShowing());
        // performIdentifierAction returns true only when the menu item exists and was handled.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.menu_system_settings, 0));
        assertEquals(SystemSettings.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void groupsWithoutAProfileAskToCreateOne() {
        // Tapping module 500 without a profile shows a prompt instead of opening a screen, and the
        // prompt's positive button leads to ProfileActivity.
        tile(grid, "500").performClick();

        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Profile Not Created. You must create a profile to access groups.", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(ProfileActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void drawerListsTheModulesAndOpensTheTappedOne() {
        ExpandableListView list = home.findViewById(R.id.right_drawer);
        // The drawer has one group per configured module, and its first row shows the first
        // module's title.
        assertEquals(ConfigurationManager.getInstance().modules.size(), list.getExpandableListAdapter().getGroupCount());
        assertEquals("About Us", ((TextView) list.getChildAt(0)).getText().toString());
        // Clicking drawer position 0 opens the same screen as tapping the About Us tile.
        list.performItemClick(list.getChildAt(0), 0, 0);

        Intent opened = nextStarted(home);
        assertEquals(AboutUs.class.getName(), opened.getComponent().getClassName());
    }
}
