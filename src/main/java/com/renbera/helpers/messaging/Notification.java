/*
 * Posts a system notification as soon as the object is constructed. Both constructors call init to
 * capture the context, message and time and to create the default channel. They then build a
 * notification whose tap opens Main with the message id, the text and, for the second constructor,
 * a module id as extras. Each post uses notification id 0 and raises the shared badge count, which
 * is shown as the notification number.
 */
package com.renbera.helpers.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renbera.general.Main;
import com.renbera.general.R;
import com.renbera.helpers.BadgingUtils;

public class Notification {

    /**
     * These are the extra keys under which the tap intent carries its values.
     */
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_MESSAGE = "notification_message";
    public static final String NOTIFICATION_MODULE_ID = "notification_module_id";
    public static final String NOTIFICATION_START = "notification_start";
    public static final String NOTIFICATION_END = "notification_end";

    /**
     * On Android O and later, every notification is posted to this channel, which init creates.
     */
    private static final String DEFAULT_CHANNEL_ID = "notification-channel";
    private static final String DEFAULT_CHANNEL_NAME = "Notifications";

    private NotificationManager notificationManager;

    private Context context;
    private String message;
    private String message_id;
    private String module_id;

    private long when;
    private String title;

    private static int ICON = R.drawable.app_icon;

    /**
     * The notification is posted before the constructor returns.
     */
    public Notification (Context context,String message,String message_id) {
        init(context, message, message_id);
        messageOnly();
    }

    public Notification (Context context,String message,String message_id,String module_id) {
        init(context, message, message_id);
        this.module_id = module_id;
        messageAndModule();
    }

    private void init(Context context,String message,String message_id) {
        this.context = context;
        this.message = message;
        this.message_id = message_id;

        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id does not add a second channel, so
            // repeating this for each notification leaves one channel.
            NotificationChannel defaultChannel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            defaultChannel.setShowBadge(true);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(defaultChannel);
            }
        }

        // The title comes from the app_name string of the com.caldroid R class, and when is fixed
        // here at construction time.
        this.title = context.getString(com.caldroid.R.string.app_name);
        this.when = System.currentTimeMillis();
    }

    private void messageOnly() {
        Intent notificationIntent = new Intent().setClass(context,Main.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running Main on top of the task instead of stacking a
        // new one. The time-based action keeps each intent distinct: PendingIntents compare the
        // action but not the extras, so with request code 0 and flags 0 an older pending intent
        // could be reused with stale extras.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setAction(Long.toString(System.currentTimeMillis()))
                .putExtra(NOTIFICATION_ID,message_id)
                .putExtra(NOTIFICATION_MESSAGE,message);

        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,notificationIntent,0);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID);

        notification.setWhen(when)
                .setAutoCancel(true)
                .setTicker(message)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(ICON)
                .setContentIntent(pendingIntent)
                .setOngoing(false);

        // The count is raised before it is read, so a previous count of 2 shows 3 on this
        // notification.
        BadgingUtils.incrementCount();
        notification.setNumber(BadgingUtils.getBadgingCount());

        // The fixed id 0 makes each call replace the notification already shown instead of adding
        // another.
        notificationManager.notify(0,notification.build());
    }

    /**
     * Works like messageOnly but also carries module_id; the only other difference is the order of
     * the intent calls.
     */
    private void messageAndModule() {
        Intent notificationIntent = new Intent().setClass(context,Main.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(NOTIFICATION_ID,message_id)
                .putExtra(NOTIFICATION_MESSAGE,message)
                .putExtra(NOTIFICATION_MODULE_ID,module_id)
                .setAction(Long.toString(System.currentTimeMillis()));

        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,notificationIntent,0);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID);

        notification.setWhen(when)
                .setAutoCancel(true)
                .setTicker(message)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(ICON)
                .setContentIntent(pendingIntent)
                .setOngoing(false);

        BadgingUtils.incrementCount();
        notification.setNumber(BadgingUtils.getBadgingCount());

        // This also uses id 0, so a module notification and a message-only notification replace
        // each other.
        notificationManager.notify(0,notification.build());
    }

}
