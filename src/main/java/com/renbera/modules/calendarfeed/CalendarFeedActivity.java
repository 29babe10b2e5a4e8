/*
 * Shows a month calendar grid above a scrollable list of events loaded from the feed URL passed in
 * the starting Intent. Each month change reported by the calendar fragment calls pull(month,
 * year), which widens the month to whole weeks and starts a Retriever task. The task parses the
 * JSON into its own lists and sets the shared timedOut and failed flags. On the UI thread,
 * showEvents then copies the results into items and calendars, which the list adapter, the grid,
 * the filter dialog and the date listener all read. A displayed flag on each item drives the
 * per-calendar filter, and a toggle button collapses or expands the grid and saves that state in
 * default shared preferences.
 */
package com.renbera.modules.calendarfeed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.modules.calendarfeed.model.CalendarContainer;
import com.renbera.modules.calendarfeed.model.CalendarItem;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CalendarFeedActivity extends CoreActivity implements LoaderManager.LoaderCallbacks<RestMessage> {
    /**
     * Public tag string; this class does not read it.
     */
    public static final String TAG = "calendarfeed";
    /**
     * Intent extra holding the screen title, which setupTitle shows and which every details Intent
     * passes on unchanged.
     */
    public static final String CALENDAR_CONFIG_TITLE = "com.renbera.modules.calendarfeed.title";

    /**
     * Intent extra holding the base feed URL, which must be present: pull(Date, Date) appends the
     * query string to it.
     */
    public static String CONFIG_RAW_URL = "com.renbera.modules.calendarfeed.url";

    /**
     * Shown by pull(int, int) for each request and dismissed in showEvents once that request's
     * results arrive.
     */
    private ProgressDialog dialog;
    private CalendarCaldroidFragment caldroid;
    private ListView listView;
    private CalendarArrayAdapter adapter;
    private ImageView filter;
    /**
     * Written by Retriever on its background thread and read by showEvents on the UI thread; a
     * socket timeout sets it, and showEvents then shows the timeout toast.
     */
    private boolean timedOut = false;
    /**
     * Set for any other IO or JSON failure; like timedOut, it makes showEvents drop the fetched
     * data and show an error toast.
     */
    private boolean failed = false;
    /**
     * True while the grid is collapsed; it is loaded from and saved to the
     * "com.renbera.app.show_hide_cal" preference, which defaults to false.
     */
    private boolean calendarHidden;
    /**
     * Holds the hidden state read at startup and never changes after that, so the toggle can
     * choose the rotation that matches whichever button was made visible.
     */
    private boolean alternateButton;
    /**
     * Set just before the details screen opens, so the next focus gain skips re-collapsing and
     * re-selecting today's row.
     */
    private boolean showCalItem = false;
    private SharedPreferences showHidePrefs;
    private ImageButton openCloseButton;

    ConfigurationManager configurationManager;

    /**
     * Backing list for the adapter and the grid. It holds every fetched entry, including those
     * hidden by the filter, and the displayed flag decides which ones become list rows.
     */
    ArrayList<CalendarItem> items = new ArrayList<CalendarItem>();
    /**
     * Calendar titles from the last successful fetch, indexed by position; entry i appears as row
     * i + 1 in the filter dialog.
     */
    ArrayList<CalendarContainer> calendars = new ArrayList<CalendarContainer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showHidePrefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // The hidden state is read before any view is built, because setupShowHideButton picks its
        // button from it.
        calendarHidden = showHidePrefs.getBoolean("com.renbera.app.show_hide_cal", false);

        // Depending on the view, the initial rotation of the button needs to be flipped
        alternateButton = calendarHidden;

        setContentView(R.layout.calendar_feed);

        setHeaderImage();

        setupTitle();

        setupFilter(this);

        setupCalendar(savedInstanceState);

        setupShowHideButton(this);

        configurationManager = ConfigurationManager.getInstance();

        // Load configuration
        if (configurationManager.getHomeInfo() == null) {
            // When home info is not loaded yet, the header color is applied only after the fetch
            // succeeds; on failure the header keeps its layout color.
            configurationManager.fetchConfiguration(new ConfigurationFetchCompletion() {
                @Override
                public void configurationFetchSuccessful() {
                    setupColors();
                }

                @Override
                public void configurationFetchPresentDialog(int dialogId) {
                    try {
                        // The legacy dismissDialog throws IllegalArgumentException when no dialog
                        // with that id was shown, so that exception is only logged here.
                        dismissDialog(dialogId);
                    } catch (IllegalArgumentException iae) {
                        CommonUtilities.logException(iae);
                    }
                }

                @Override
                public void configurationFetchFailed() {
                }
            });
        } else {
            setupColors();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    private void setupColors() {
        ConstraintLayout header = findViewById(R.id.calendarfeed_header);
        // The color is applied only when the header view, the home info and its dark accent color
        // all exist.
        if (header != null && configurationManager.getHomeInfo() != null &&
                configurationManager.getHomeInfo().getDark_accent_color() != null) {
            header.setBackgroundColor(Color.parseColor(configurationManager.getHomeInfo().getDark_accent_color()));
        }
    }

    private void setupTitle() {
        TextView text = (TextView) findViewById(R.id.calendarfeed_title);
        text.setText(getIntent().getStringExtra(CALENDAR_CONFIG_TITLE));
    }

    /**
     * The filter button stays invisible until showEvents receives more than one calendar; tapping
     * it builds the choice list from the current calendars.
     */
    private void setupFilter(final FragmentActivity activity) {
        filter = (ImageView) findViewById(R.id.calendarfeed_filter_button);
        filter.setVisibility(View.INVISIBLE);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 0 is "All Calendars" and calendar i goes in slot i + 1. With calendars [A,
                // B], the dialog shows All Calendars, A, B, and picking B passes 2 to
                // showCalendar.
                String[] listItems = new String[calendars.size() + 1];
                listItems[0] = "All Calendars";
                for (int i = 0; i < calendars.size(); i++) {
                    listItems[i + 1] = calendars.get(i).getTitle();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Select a Calendar")
                        .setItems(listItems, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 0 is show all, 1+ is an individual calendar
                                showCalendar(which);
                            }
                        });
                AlertDialog showList = builder.create();
                showList.show();
            }
        });
    }

    /**
     * Builds the month grid and the event list, then attaches the grid listener. A saved instance
     * state restores the grid; otherwise the grid opens on the current month.
     */
    private void setupCalendar(final Bundle savedInstanceState) {
        caldroid = new CalendarCaldroidFragment();

        if (savedInstanceState != null) {
            // Restore states from bundle
            caldroid.restoreStatesFromKey(savedInstanceState, "CALDROID_SAVED_STATE");
        } else {
            // Setup arguments
            Bundle args = new Bundle();
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH counts from 0 but the fragment's MONTH argument counts from 1, so a
            // device month value of 2 is passed as 3.
            args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
            args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
            args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
            args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, false);
            caldroid.setArguments(args);
        }

        // The adapter wraps the same items list object, so items.clear() and addAll() reach the
        // list once notifyDataSetChanged is called.
        adapter = new CalendarArrayAdapter(this, R.id.calendarfeed_list, items);

        // Setup the list view
        listView = (ListView) findViewById(R.id.calendarfeed_list);
        listView.setAdapter(adapter);
        // The clicked position counts only displayed items, so the loop skips hidden ones. With
        // items [shown, hidden, shown], position 1 maps to the third entry.
        listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

                // Marks the coming focus loss as a trip to the details screen, so
                // onWindowFocusChanged leaves the scroll position alone on return.
                showCalItem = true;

                CalendarItem item = null;
                int count = 0;
                for (CalendarItem temp : CalendarFeedActivity.this.items) {
                    if (temp.isDisplayed()) {
                        if (count == position) {
                            item = temp;
                            break;
                        }
                        count++;
                    }
                }

                // A position past the displayed entries finds no item, and then nothing opens.
                if (item == null) return;

                Intent detailsIntent = new Intent(v.getContext(), CalendarDetailsActivity.class);
                detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_TITLE, item.getTitle());
                detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_SHARING_STRING, item.getSharingString());
                // Date extras are sent only when the item has a start; all-day items get the "All
                // Day" label instead of end millis and a time range.
                if (item.getStart() != null) {
                    detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_DATEMILLIS_START, item.getStart().getMillis());
                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy");
                    detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_DATE, sdf.format(item.getStart().toDate()));
                    if (item.isAllDay()) {
                        detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_TIMING, "All Day");
                    } else {
                        if (item.getEnd() != null) {
                            detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_DATEMILLIS_END, item.getEnd().getMillis());
                        }
                        detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_TIMING, item.getStartEndString());
                    }
                }
                if (item.getLocation() != null) {
                    detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_LOCATION, item.getLocation());
                }
                if (item.getRegistrationLink() != null) {
                    detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_REGISTER, item.getRegistrationLink().toString());
                }
                if (item.getWebsiteLink() != null) {
                    detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_WEBSITE, item.getWebsiteLink().toString());
                }
                if (item.getEmail() != null) {
                    detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_EMAIL, item.getEmail());
                }
                if (item.getDescription() != null) {
                    detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_DESCRIPTION, item.getDescription());
                }

                // The module header extra, when present, is passed on so the details screen gets
                // the same header.
                if (getIntent().hasExtra("com.aware3.module.header")) {
                    detailsIntent.putExtra("com.aware3.module.header", getIntent().getStringExtra("com.aware3.module.header"));
                }

                if (item.getImageUrl() != null) {
                    detailsIntent.putExtra(CalendarDetailsActivity.CONFIG_IMAGE_URL, item.getImageUrl());
                }

                // The screen title is passed on so the details screen can show it or send it back.
                detailsIntent.putExtra(CALENDAR_CONFIG_TITLE, getIntent().getStringExtra(CALENDAR_CONFIG_TITLE));

                startActivity(detailsIntent);
            }
        });

        // The grid fragment is placed into the calendarfeed_calendar container, which is the same
        // view the show/hide animations resize.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.calendarfeed_calendar, caldroid);
        t.commit();

        // Setup listener
        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                // With no items there is nothing to scroll to, so the tap is ignored.
                if (items == null || items.size() <= 0) {
                    return;
                }
                int count = 0;
                // The position counts the displayed entries of items, as the list rows do, and the
                // first one starting on the selected day and year is scrolled to.
                for (CalendarItem item : items) {
                    if (!item.isDisplayed()) continue;
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // Both day-of-year and year are compared, so the same date in another year
                    // does not match.
                    if (item.getStart().dayOfYear().get() == cal.get(Calendar.DAY_OF_YEAR)
                            && item.getStart().year().get() == cal.get(Calendar.YEAR)) {
                        listView.smoothScrollToPosition(count);
                        break;
                    }
                    count++;
                }
            }

            @Override
            public void onChangeMonth(int month, int year) {
                // Each month change the fragment reports clears the list and starts a new fetch
                // for that month.
                pull(month, year);
            }
        };

        caldroid.setCaldroidListener(listener);
        caldroid.disableScrollIndicators();
    }

    private void setupShowHideButton(FragmentActivity activity) {
        // The calendar container is what expand and collapse resize; its scroll bars are turned
        // off before any animation runs.
        final View fAnimateView = findViewById(R.id.calendarfeed_calendar);

        // There is a problem with this enabled (inner scroll bars show)
        fAnimateView.setVerticalScrollBarEnabled(false);
        fAnimateView.setHorizontalScrollBarEnabled(false);

        // Both buttons exist in the layout, but only the one that matches the startup state
        // becomes visible and gets the listener.
        if (calendarHidden) {
            openCloseButton = (ImageButton) findViewById(R.id.calendarfeed_show_button);
        } else {
            openCloseButton = (ImageButton) findViewById(R.id.calendarfeed_hide_button);
        }

        openCloseButton.setVisibility(View.VISIBLE);

        final Activity thisActivity = this;
        openCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // prevent spamming while animation occurs
                openCloseButton.setEnabled(false);

                // Which rotation plays depends on both the current and the startup state. Started
                // hidden: the first tap expands with rotateOpen and the next tap collapses with
                // rotateClose. Started shown: the first tap collapses with rotateOpen.
                if (calendarHidden) {
                    expand(fAnimateView, thisActivity);
                    if (alternateButton) {
                        rotateOpen(view);
                    } else {
                        rotateClose(view);
                    }
                } else {
                    collapse(fAnimateView, thisActivity);
                    if (alternateButton) {
                        rotateClose(view);
                    } else {
                        rotateOpen(view);
                    }
                }

                // re-enable option to hide/show
                openCloseButton.setEnabled(true);

                // flip hidden flag and save settings
                calendarHidden = !calendarHidden;
                // apply() writes the new state in the background, and onCreate reads it back on
                // the next launch.
                showHidePrefs.edit().putBoolean("com.renbera.app.show_hide_cal", calendarHidden).apply();
            }
        });
    }

    /**
     * Plays the rotate_open animation resource on the given view; rotateClose plays rotate_close
     * the same way.
     */
    private void rotateOpen(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_open);
        view.startAnimation(anim);
    }

    private void rotateClose(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_close);
        view.startAnimation(anim);
    }

    /**
     * Runs on every focus gain, including after dialogs and other screens close, except the first
     * one after returning from an event's details.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This is where the visible calendar item gets selected based off of today's date
        // or if it was hidden, then just hide the view then
        if (hasFocus) {
            if (!showCalItem) {
                updateShowHideState();
                setSelectedCalendarItem();
            }
            showCalItem = false;
        }
    }

    /**
     * Runs again on each qualifying focus gain, so a hidden grid is animated back to its collapsed
     * height every time.
     */
    public void updateShowHideState() {
        if (calendarHidden) {
            openCloseButton.setEnabled(false);

            View view = findViewById(R.id.calendarfeed_calendar);
            collapse(view, this);

            openCloseButton.setEnabled(true);
        }
    }

    /**
     * Selects the first row on or after today in the current month. If none exists, it selects the
     * start of the month as marked by beginningPosition.
     */
    public void setSelectedCalendarItem() {

        Calendar today = Calendar.getInstance();
        Calendar calendar = new GregorianCalendar();

        String sdfPattern = "EEE MMM dd HH:mm:ss z yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(sdfPattern, Locale.US);
        int dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
        int month = today.get(Calendar.MONTH);
        int year = today.get(Calendar.YEAR);

        // save where the last day was to be used if not positioned already
        int beginningPosition = -1;
        boolean positioned = false;
        int previousCalDay = -1;
        int calDay;
        int calMonth;
        int calYear;
        Date date;
        int position = 0;
        // Scans for the first item on or after today in the current month. beginningPosition
        // remembers where a month starts, either the first item whose day drops below the previous
        // item's day, the first item on day 1 or a first item already in the current month, and is
        // used when no item in the current month is on or after today.
        for (CalendarItem item : items) {

            // Each start is printed as text with the pattern and parsed back with a US-locale
            // parser to get a java.util.Date for the calendar fields.
            String sDate = item.getStart().toString(sdfPattern);

            date = null;
            try {
                date = sdf.parse(sDate);
            } catch (Exception e) {
                CommonUtilities.logException(e);
            }
            // If parsing fails, the item is skipped for matching, but position still advances past
            // it.
            if (date != null) {

                calendar.setTime(date);

                calDay = calendar.get(Calendar.DAY_OF_MONTH);
                calMonth = calendar.get(Calendar.MONTH);
                calYear = calendar.get(Calendar.YEAR);

                // When moving to a new month, calDay becomes less than the previous day
                if ((previousCalDay > calDay && beginningPosition == -1) || (calDay == 1 && beginningPosition == -1 && !positioned)
                        || (previousCalDay == -1 && calMonth == month && calYear == year)) {
                    // Example with today on day 15 and start days 28, 30, 2, 10, 20 at positions 0
                    // to 4: the drop from 30 to 2 marks position 2, days 2 and 10 fall before
                    // today, and day 20 selects position 4.
                    beginningPosition = position;
                    positioned = true;
                }

                // if so set it to scroll there
                if (positioned && dayOfMonth <= calDay && (month == calMonth) && (year == calYear)) {
                    // Clearing positioned stops the fallback selection below from overriding this
                    // one.
                    listView.setSelection(position);
                    positioned = false;
                    break;
                }

                previousCalDay = calDay;
            }
            position++;
        }

        // if it wasn't set already, default to the first day of the current month
        if (positioned && beginningPosition != -1) {
            // Only reached when a month start was marked but no current-month item falls on or
            // after today; in the earlier example, without day 20, position 2 is selected.
            listView.setSelection(beginningPosition);
        }
    }

    /**
     * Expects month from 1 to 12, as the fragment supplies it. The requested range runs from the
     * Sunday on or before the 1st to the Saturday on or after the last day of the month, matching
     * a week-aligned grid.
     */
    private void pull(int month, int year) {

        // Show the loading dialog
        dialog = ProgressDialog.show(this, "", "Loading...", true, false);


        //---------------------------
        // Start Date
        //---------------------------

        DateTime dt = new DateTime(year, month, 1, 0, 0, 0, 0, DateTimeZone.getDefault());
        // Joda numbers weekdays from Monday as 1 to Sunday as 7, so subtracting the weekday number
        // lands on the previous Sunday. A month starting on a Wednesday (3) moves back 3 days.
        if (dt.dayOfWeek().get() != DateTimeConstants.SUNDAY) {
            dt = dt.minusDays(dt.dayOfWeek().get());
        }

        //---------------------------
        // End Date
        //---------------------------

        month++;
        // December rolls over to January of the next year so that the next month's first day can
        // be built.
        if (month == 13) {
            month = 1;
            year = year + 1;
        }

        // The next month's first day minus one day is the last day of this month.
        DateTime endDate = new DateTime(year, month, 1, 0, 0, 0, 0, DateTimeZone.getDefault());
        endDate = endDate.minusDays(1);
        if (endDate.dayOfWeek().get() != DateTimeConstants.SATURDAY) {
            // A last day on a Sunday (7) moves 6 days to the next Saturday. Any other weekday
            // moves 6 - n days, so a Tuesday (2) moves 4 days, and a Saturday (6) stays put.
            if (endDate.dayOfWeek().get() == DateTimeConstants.SUNDAY) {
                endDate = endDate.plusDays(6);
            } else {
                endDate = endDate.plusDays(6 - endDate.dayOfWeek().get());
            }
        }

        pull(dt.toDate(), endDate.toDate());
    }

    /**
     * Clears the list and the grid right away, so old results never appear for the new range. It
     * then builds the query URL and starts a background Retriever.
     */
    private void pull(Date start, Date end) {

        items.clear();
        adapter.notifyDataSetChanged();
        listView.smoothScrollToPosition(0);
        filter.setVisibility(View.INVISIBLE);

        // The grid gets an empty snapshot here, so old event marks disappear during the load.
        refreshGrid();

        SimpleDateFormat sdfQuery = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String sDate = sdfQuery.format(start);
        String eDate = sdfQuery.format(end);

        try {
            StringBuilder builder = new StringBuilder(getIntent().getStringExtra(CONFIG_RAW_URL));
            builder.append("?start=").append(sDate).append("&end=").append(eDate);

            // Append the authorization token, if it exists (null otherwise)
            Aware3Application app = (Aware3Application) getApplicationContext();
            // The auth token is added only when it is non-null and non-empty; otherwise the query
            // carries only start and end.
            String authToken = app.getCurrentApp().getAuthToken();
            if (authToken != null && authToken.length() > 0) {
                builder.append("&authToken=").append(authToken);
            }

            // Create the new query
            URL url = new URL(builder.toString());
            // A new task is created for each request, because an AsyncTask can be executed only
            // once.
            Retriever retriever = new Retriever(url);
            retriever.execute();

        } catch (MalformedURLException mfue) {
            CommonUtilities.logException(mfue);
        }
    }

    /**
     * Fetches and parses one request into its own newItems and newCalendars lists, so the shared
     * lists are changed only on the UI thread, in showEvents.
     */
    private class Retriever extends AsyncTask<String, Void, String> {

        URL url;
        ArrayList<CalendarItem> newItems = new ArrayList<CalendarItem>();
        ArrayList<CalendarContainer> newCalendars = new ArrayList<CalendarContainer>();

        Retriever(URL url) {
            this.url = url;
        }

        /**
         * Always returns null; results reach onPostExecute through the task's lists and the
         * activity's timedOut and failed flags.
         */
        @Override
        protected String doInBackground(String... params) {
            String response = null;
            newItems.clear();
            newCalendars.clear();
            // Reset per request so a timeout or failure from an earlier month does not hide this
            // month's results.
            timedOut = false;
            failed = false;
            URLConnection urlConnection;
            BufferedInputStream in = null;
            try {
                urlConnection = url.openConnection();
                // The connect and read timeouts are each 10 seconds; running out of either raises
                // SocketTimeoutException.
                urlConnection.setConnectTimeout(10000); // 10 seconds
                urlConnection.setReadTimeout(10000); // 10 seconds
                in = new BufferedInputStream(urlConnection.getInputStream());
            } catch (SocketTimeoutException stoe) {
                // SocketTimeoutException is a subclass of IOException, so it must be caught first
                // to be reported as a timeout rather than a failure.
                timedOut = true;
            } catch (IOException ioe) {
                CommonUtilities.logException(ioe);
                failed = true;
            }
            // Connection could not be opened
            if (in == null) {
                // The stream is null only after one of the exceptions above, and by then one flag
                // is already set.
                return null;
            }
            try {
                // The body is read line by line and rejoined with "\n", so the JSON text keeps its
                // line structure.
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                response = sb.toString();
            } catch (SocketTimeoutException stoe) {
                timedOut = true;
            } catch (IOException ioe) {
                CommonUtilities.logException(ioe);
                failed = true;
            } finally {
                try {
                    // The stream is closed on both the success and failure paths of the read.
                    in.close();
                } catch (IOException ioe) {
                    CommonUtilities.logException(ioe);
                }
            }
            if (response == null) {
                // A null response means the read failed, and timedOut or failed already records
                // why.
                return null;
            }
            JSONObject jsonObject = null;
            try {
                JSONObject allJson = new JSONObject(response);
                // getJSONObject and getJSONArray throw JSONException when "result", "calendars" or
                // "items" is missing, and that sets failed below.
                jsonObject = allJson.getJSONObject("result");
                if (jsonObject != null) {
                    JSONArray jsonStringArray = jsonObject.getJSONArray("calendars");
                    for (int i = 0; i < jsonStringArray.length(); i++) {
                        CalendarContainer calendar = new CalendarContainer();
                        // A calendar's id is its index in the "calendars" array. An item's
                        // "calendar" number refers to this index, which showCalendar compares
                        // using the + 1 dialog offset.
                        calendar.setId(i);
                        calendar.setTitle(jsonStringArray.getString(i));
                        newCalendars.add(calendar);
                    }

                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        CalendarItem item = new CalendarItem();
                        // Each field is set only when its key is present, so absent keys leave the
                        // item's defaults in place.
                        if (object.has("id")) {
                            item.setIdentifier(object.getString("id"));
                        }
                        if (object.has("calendar")) {
                            item.setCalendar(object.getInt("calendar"));
                        }
                        if (object.has("title")) {
                            item.setTitle(object.getString("title"));
                        }
                        if (object.has("all_day_event")) {
                            item.setAllDay(object.getBoolean("all_day_event"));
                        }
                        if (object.has("start")) {
                            // convertDateString returns null for text neither pattern accepts, and
                            // such an item is dropped below.
                            item.setStart(convertDateString(object.getString("start")));
                        }
                        if (object.has("end")) {
                            item.setEnd(convertDateString(object.getString("end")));
                        }
                        if (object.has("description")) {
                            item.setDescription(object.getString("description"));
                        }
                        if (object.has("location")) {
                            item.setLocation(object.getString("location"));
                        }
                        if (object.has("group")) {
                            item.setGroup(object.getString("group"));
                        }
                        if (object.has("email")) {
                            item.setEmail(object.getString("email"));
                        }
                        if (object.has("website")) {
                            try {
                                // A malformed website or registration URL is logged and left
                                // unset; the item is still kept.
                                item.setWebsiteLink(new URL(object.getString("website")));
                            } catch (MalformedURLException mue) {
                                CommonUtilities.logException(mue);
                            }
                        }
                        if (object.has("registration")) {
                            try {
                                item.setRegistrationLink(new URL(object.getString("registration")));
                            } catch (MalformedURLException mue) {
                                CommonUtilities.logException(mue);
                            }
                        }
                        if (object.has("image_uri")) {
                            item.setImageUrl(object.getString("image_uri"));
                        }

                        // Only items with a parsed start are kept, because date selection, list
                        // labels and grid placement all depend on it.
                        if (item.getStart() != null) {
                            newItems.add(item);
                        }
                    }
                }
            } catch (JSONException jsone) {
                CommonUtilities.logException(jsone);
                // Items parsed before the error stay in newItems, but the failed flag makes
                // showEvents ignore them.
                failed = true;
            }
            return null;
        }

        /**
         * Accepts either a full timestamp with seconds and a numeric zone offset, or a date only.
         * The builder is given no printer, so the formatter can only parse.
         */
        private DateTime convertDateString(String d) {
            List<DateTimeParser> parserList = new ArrayList<DateTimeParser>();
            parserList.add(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").getParser());
            parserList.add(DateTimeFormat.forPattern("yyyy-MM-dd").getParser());

            DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(null, parserList.toArray(new DateTimeParser[parserList.size()])).toFormatter();

            DateTime date = null;

            try {
                date = formatter.parseDateTime(d);
            } catch (UnsupportedOperationException | IllegalArgumentException uoe) {
                // Text that matches neither pattern throws IllegalArgumentException; it is logged,
                // and null is returned.
                CommonUtilities.logException(uoe);
            }

            return date;
        }

        /**
         * Runs on the UI thread after doInBackground, so showEvents can touch views and the shared
         * lists.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            showEvents(newCalendars, newItems);
        }
    }

    /**
     * The grid receives a copy of items, so later changes to items reach the grid only on the next
     * refreshGrid call.
     */
    private void refreshGrid() {
        caldroid.getExtraData().put(CalendarCaldroidFragment.ITEMS_KEY, new ArrayList<CalendarItem>(items));
        caldroid.refreshView();
    }

    /**
     * Replaces the shared lists with one request's results. Multi-day events are expanded by
     * CalendarUtil before they reach the list, and the filter appears only when more than one
     * calendar is returned.
     */
    private void showEvents(ArrayList<CalendarContainer> newCalendars, ArrayList<CalendarItem> newItems) {
        calendars.clear();
        items.clear();

        // On timeout or failure both lists stay empty and only the toast is shown.
        if (!timedOut && !failed) {
            // The filter button stays invisible after a failure, because pull hid it and only this
            // branch can show it.
            calendars.addAll(newCalendars);
            items.addAll(CalendarUtil.processMultidayEventsForList(newItems));

            if (calendars.size() > 1) {
                filter.setVisibility(View.VISIBLE);
            }
        } else {
            // Display a toast message saying the search timed out or failed
            Toast.makeText(this, timedOut ? "Search timed out. Please try again shortly."
                    : "An error occurred while retrieving events. Please try again later.", Toast.LENGTH_LONG).show();
        }

        // the called method refreshes the calendar view anyway
        refreshGrid();

        // The adapter is told to redraw after the lists are refilled, since its row count comes
        // from items.
        adapter.notifyDataSetChanged();

        // This checks whether the dialog is showing before dismissing it.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Sets the displayed flag on every item and then redraws the list and the grid.
     */
    private void showCalendar(int index) {
        if (index == 0) {
            for (CalendarItem item : items) {
                item.setDisplayed(true);
            }
        } else {
            // The index is offset by 1
            for (CalendarItem item : items) {
                // An item stays shown only when its calendar index plus one equals the chosen row;
                // choosing row 2 keeps items whose calendar is 1 and hides the rest.
                item.setDisplayed(item.getCalendar() + 1 == index);
            }
        }
        adapter.notifyDataSetChanged();
        refreshGrid();
    }

    /**
     * List adapter that exposes only displayed items. Rows are numbered by their order among
     * displayed entries, not by their index in items.
     */
    private class CalendarArrayAdapter extends ArrayAdapter<CalendarItem> {

        private Context context;
        private final ArrayList<CalendarItem> items;

        CalendarArrayAdapter(Context context, int textViewResourceId, ArrayList<CalendarItem> items) {
            super(context, textViewResourceId, items);
            this.context = context;
            this.items = items;
        }

        /**
         * Each call walks the whole list, so the row count always matches the current displayed
         * flags.
         */
        @Override
        public int getCount() {
            int count = 0;
            for (CalendarItem item : items) {
                if (item.isDisplayed()) count++;
            }
            return count;
        }

        /**
         * Maps a row number to the matching displayed entry, or returns null when the row number
         * is past the last displayed entry.
         */
        @Override
        public CalendarItem getItem(int index) {
            int count = 0;
            for (CalendarItem item : items) {
                if (item.isDisplayed()) {
                    if (count == index) {
                        return item;
                    }
                    count++;
                }
            }
            return null;
        }

        /**
         * Reuses convertView when it is given one, and inflates the calendar_feed_item layout only
         * when it is not.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.calendar_feed_item, parent, false);
            } else {
                view = convertView;
            }

            if (view == null) {
                return null;
            }

            CalendarItem item = getItem(position);

            TextView title = (TextView) view.findViewById(R.id.calendar_item_title);
            TextView timing = (TextView) view.findViewById(R.id.calendar_item_timing);
            TextView location = (TextView) view.findViewById(R.id.calendar_item_location);

            title.setText(item.getTitle());

            // Handle single day vs multi-day events
            String dateTime;
            // Rows begin with the display-on date as month/day. All-day rows add "All Day", and
            // other rows add the start-to-end time text.
            if (item.isAllDay()) {
                SimpleDateFormat sdf = new SimpleDateFormat("M/d");
                dateTime = sdf.format(item.getDisplayOnDate().toDate());
                dateTime += ", All Day";
                // The date range is added only for spans longer than one whole day. An event from
                // one midnight to the next gives 1 and shows no range, while a three-day span
                // shows the range.
                int numDays = Days.daysBetween(item.getStart(), item.getEnd()).getDays();
                if (numDays > 1) {
                    dateTime += " - " + item.getStartEndStringDateOnly();
                }
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("M/d");
                dateTime = sdf.format(item.getDisplayOnDate().toDate());
                dateTime += " - " + item.getStartEndString();
            }

            timing.setText(dateTime);
            location.setText(item.getLocation());
            return view;
        }
    }

    /*
     * Method that expands a hidden view.
     */
    public static void expand(final View v, Activity activity) {
        // Animates the height over 250 ms from the collapsed height of 40 dp up to the measured
        // full height, then sets WRAP_CONTENT on the last frame. With a density of 2.0 the
        // collapsed height is 80 px, so a 600 px target is 340 px halfway through.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int shortHeight = (int) Math.ceil(40 * metrics.density);

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                else {
                    v.getLayoutParams().height = (int) (shortHeight + ((targetHeight - shortHeight) * interpolatedTime));
                }
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return false;
            }
        };

        a.setDuration(250);
        v.startAnimation(a);
    }

    /*
     * Method that contracts a hidden view.
     */
    public static void collapse(final View v, Activity activity) {
        // Animates the height over 250 ms from the current measured height plus 40 dp down to 40
        // dp, which stays as the fixed collapsed height. With an initial height of 600 and a short
        // height of 80, the values run 680 at the start, 380 halfway through and 80 at the end.
        final int initialHeight = v.getMeasuredHeight();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int shortHeight = (int) Math.ceil(40 * metrics.density);

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.getLayoutParams().height = shortHeight;
                }
                else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime) + shortHeight;
                }
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return false;
            }
        };

        a.setDuration(250);
        v.startAnimation(a);
    }

    /* Loader methods down here */

    @Override
    public Loader<RestMessage> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<RestMessage> loader, RestMessage message) {

    }

    @Override
    public void onLoaderReset(Loader<RestMessage> loader) {

    }
}
