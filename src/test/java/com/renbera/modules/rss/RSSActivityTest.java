/*
 * Opens the rss-feed module "news-feed" with the home screen's intent and waits for the loaded
 * feed to fill the list. It checks the two rows and their images, taps the second item, and builds
 * the RSSItemDetail activity from the intent that the tap started. The detail must show the item's
 * title and date, hide the link button, and put the HTML content into the WebView with its literal
 * characters kept.
 */
package com.renbera.modules.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.R;
import com.renbera.testsupport.StubbedAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The rss-feed module ("news-feed" of the sample configuration, a visual feed), opened as the home screen opens it. */
public class RSSActivityTest extends StubbedAppTest {

    private static String text(View row, int id) {
        // Reads a TextView's text from inside a given row or root view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFeedItemsAndOpensTheOneTapped() {
        assertTrue(loadConfiguration());
        Activity home = Robolectric.buildActivity(Activity.class).get();
        Intent intent = AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule("news-feed"), home);
        RSSActivity activity = Robolectric.buildActivity(RSSActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.rss_list_view);
        // The adapter is set only after the feed arrives asynchronously, so the list is empty
        // until then.
        waitFor(() -> list.getAdapter() != null);

        // The module title is looked up from the activity's content root.
        assertEquals("Parish News", text(activity.findViewById(android.R.id.content), R.id.content_title));
        assertEquals(2, list.getAdapter().getCount());
        // Passing a null convertView makes the adapter inflate a fresh row for position 0.
        View picnic = list.getAdapter().getView(0, null, list);
        assertEquals("Summer picnic on Saturday", text(picnic, R.id.rss_item_title));
        assertEquals("Sat, 01 Jun 2024 09:00:00 +0000", text(picnic, R.id.rss_item_date));
        // Only the first item carries an image, so its image view is shown and the choir row's is
        // GONE.
        assertEquals(View.VISIBLE, picnic.findViewById(R.id.rss_item_image).getVisibility());
        View choir = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, choir.findViewById(R.id.rss_item_image).getVisibility());

        // The choir item has no link: the detail shows its content and no link button.
        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RSSItemDetail.class.getName(), detail.getComponent().getClassName());
        RSSItemDetail item = Robolectric.buildActivity(RSSItemDetail.class, detail).setup().get();
        assertEquals("Choir rehearsals resume", text(item.findViewById(android.R.id.content), R.id.rss_detail_title));
        assertEquals("Mon, 03 Jun 2024 18:30:00 +0000", text(item.findViewById(android.R.id.content), R.id.rss_detail_published));
        assertEquals(View.GONE, item.findViewById(R.id.rss_detail_link).getVisibility());
        // Loaded as it is written: loadData would read "#" and "%" as URL syntax.
        String shown = shadowOf((WebView) item.findViewById(R.id.rss_item_webview)).getLastLoadDataWithBaseURL().data;
        // The "#" and "%" characters must come through unchanged in the loaded data.
        assertTrue(shown.contains("<p>Rehearsals are back on Thursdays at 7 pm.</p><p>Room #2, 100% welcome.</p>"));
    }
}
