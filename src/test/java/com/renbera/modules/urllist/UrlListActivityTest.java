/*
 * Opens the url_listview module "links" with the home screen's intent and taps its four entries: a
 * phone number, an email address, a web page and an SMS number. Each tap is checked through the
 * intent the activity starts: a dial intent, an https view intent carrying the app's auth token,
 * and an SMS intent. When no app can handle the email link, an alert is shown instead.
 */
package com.renbera.modules.urllist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.R;
import com.renbera.stubs.BackendStub;
import com.renbera.testsupport.StubbedAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The url_listview module ("links" of the sample configuration), opened as the home screen opens it. */
public class UrlListActivityTest extends StubbedAppTest {

    /**
     * Both fields are set by open, which each test calls first.
     */
    private UrlListActivity activity;
    private ListView list;

    private void open() {
        assertTrue(loadConfiguration());
        Activity home = Robolectric.buildActivity(Activity.class).get();
        Intent intent = AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule("links"), home);
        activity = Robolectric.buildActivity(UrlListActivity.class, intent).setup().get();
        // The list is filled from the configuration when the activity is set up, so no wait is
        // needed here.
        list = activity.findViewById(R.id.url_list_view);
    }

    @Test
    public void listsTheLinksAndATapOpensThePhoneLinkInTheDialer() {
        open();
        assertEquals("Parish Links", ((TextView) activity.findViewById(R.id.content_title)).getText().toString());
        // Four links in configuration order: phone, email, web page, SMS.
        assertEquals(4, list.getAdapter().getCount());
        View phone = list.getAdapter().getView(0, null, list);
        assertEquals("Call the office", ((TextView) phone.findViewById(R.id.url_list_item_URL_title)).getText().toString());
        // Only the phone link has an image; the email row hides its image view.
        assertEquals(View.VISIBLE, phone.findViewById(R.id.url_list_item_image).getVisibility());
        View mail = list.getAdapter().getView(1, null, list);
        assertEquals("Email the office", ((TextView) mail.findViewById(R.id.url_list_item_URL_title)).getText().toString());
        assertEquals(View.GONE, mail.findViewById(R.id.url_list_item_image).getVisibility());

        shadowOf(list).performItemClick(0);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Phone links open the dialer with the number as given, not a direct call.
        assertEquals("tel:+15555550100", dial.getDataString());
    }

    @Test
    public void aWebLinkGetsTheAuthTokenAndHttps() {
        open();
        shadowOf(list).performItemClick(2);

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri page = view.getData();
        // Web links are opened over https even though the test server itself is plain http.
        assertEquals("https", page.getScheme());
        assertEquals("/content/pages/news.html", page.getPath());
        String token = page.getQueryParameter("token");
        assertEquals(app.getCurrentApp().getAuthToken(), token);
        // The token in the query is the app's current auth token, and the backend stub maps it
        // back to APP_ID.
        assertEquals(APP_ID, server.area(BackendStub.class).appForToken(token));
    }

    @Test
    public void anSmsLinkWithoutSlashesTextsTheWholeNumber() {
        open();
        shadowOf(list).performItemClick(3);

        Intent text = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        // An "sms:" link with no "//" after the scheme still yields the full number, both in the
        // smsto: data and in the address extra.
        assertEquals("smsto:5555550100", text.getDataString());
        assertEquals("5555550100", text.getStringExtra("address"));
    }

    @Test
    public void aLinkNoAppCanOpenShowsTheAlert() {
        open();
        // With activity checks on, Robolectric fails starts that no installed activity can handle,
        // as on a device with no email app.
        shadowOf(app).checkActivities(true);
        shadowOf(list).performItemClick(1);

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The failed email start is caught and shown as this alert rather than crashing the
        // activity.
        assertEquals("Looks like an email client isn't available on your device",
                shadowOf(alert).getMessage().toString());
    }
}
