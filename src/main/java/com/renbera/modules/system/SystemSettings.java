/*
 * Settings screen that builds its layout in setupWindow and then exposes click handlers for push
 * notifications, an external details page and a return to search. setupWindow shows the push
 * switch as on only when MessageService reports the registered status. Tapping the switch then
 * registers or unregisters with MessageService on a new thread, according to the switch's new
 * state. It also hides the app-switcher row unless the package name marks the universal app.
 */
package com.renbera.modules.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbera.general.Log;
import com.renbera.general.R;
import com.renbera.helpers.DotVersion;
import com.renbera.helpers.messaging.MessageService;
import com.renbera.modules.appsearch.AppSearchActivity;

public class SystemSettings extends Activity {

    public static final String TAG = "SystemSettings";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }


    public void onPushNotificationSettingClick(View view) {
        // Register and unregister run on a new thread so the click handler returns at once; the
        // switch is read inside the thread and has already changed to its new state by then.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                MessageService messageService = MessageService.getInstance();
                Switch pushNotificationToggle = (Switch) findViewById(R.id.setting_push_notifications);
                Context context = getApplicationContext();

                if (pushNotificationToggle.isChecked()) {
                    messageService.register(context);
                } else {
                    messageService.unRegister(context);
                }
            }
        });

        thread.start();
    }

    public void onSystemDetailsClick(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK starts the browser in its own task instead of this activity's task.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        browserIntent.setData(Uri.parse(getString(R.string.settingsCreditUri)));
        startActivity(browserIntent);
    }


    public void onBackToSearchClick(View view) {
        Intent intent = new Intent(getApplicationContext(), AppSearchActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the search screen becomes
        // the only activity in it and Back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }








    // private
    private void setupWindow() {
        setTitle(R.string.systemSettingsTitle);
        setContentView(R.layout.system_settings);

        // hide the app switcher outside the universal app
        String packageName = getApplicationContext().getPackageName();
        // A substring check, so any package name that contains that text keeps the row visible.
        if(!packageName.contains("com.aware3.universal")) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.settingsRowSwitchApps);
            linearLayout.setVisibility(View.GONE);
        }

        // The version shown comes from this fixed string, not from the installed package's
        // metadata.
        DotVersion version = new DotVersion("35.4.0");

        TextView versionTextView = (TextView) findViewById(R.id.settingsSystemVersion);
        versionTextView.setText(version.getVersion());
        MessageService messageService = MessageService.getInstance();
        Switch pushNotificationSwitch = (Switch) findViewById(R.id.setting_push_notifications);
        String messagingStatus = messageService.getMessagingStatus(getApplicationContext());

        Log.d(TAG, "PUSH REGISTRATION STATUS: " + messagingStatus);
        // Calling equals on the constant keeps a null status from throwing, and any status other
        // than registered, null included, leaves the switch off.
        pushNotificationSwitch.setChecked(MessageService.STATUS_REGISTERED.equals(messagingStatus));


    }
}
