/*
 * Hosts the inbox as a screen of its own: the title extra, or the default inbox name, heads it,
 * and a NotificationsFragment gets the header extra as its phone header URL.
 */
package com.renbera.modules.notifications;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renbera.general.R;

/**
 * The inbox as a screen of its own (the "notifications" module, the push prompt's "View Inbox").
 * Extras: com.aware3.module.title and com.aware3.module.header (header image URL).
 */
public class NotificationsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        String title = getIntent().getStringExtra("com.aware3.module.title");
        // Without the title extra, the default inbox name heads both the window title and the
        // on-screen label.
        if (title == null) {
            title = getString(R.string.inbox_default_name);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.notifications_title)).setText(title);

        // A re-created activity gets its fragment back from the fragment manager, so adding only
        // on a first start avoids a second copy.
        if (savedInstanceState == null) {
            NotificationsFragment fragment = new NotificationsFragment();
            fragment.setModuleHeaderDefault(getIntent().getStringExtra("com.aware3.module.header"));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.notifications_container, fragment)
                    .commit();
        }
    }
}
