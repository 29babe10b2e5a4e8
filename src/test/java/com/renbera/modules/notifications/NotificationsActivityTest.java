/*
 * Opens the inbox activity directly with the title extra after storing one message id as read,
 * then checks each row's text and unread dot through the adapter. The tap test loads the
 * configuration first and then checks the started activity, the row's dot and the stored read set.
 */
package com.renbera.modules.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.modules.aboutus.AboutUs;
import com.renbera.testsupport.StubbedAppTest;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The inbox, started as the home screen's "View Inbox" starts it, listing the messages of the
 * backend stand-in (stubs/data/messaging/inbox.json).
 */
public class NotificationsActivityTest extends StubbedAppTest {

    private NotificationsActivity openInbox() {
        // m-102 is stored as read before the activity starts, so its row shows no dot while the
        // other two do.
        app.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE).edit()
                .putStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, Collections.singleton("m-102")).commit();
        Intent intent = new Intent(app, NotificationsActivity.class)
                .putExtra("com.aware3.module.title", app.getString(R.string.inbox_default_name));
        NotificationsActivity inbox = Robolectric.buildActivity(NotificationsActivity.class, intent).setup().get();
        ListView list = inbox.findViewById(R.id.notifications_list);
        // Messages load after setup, so the wait is on the adapter having rows.
        waitFor(() -> list.getAdapter().getCount() > 0);
        return inbox;
    }

    private static void assertRow(ListView list, int position, String text, boolean unread) {
        // getView with a null convertView inflates a fresh row, so the check reads the adapter's
        // current data and not a child already laid out.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals(text, ((TextView) row.findViewById(R.id.notification_message)).getText().toString());
        // Read rows use INVISIBLE rather than GONE, so the dot keeps its space.
        assertEquals(unread ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.notification_unread_dot).getVisibility());
    }

    @Test
    public void inboxListsMessagesNewestFirstWithReadApart() {
        ListView list = openInbox().findViewById(R.id.notifications_list);

        // Row 0 is m-103, the id the tap test finds stored after tapping it, and row 1 is m-102,
        // which is marked read beforehand.
        assertEquals(3, list.getAdapter().getCount());
        assertRow(list, 0, "Read about our new pastor.", true);
        assertRow(list, 1, "New groups are open for sign-up.", false);
        assertRow(list, 2, "Parking lot closed this Sunday morning.", true);
    }

    @Test
    public void tappingAMessageMarksItReadAndOpensItsModule() {
        // The configuration is loaded first so the tapped message can be matched to the About Us
        // module.
        assertTrue(loadConfiguration());
        NotificationsActivity inbox = openInbox();
        ListView list = inbox.findViewById(R.id.notifications_list);

        // Tapping row 0 starts that module's activity, clears the row's dot and adds m-103 to the
        // stored read set.
        list.performItemClick(null, 0, 0);

        assertEquals(AboutUs.class.getName(), shadowOf(inbox).getNextStartedActivity().getComponent().getClassName());
        assertRow(list, 0, "Read about our new pastor.", false);
        assertTrue(app.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE)
                .getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null).contains("m-103"));
    }
}
