/*
 * Drives the groups screen end to end under Robolectric. open starts the app from Main with a
 * device identifier, waits until the backend's token map ties the current token to that user, taps
 * tile 500 and builds GroupsActivity from the intent that home started. The helpers find fragments
 * by walking every fragment manager recursively, because the list pages are children of the tab
 * host, and they read lists only after forcing a 1080 by 5000 layout. Dialogs are followed through
 * ShadowDialog's latest dialog, and the popup menu through the window manager's list of views.
 */
package com.renbera.modules.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.renbera.general.HomeAppTest;
import com.renbera.general.Main;
import com.renbera.general.R;
import com.renbera.general.fragments.HeaderFragment;
import com.renbera.general.home.HomeActivity;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.modules.groups.fragment.AllGroupsFragment;
import com.renbera.modules.groups.fragment.GroupDetailFragment;
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment;
import com.renbera.modules.groups.fragment.GroupsTabHostFragment;
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment;
import com.renbera.modules.groups.fragment.JoinedGroupDialogFragment;
import com.renbera.modules.groups.fragment.MyGroupsFragment;
import com.renbera.stubs.BackendStub;
import com.renbera.stubs.GroupsStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The groups module opened from its home tile, for a device whose profile (verified phone) the backend keeps, against
 * the groups stand-in (stubs/data/groups): 501 (the sample profile) belongs to Morning Runners, 504 to Book Club,
 * 502 and 503 to none. Each test has its own user, as the stand-in keeps joins and leaves, but for the tests
 * that join as 503: the stand-in forgets their joins after each test.
 */
public class GroupsActivityTest extends HomeAppTest {

    /**
     * Kept so the rotation test can call recreate; activity is reassigned afterwards, because the
     * controller then holds a new instance.
     */
    private ActivityController<GroupsActivity> controller;
    private GroupsActivity activity;

    /**
     * Starts the app from Main on the user's device, whose profile the backend keeps, and opens the
     * module from its home tile once the app holds a token for that user.
     */
    private void open(String endUserId) {
        // The identifier under this key picks the device, and with it the backend profile the app
        // signs in as; commit writes it before Main starts.
        app.getSharedPreferences(app.getPackageName() + ".prefs", Context.MODE_PRIVATE).edit()
                .putString("com.aware3.prefs.identifier", "device-" + endUserId).commit();
        HomeActivity home = startFromMain(new Intent(app, Main.class), HomeActivity.class).get();
        // tokens maps each auth token to its fields, so the wait needs both a loaded profile and
        // the current token mapped to this end user before the tile is tapped.
        Map<String, Map<String, String>> tokens = server.area(BackendStub.class).tokens;
        waitFor(() -> app.getProfile() != null
                && endUserId.equals(tokens.get(app.getCurrentApp().getAuthToken()).get("end_user_id")));
        tile(home.findViewById(R.id.home_tile_recycler_view), "500").performClick();
        // nextStarted takes the intent that the tile click started from home, so the activity gets
        // the extras the tile puts in.
        controller = Robolectric.buildActivity(GroupsActivity.class, nextStarted(home)).setup();
        activity = controller.get();
        // Three names in All Groups means the first fetch has been bound.
        waitFor(() -> names(allGroups()).size() == 3);
    }

    /**
     * Returns the first match of the depth-first walk, or null when none is attached; the tests
     * use null to check that a screen has closed.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        List<T> found = fragments(type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The screen's fragments of that type, the tab pages among them. */
    private <T extends Fragment> List<T> fragments(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), type, found);
        return found;
    }

    /**
     * Depth-first: each fragment is added before its own children, so a tab host comes ahead of
     * its pages.
     */
    private static <T extends Fragment> void collect(FragmentManager manager, Class<T> type, List<T> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) found.add(type.cast(fragment));
            collect(fragment.getChildFragmentManager(), type, found);
        }
    }

    private RecyclerView allGroups() {
        return fragment(AllGroupsFragment.class).getDataBinding().groupsRecyclerView;
    }

    private RecyclerView myGroups() {
        return fragment(MyGroupsFragment.class).getDataBinding().myGroupsRecyclerview;
    }

    /** The rows' group names and header titles, after laying the list out. */
    private static List<String> names(RecyclerView list) {
        // The list is measured and laid out by hand, so that it has attached children to read; the
        // tall height lets all the rows of these short lists attach at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Group rows carry group_name and headers carry header_text, and a child with neither
            // is skipped; row relies on no child being skipped, since it maps a name's index
            // straight back to a child index.
            TextView name = list.getChildAt(i).findViewById(R.id.group_name);
            if (name == null) name = list.getChildAt(i).findViewById(R.id.header_text);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, String name) {
        // An absent name gives index -1, getChildAt then returns null, and the caller's
        // findViewById throws NullPointerException.
        return list.getChildAt(names(list).indexOf(name));
    }

    /** A row of the list bound to the group at first, its picture shown, then recycled for the one at second. */
    @SuppressWarnings("unchecked")
    private static View recycled(RecyclerView list, int first, int second) {
        // A new holder outside the list is bound directly through the adapter, so no layout is
        // needed; the wait for a BitmapDrawable makes sure the first group's image has loaded
        // before the holder is rebound to second.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        waitFor(() -> picture(holder.itemView) instanceof BitmapDrawable);
        assertTrue(picture(holder.itemView) instanceof BitmapDrawable);
        adapter.bindViewHolder(holder, second);
        // idle runs any main-looper work the rebind posted, so the returned row shows what second
        // leaves in it.
        idle();
        return holder.itemView;
    }

    private static Drawable picture(View row) {
        return ((ImageView) row.findViewById(R.id.group_image)).getDrawable();
    }

    private static void click(RecyclerView list, String name, int viewId) {
        row(list, name).findViewById(viewId).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static Dialog nextDialog(Dialog previous) {
        // The dialog already handled is passed in so the wait skips it while it is still the
        // latest; null accepts the first dialog that shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * getButton takes DialogInterface's BUTTON_ constants, and the cast needs the dialog to be an
     * androidx AlertDialog.
     */
    private void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        idle();
    }

    @Test
    public void allGroupsListsBookmarksRefreshesAndOpensDetails() {
        open("501");
        // Rows come in the order the backend returns them, and the join button of a group the user
        // belongs to reads Joined.
        assertEquals(Arrays.asList("Morning Runners", "Chamber Choir", "Book Club"), names(allGroups()));
        assertEquals("Joined", ((TextView) row(allGroups(), "Morning Runners").findViewById(R.id.join_button)).getText());

        // Saving writes the group into the savedGroupsPrefKey preference, and My Groups then lists
        // it under Saved Groups, below the joined group.
        click(allGroups(), "Book Club", R.id.save_group);
        assertTrue(new SharedPrefsHelperImpl(app).getStringValue("savedGroupsPrefKey").contains("Book Club"));
        assertEquals(Arrays.asList("Joined Groups", "Morning Runners", "Saved Groups", "Book Club"), names(myGroups()));

        // The spinner is set on first, so the wait below can see onRefresh finish by the spinner
        // turning off.
        fragment(AllGroupsFragment.class).getDataBinding().swipeContainer.setRefreshing(true);
        fragment(AllGroupsFragment.class).onRefresh();
        waitFor(() -> !fragment(AllGroupsFragment.class).getDataBinding().swipeContainer.isRefreshing());
        assertEquals(3, names(allGroups()).size());

        // The more-info area opens the detail fragment, which fragment finds through the recursive
        // walk.
        click(allGroups(), "Book Club", R.id.more_info_layout);
        GroupDetailFragment detail = fragment(GroupDetailFragment.class);
        assertEquals("Book Club", detail.getDataBinding().groupName.getText().toString());
        assertEquals("Leader: Dana Reyes", detail.getDataBinding().groupLeader.getText().toString());
    }

    @Test
    public void myGroupsWithNoneOffersFindGroups() {
        open("503");
        // Page 0 is My Groups and page 1 is All Groups, as the find button's check below shows.
        fragment(GroupsTabHostFragment.class).getDataBinding().pager.setCurrentItem(0);
        MyGroupsFragment myGroups = fragment(MyGroupsFragment.class);
        assertEquals(View.VISIBLE, myGroups.getDataBinding().noGroupsLayout.getVisibility());

        myGroups.getDataBinding().findButton.performClick();
        idle();
        assertEquals(1, fragment(GroupsTabHostFragment.class).getDataBinding().pager.getCurrentItem());
    }

    @Test
    public void searchShowsMatchesOpensOneAndCancels() {
        // As on a phone: no view takes the focus unless the user taps it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        open("501");
        HeaderFragment header = fragment(HeaderFragment.class);
        // Focusing the search bar opens the results fragment, so the wait comes before any typing.
        header.getDataBinding().searchBar.requestFocus();
        waitFor(() -> fragment(GroupSearchResultsFragment.class) != null);
        header.getDataBinding().searchBar.setText("choir");
        RecyclerView results = fragment(GroupSearchResultsFragment.class).getDataBinding().groupsRecyclerView;
        // Results arrive after the text changes, so the wait is on their count.
        waitFor(() -> names(results).size() == 1);
        assertEquals(Arrays.asList("Chamber Choir"), names(results));

        row(results, "Chamber Choir").performClick();
        idle();
        assertEquals("Chamber Choir", fragment(GroupDetailFragment.class).getDataBinding().groupName.getText().toString());
        // Back pops the detail but leaves search open, and cancel then removes the results.
        activity.onBackPressed();
        idle();
        assertNull(fragment(GroupDetailFragment.class));

        header.getDataBinding().cancelButton.performClick();
        idle();
        assertNull(fragment(GroupSearchResultsFragment.class));
    }

    @Test
    public void joiningAnOpenGroupJoinsAndAPrivateOneRequests() {
        open("502");
        GroupsStub stub = server.area(GroupsStub.class);
        // Book Club, group 13 in the backend, adds 502 to its members at once and shows the joined
        // dialog.
        click(allGroups(), "Book Club", R.id.join_button);
        Dialog joined = nextDialog(null);
        assertEquals(app.getString(R.string.joined_group_dialog_message), message(joined));
        assertTrue(stub.groupMembers.get("13").contains("502"));
        press(joined, DialogInterface.BUTTON_NEGATIVE);

        // Chamber Choir, group 12, takes a request instead: 502 is not added to its members, and
        // the last recorded request names group 12.
        click(allGroups(), "Chamber Choir", R.id.join_button);
        Dialog requested = nextDialog(joined);
        assertEquals(app.getString(R.string.requested_group_dialog_message), message(requested));
        assertFalse(stub.groupMembers.get("12").contains("502"));
        assertEquals("12", stub.requests.get(stub.requests.size() - 1).get("group"));
        // The positive button of the requested dialog turns the pager to page 0, My Groups, where
        // the requested group shows its requested marker next to the joined one.
        press(requested, DialogInterface.BUTTON_POSITIVE);

        assertEquals(0, fragment(GroupsTabHostFragment.class).getDataBinding().pager.getCurrentItem());
        assertEquals(Arrays.asList("Joined Groups", "Book Club", "Chamber Choir", "Saved Groups"), names(myGroups()));
        assertEquals(View.VISIBLE, row(myGroups(), "Chamber Choir").findViewById(R.id.requested_button).getVisibility());
    }

    @Test
    public void detailsOfAJoinedGroupAndLeavingIt() {
        open("504");
        // The view button on 504's Book Club row opens the joined-group detail.
        click(myGroups(), "Book Club", R.id.view_button);
        JoinedGroupDetailFragment detail = fragment(JoinedGroupDetailFragment.class);
        assertEquals("Book Club", detail.getDataBinding().groupName.getText().toString());
        assertEquals("Leader: Dana Reyes", detail.getDataBinding().groupLeader.getText().toString());

        // The action button opens a popup menu; item 0 brings up a confirm dialog whose positive
        // button leaves the group, after which the detail closes.
        detail.getDataBinding().actionButton.performClick();
        popupList().performItemClick(null, 0, 0);
        press(nextDialog(null), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> fragment(JoinedGroupDetailFragment.class) == null);

        // Leaving removes 504 from group 13, and with no group left My Groups shows its empty
        // layout.
        assertFalse(server.area(GroupsStub.class).groupMembers.get("13").contains("504"));
        assertNull(fragment(JoinedGroupDetailFragment.class));
        assertEquals(View.VISIBLE, fragment(MyGroupsFragment.class).getDataBinding().noGroupsLayout.getVisibility());
    }

    @Test
    public void rebuiltTabScreenShowsItsPagesAndOneDialogAlsoWhenRotated() {
        open("503");
        GroupsTabHostFragment host = fragment(GroupsTabHostFragment.class);
        // Its view goes and comes back, as when the framework rebuilds it; the pages' views with it.
        activity.getSupportFragmentManager().beginTransaction().detach(host).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(host).commitNow();
        idle();
        assertSame(host.getDataBinding().pager, fragment(AllGroupsFragment.class).getView().getParent());

        click(allGroups(), "Book Club", R.id.join_button);
        Dialog joined = nextDialog(null);
        // Exactly one joined dialog fragment exists before the activity is recreated.
        assertEquals(1, fragments(JoinedGroupDialogFragment.class).size());

        // recreate destroys and rebuilds the activity, so the restored fragments must not add a
        // second tab host, and the restored dialog is a new Dialog object, which is why nextDialog
        // skips the old one.
        controller.recreate();
        activity = controller.get();
        assertEquals(1, fragments(GroupsTabHostFragment.class).size());
        press(nextDialog(joined), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Book Club", fragment(JoinedGroupDetailFragment.class).getDataBinding().groupName.getText().toString());
    }

    @Test
    public void recycledRowsShowTheirOwnGroup() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        open("503");
        // Morning Runners has a picture, Book Club none
        assertFalse(picture(recycled(allGroups(), 0, 2)) instanceof BitmapDrawable);

        // My Groups with both joined
        click(allGroups(), "Morning Runners", R.id.join_button);
        // Each join shows its own dialog, which is closed with its negative button so that the
        // next click reaches the list.
        Dialog dialog = nextDialog(null);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        click(allGroups(), "Book Club", R.id.join_button);
        press(dialog = nextDialog(dialog), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("Joined Groups", "Morning Runners", "Book Club", "Saved Groups"), names(myGroups()));
        // Position 0 of My Groups is the Joined Groups header, so 1 and 2 are Morning Runners and
        // Book Club; as in All Groups just above, the row of the group with a picture must lose
        // that picture when rebound to the group without one.
        assertFalse(picture(recycled(myGroups(), 1, 2)) instanceof BitmapDrawable);

        // A row that showed Book Club just joined, recycled for Chamber Choir while its join is under way
        RecyclerView list = allGroups();
        // The holder shows Book Club, Chamber Choir's join is started from its row on screen, and
        // the holder is rebound to position 1 before that join's dialog is answered, so it must
        // show the plain join label.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 2);
        row(list, "Chamber Choir").findViewById(R.id.join_button).performClick();
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals(app.getString(R.string.group_join), ((TextView) holder.itemView.findViewById(R.id.join_button)).getText());
        press(dialog = nextDialog(dialog), DialogInterface.BUTTON_NEGATIVE);

        // The search results, by name
        fragment(HeaderFragment.class).getDataBinding().searchBar.requestFocus();
        waitFor(() -> fragment(GroupSearchResultsFragment.class) != null);
        // The query ne brings back all three groups, in the order asserted.
        fragment(HeaderFragment.class).getDataBinding().searchBar.setText("ne");
        RecyclerView results = fragment(GroupSearchResultsFragment.class).getDataBinding().groupsRecyclerView;
        waitFor(() -> names(results).size() == 3);
        assertEquals(Arrays.asList("Book Club", "Chamber Choir", "Morning Runners"), names(results));
        // Result 2 is Morning Runners, which has a picture, and rebinding the row to result 0,
        // Book Club, must drop it.
        assertFalse(picture(recycled(results, 2, 0)) instanceof BitmapDrawable);
    }

    @Test
    public void backFromAJoinedGroupOpenedOverSearchReturnsToSearch() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        open("503");
        HeaderFragment header = fragment(HeaderFragment.class);
        // Search is opened while the join is answered; the answer's dialog then opens the group.
        row(allGroups(), "Book Club").findViewById(R.id.join_button).performClick();
        // Search is focused after the join click and before its dialog is answered, so the detail
        // opens over the search results.
        header.getDataBinding().searchBar.requestFocus();
        press(nextDialog(null), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Book Club", fragment(JoinedGroupDetailFragment.class).getDataBinding().groupName.getText().toString());

        // Back removes the detail and returns to search, whose cancel button is still visible.
        activity.onBackPressed();
        idle();
        assertNull(fragment(JoinedGroupDetailFragment.class));
        assertEquals(View.VISIBLE, header.getDataBinding().cancelButton.getVisibility());
        header.getDataBinding().cancelButton.performClick();
        idle();
        assertNull(fragment(GroupSearchResultsFragment.class));
    }

    @Test
    public void aRefusedGroupsManagerAnswerIsReportedNotThrown() {
        open("501");
        // The backend no longer takes the app's token, as when it has expired: it answers 401.
        server.area(BackendStub.class).tokens.remove(app.getCurrentApp().getAuthToken());
        // The view model is called directly, so the fetch runs with the removed token; the test
        // passes when the service logs a message naming 401, without an exception reaching the
        // test.
        fragment(AllGroupsFragment.class).getViewModel().fetchGroupsManager();
        waitFor(() -> !ShadowLog.getLogsForTag("GroupsApiService").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("GroupsApiService").stream().anyMatch(log -> log.msg.contains("401")));
    }

    /** 503 is in no group for each test. */
    @After
    public void forgetJoinsOf503() {
        // The groups area keeps joins and requests across tests, so 503's memberships and requests
        // are removed after each one.
        GroupsStub stub = server.area(GroupsStub.class);
        stub.groupMembers.values().forEach(members -> members.remove("503"));
        stub.requests.removeIf(request -> "503".equals(request.get("user")));
    }

    /** The list of the popup menu on screen (the last window added). */
    private static ListView popupList() {
        // WindowManagerGlobal is hidden API and is reached by reflection; its mViews list holds
        // the root view of each added window, and the popup is taken to be the last one.
        Object windows = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                GroupsActivityTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(windows, "mViews");
        return findList(views.get(views.size() - 1));
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView found, or null when the tree holds
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}
