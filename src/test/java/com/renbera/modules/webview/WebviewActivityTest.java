/*
 * Starts WebviewActivity either from a module intent or from a single uri extra. Page URLs load in
 * the activity's WebView. Phone, mail and SMS links are handed to outside apps as dial, send and
 * sendto intents. PDF links stay inside the app and load through the Google Docs viewer.
 */
package com.renbera.modules.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.R;
import com.renbera.testsupport.StubbedAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The webview module ("news-page" of the sample configuration) and the links its fragment sends elsewhere. */
public class WebviewActivityTest extends StubbedAppTest {

    private static WebviewActivity start(Intent intent) {
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    private Intent withUri(String uri) {
        // The uri extra is how the fragment hands a link to a new WebviewActivity.
        return new Intent(app, WebviewActivity.class).putExtra("com.renbera.webview.uri", uri);
    }

    @Test
    public void loadsTheModulePageUnderItsTitle() {
        assertTrue(loadConfiguration());
        Activity home = Robolectric.buildActivity(Activity.class).get();
        WebviewActivity activity = start(AppSupport.pairModuleIntent(
                ConfigurationManager.getInstance().getSingleModule("news-page"), home));

        assertEquals("News Page", ((TextView) activity.findViewById(R.id.content_title)).getText().toString());
        WebView viewer = activity.findViewById(R.id.main_webview);
        // The module's page path is resolved against the test server's base URL.
        assertEquals(server.url() + "content/pages/news.html", shadowOf(viewer).getLastLoadedUrl());
    }

    @Test
    public void phoneAndMailLinksLeaveForTheirAppsAndPdfsGoThroughTheViewer() {
        WebviewActivity phone = start(withUri("tel:+15555550100"));
        // A phone link starts the dialer and finishes the activity, since there is nothing to
        // show.
        assertTrue(phone.isFinishing());
        Intent dial = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15555550100", dial.getDataString());

        WebviewActivity mail = start(withUri("mailto:office@parish.example?subject=Hello"));
        Intent send = shadowOf(mail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        // The mailto address becomes the EXTRA_EMAIL array, and its subject query becomes
        // EXTRA_SUBJECT.
        assertEquals("office@parish.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hello", send.getStringExtra(Intent.EXTRA_SUBJECT));

        WebviewActivity sms = start(withUri("sms:5555550100"));
        Intent text = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        assertEquals("smsto:5555550100", text.getDataString());
        assertEquals("5555550100", text.getStringExtra("address"));

        String pdf = server.url() + "content/bulletin.pdf";
        WebviewActivity viewer = start(withUri(pdf));
        // A PDF starts no outside activity; it is loaded in the same WebView.
        assertNull(shadowOf(viewer).getNextStartedActivity());
        // The PDF URL is appended to the viewer URL as given, with no encoding.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + pdf,
                shadowOf((WebView) viewer.findViewById(R.id.main_webview)).getLastLoadedUrl());
    }
}
