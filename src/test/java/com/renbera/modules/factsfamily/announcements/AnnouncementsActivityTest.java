/*
 * Tests the FACTS announcements screen, opened with the intent FactsActivity starts for module
 * "410" after signing in. Each tab is a HostFragment whose child fragment is either the list or a
 * detail. current reads that child, list waits for a list fragment and returns its RecyclerView,
 * and body reads a detail's text. Tests click rows, wait for content, and drive the activity
 * through back presses, lifecycle changes, a failing request and an expired token.
 */
package com.renbera.modules.factsfamily.announcements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;
import com.renbera.general.base.HostFragment;
import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.FactsAppTest;
import com.renbera.modules.factsfamily.announcements.fragments.BaseAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.stubs.FactsStub;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.openid.appauth.AuthState;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class AnnouncementsActivityTest extends FactsAppTest {

    private ActivityController<AnnouncementsActivity> controller;
    private AnnouncementsActivity announcements;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(AnnouncementsActivity.class, signInAndOpen("410")).setup();
        announcements = controller.get();
    }

    @Test
    public void tabsListTodaysAnnouncementsAndATapShowsTheDetailUntilBack() {
        RecyclerView school = list(0);
        // Tab 0 must list three school announcements and tab 1 two class announcements; the waits
        // cover the asynchronous loads.
        waitFor(() -> school.getAdapter().getItemCount() == 3);
        assertEquals(3, school.getAdapter().getItemCount());
        RecyclerView classes = list(1);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        assertEquals(2, classes.getAdapter().getItemCount());

        // Idling the main looper lets the RecyclerView lay out its rows, since
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        shadowOf(Looper.getMainLooper()).idle();
        school.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The wait requires both the detail fragment in the host and non-empty body text, not the
        // fragment alone.
        waitFor(() -> current(0) instanceof SchoolAnnouncementDetailFragment
                && ((TextView) current(0).getView().findViewById(R.id.announcement_text)).length() > 0);
        assertEquals("Renbera District", ((TextView) current(0).getView().findViewById(R.id.title)).getText().toString());
        assertEquals("All district schools dismiss at 1:00 pm this Friday for staff training. Buses run two hours early.",
                ((TextView) current(0).getView().findViewById(R.id.announcement_text)).getText().toString());

        announcements.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(0) instanceof BaseAnnouncementsFragment);
        assertFalse(announcements.isFinishing());
    }

    @Test
    public void aDetailKeepsItsBodyWhenTheScreenPausesAndResumes() {
        RecyclerView school = list(0);
        waitFor(() -> school.getAdapter().getItemCount() == 3);
        RecyclerView classes = list(1);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        school.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> body(0).length() > 0);
        // Pausing, stopping, starting and resuming the activity must leave the detail's body as it
        // was.
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("All district schools dismiss at 1:00 pm this Friday for staff training. Buses run two hours early.", body(0));
        announcements.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // a class announcement's detail opens in the tab shown
        classes.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> body(0).length() > 0);
        controller.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The chapter 4 quiz covers sections 4.1 to 4.5. Calculators are allowed.", body(0));
    }

    @Test
    public void aFailedRequestShowsTheErrorDialog() {
        // The view model is called directly with id 999, whose request fails, and the failure must
        // surface as an AlertDialog.
        announcements.announcementsViewModel.fetchClassAnnouncementDetail(999);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Whoops, looks like something went wrong connecting to ParentsWeb. Please try again later.",
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheRequest() throws Exception {
        AuthStateManager authStateManager = new AuthStateManager(app);
        // The stored AuthState is round-tripped through JSON so that the last token response's
        // expires_at can be set to 0, a time long past, which marks the access token expired.
        JSONObject state = authStateManager.getCurrent().jsonSerialize();
        state.getJSONObject("mLastTokenResponse").put("expires_at", 0L);
        authStateManager.replace(AuthState.jsonDeserialize(state));
        List<String> issued = server.area(FactsStub.class).issuedAccessTokens;
        // This is the stub's issued-token count before the fetch, so exactly one new token can be
        // checked for.
        int before = issued.size();

        AtomicInteger lists = new AtomicInteger();
        announcements.announcementsViewModel.classAnnouncements.observeForever(list -> lists.incrementAndGet());
        // The count is taken after observeForever because LiveData hands a new observer its
        // current value at once, which may already have raised it.
        int listed = lists.get();
        announcements.announcementsViewModel.fetchClassAnnouncements();
        waitFor(() -> lists.get() > listed);

        assertEquals(2, announcements.announcementsViewModel.classAnnouncements.getValue().size());
        // One token must be issued during the fetch, and that token (at index before) must be the
        // one stored under ACCESS_TOKEN_KEY.
        assertEquals(before + 1, issued.size());
        assertEquals(issued.get(before),
                PreferenceManager.getDefaultSharedPreferences(app).getString(AuthInterceptor.ACCESS_TOKEN_KEY, null));
    }

    /** The fragment shown in a tab's host. */
    private Fragment current(int tab) {
        HostFragment host = (HostFragment) announcements.adapter.getItem(tab);
        // Returns null while the host has no view; otherwise the child is looked up by the host
        // view's own id.
        return host.getView() == null ? null : host.getChildFragmentManager().findFragmentById(host.getView().getId());
    }

    /** The announcement body of the detail shown in a tab, or "" when none is shown. */
    private String body(int tab) {
        Fragment detail = current(tab);
        // A missing fragment, a fragment without a view and a view without announcement_text each
        // give "".
        TextView text = detail == null || detail.getView() == null ? null : detail.getView().findViewById(R.id.announcement_text);
        return text == null ? "" : text.getText().toString();
    }

    private RecyclerView list(int tab) {
        // Waits until the tab shows its list rather than a detail, so the cast below succeeds.
        waitFor(() -> current(tab) instanceof BaseAnnouncementsFragment);
        return ((BaseAnnouncementsFragment<?>) current(tab)).getDataBinding().recyclerView;
    }
}
