/*
 * Loads the current app's messages on a background task each time the fragment resumes, marks each
 * one read or unread against the id set kept in shared preferences, and lists them through
 * NotificationArrayAdapter. Tapping a row adds its id to that set, redraws the row plain, recounts
 * the badge and starts the message's module when the configuration knows it. The badge is a view
 * the host hands in; the fragment only sets its text and visibility. Header image URLs travel in
 * the fragment's arguments and are chosen by screen width when the view is built.
 */
package com.renbera.modules.notifications;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.Log;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.notifications.model.Notification;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's inbox: the messages the backend sent to the current app
 * ({@code GET api/system/notifications/{app_id}} with the app's auth token), newest first. Unread messages (ids not in
 * Aware3Application.NOTIFICATION_READ_MESSAGES) are bold with a dot; tapping one marks it read and
 * opens its module, if it has one. Hosted by NotificationsActivity and by the listing's inbox tab,
 * whose badge shows the unread count.
 */
public class NotificationsFragment extends Fragment {

    private static final String TAG = "NotificationsFragment";
    /**
     * Argument keys for the two header URLs; the wide one is used only on tablets, and only when
     * it was set.
     */
    private static final String HEADER_DEFAULT = "com.renbera.modules.notifications.header";
    private static final String HEADER_TABLET = "com.renbera.modules.notifications.header_wide";
    /**
     * Year-first, zero-padded pattern used to parse scheduled dates for display.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Null unless a host sets it, in which case updateBadge does nothing; NotificationsActivity
     * sets none.
     */
    private TextView notificationsBadge;
    private TextView emptyView;
    /**
     * Built in onCreateView; until then InboxTask's result is dropped.
     */
    private NotificationArrayAdapter adapter;

    public TextView getNotificationsBadge() {
        return notificationsBadge;
    }

    public void setNotificationsBadge(TextView notificationsBadge) {
        this.notificationsBadge = notificationsBadge;
    }

    /**
     * The header image URL for phones. Kept in the arguments so that it survives a re-creation.
     */
    public void setModuleHeaderDefault(String url) {
        headerArguments().putString(HEADER_DEFAULT, url);
    }

    /**
     * The wide header image URL, used on tablets when present.
     */
    public void setModuleHeaderTablet(String url) {
        headerArguments().putString(HEADER_TABLET, url);
    }

    /**
     * Creates the arguments on first use so either setter can run alone or first; the setters are
     * meant to run before the fragment is added, as NotificationsActivity does.
     */
    private Bundle headerArguments() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        emptyView = view.findViewById(R.id.notifications_empty);

        // A fresh, empty adapter for each view; rows appear once InboxTask, started from onResume,
        // delivers.
        adapter = new NotificationArrayAdapter(inflater.getContext());
        ListView listView = view.findViewById(R.id.notifications_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getItem reads the adapter's current list, so the position maps to the row the
                // user tapped.
                openNotification(adapter.getItem(position));
            }
        });

        showHeader((ImageView) view.findViewById(R.id.notifications_header_image));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded each time, since a push prompt may have marked messages read meanwhile
        new InboxTask(getContext().getApplicationContext()).execute();
    }

    private void showHeader(ImageView headerImage) {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // The phone URL is the default; a tablet (smallest width 600dp or more, e.g. 720) switches
        // to the wide URL only when one was set, so a tablet with only a phone URL still shows it.
        String url = args.getString(HEADER_DEFAULT);
        boolean tablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        if (tablet && args.getString(HEADER_TABLET) != null) {
            url = args.getString(HEADER_TABLET);
        }

        // Visibility only changes here, so a missing or empty URL leaves the image view as the
        // layout declares it.
        if (url != null && !url.isEmpty()) {
            headerImage.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(url).into(headerImage);
        }
    }

    private void openNotification(Notification notification) {
        Context context = getContext();
        // The set getStringSet returns must not be changed in place, so a copy gets the id and is
        // written back whole; tapping a message already read leaves the set the same.
        Set<String> readMessages = new HashSet<>(getReadMessages(context));
        readMessages.add(notification.getNotificationId());
        context.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE).edit()
                .putStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, readMessages)
                .apply();

        // The in-memory flag is flipped too, so the row redraws plain and the badge drops by one
        // without a reload.
        notification.setUnreadMessage(false);
        adapter.notifyDataSetChanged();
        updateBadge();

        // A message with no module id, an id the configuration does not know, or a module with no
        // intent is only marked read.
        if (notification.getModuleId() != null) {
            MyModule module = ConfigurationManager.getInstance().getSingleModule(notification.getModuleId());
            Intent intent = module == null ? null : AppSupport.pairModuleIntent(module, getActivity());
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    private static Set<String> getReadMessages(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE);
        // Falls back to an empty set when nothing is stored yet, so every message then counts as
        // unread.
        return preferences.getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, Collections.<String>emptySet());
    }

    private void showNotifications(List<Notification> notifications) {
        // Each load recomputes the unread flag from the stored ids, replacing whatever flag the
        // freshly built objects carry.
        Set<String> readMessages = getReadMessages(getContext());
        for (Notification notification : notifications) {
            notification.setUnreadMessage(!readMessages.contains(notification.getNotificationId()));
        }

        // Replaces the whole list; an empty one shows the empty view, which also covers a failed
        // load.
        adapter.clear();
        adapter.addAll(notifications);
        emptyView.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
        updateBadge();
    }

    private void updateBadge() {
        if (notificationsBadge == null) {
            return;
        }

        // Counts the adapter's flags rather than reading preferences, so the badge agrees with the
        // rows; zero hides it with INVISIBLE, which keeps its layout space.
        int unread = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (Boolean.TRUE.equals(adapter.getItem(i).getUnreadMessage())) {
                unread++;
            }
        }

        notificationsBadge.setText(String.valueOf(unread));
        notificationsBadge.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Fetches the current app's messages; null when there is no app or the request fails.
     */
    private class InboxTask extends AsyncTask<Void, Void, List<Notification>> {
        /**
         * Must be the application object, since doInBackground casts it to Aware3Application;
         * onResume passes the application context.
         */
        private final Context context;

        InboxTask(Context context) {
            this.context = context;
        }

        @Override
        protected List<Notification> doInBackground(Void... voids) {
            // Runs off the main thread; every failure path returns null, which onPostExecute turns
            // into an empty list.
            AppObject app = ((Aware3Application) context).getCurrentApp();
            if (app == null) {
                Log.d(TAG, "No current app; no inbox");
                return null;
            }

            HttpURLConnection conn = null;
            try {
                // The app id is URL-encoded so it stays a single path segment.
                URL url = new URL(Constants.getBaseUrl(context) + "api/system/notifications/"
                        + URLEncoder.encode(app.getAppId(), "UTF-8"));
                conn = (HttpURLConnection) url.openConnection();
                // Connecting and reading each give up after 15 seconds, surfacing as an
                // IOException caught below.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                // Without a token the request goes out with no Authorization header.
                if (app.getAuthToken() != null) {
                    conn.setRequestProperty("Authorization", "Bearer " + app.getAuthToken());
                }

                // Any status other than 200, including other 2xx codes, counts as a failure.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e(TAG, "Inbox request failed: " + conn.getResponseCode());
                    return null;
                }

                // The body must be a JSON array of message objects; anything else throws
                // JSONException and ends as null.
                JSONArray array = new JSONArray(read(conn.getInputStream()));
                List<Notification> notifications = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    Notification notification = new Notification();
                    notification.buildFromJson(array.getJSONObject(i));
                    notifications.add(notification);
                }

                // Newest first; the dates share one format, so they sort as text. Undated last.
                Collections.sort(notifications, (a, b) -> {
                    // For example, a dated a against an undated b returns -1, so a comes first;
                    // two undated give 0; two dated compare b to a, so the later text sorts first.
                    if (a.getScheduledDate() == null || b.getScheduledDate() == null) {
                        return a.getScheduledDate() == null ? (b.getScheduledDate() == null ? 0 : 1) : -1;
                    }
                    return b.getScheduledDate().compareTo(a.getScheduledDate());
                });
                return notifications;
            } catch (IOException | JSONException e) {
                CommonUtilities.logException(e);
                return null;
            } finally {
                // Runs on every path, including the early return and the caught exceptions.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        private String read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Decoded only after all bytes are in, so a UTF-8 character split across two chunks
            // stays intact.
            return out.toString("UTF-8");
        }

        @Override
        protected void onPostExecute(List<Notification> notifications) {
            // The task can finish after the fragment has left its activity or before a view
            // exists; the result is then dropped, as showNotifications needs a context and the
            // adapter.
            if (isAdded() && adapter != null) {
                showNotifications(notifications == null ? new ArrayList<Notification>() : notifications);
            }
        }
    }

    private static class NotificationArrayAdapter extends ArrayAdapter<Notification> {

        NotificationArrayAdapter(Context context) {
            super(context, R.layout.notification_list_item);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Rows are recycled, so every field, the bold face and the dot included, is set on
            // each call rather than only when unread.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.notification_list_item, parent, false);
            Notification notification = getItem(position);
            boolean unread = Boolean.TRUE.equals(notification.getUnreadMessage());

            TextView message = row.findViewById(R.id.notification_message);
            message.setText(notification.getMessage());
            message.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
            row.findViewById(R.id.notification_unread_dot).setVisibility(unread ? View.VISIBLE : View.INVISIBLE);
            ((TextView) row.findViewById(R.id.notification_date)).setText(formatDate(notification.getScheduledDate()));
            return row;
        }

        /**
         * Null shows nothing; text that does not parse with DATE_FORMAT makes parseDateTime throw
         * IllegalArgumentException and is shown as received; parsed dates show as month name, day,
         * year and 12-hour time.
         */
        private static String formatDate(String scheduled) {
            if (scheduled == null) {
                return "";
            }
            try {
                return DateTimeFormat.forPattern(DATE_FORMAT).parseDateTime(scheduled).toString("MMM d, yyyy h:mm a");
            } catch (IllegalArgumentException e) {
                return scheduled;
            }
        }
    }
}
