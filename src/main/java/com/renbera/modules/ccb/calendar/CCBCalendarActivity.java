/*
 * Shows a month calendar of CCB events. Tapping a day that has events opens
 * CCBCalendarEventsActivity with that day's events. onCreate sets up the Caldroid fragment and
 * requests the current month through loader 0, a CCBLoader asked for CALENDAR_LIST. onLoadFinished
 * either sends an error to dialogHandler or groups the events by parsed date into eventsByDate and
 * paints day backgrounds. Changing month repaints the old month white and requests the new one.
 * currentMonth and currentYear hold the displayed month, using 1-based months, and are -1 until
 * the first onChangeMonth.
 */
package com.renbera.modules.ccb.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.events.CCBCalendarEventsActivity;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.messages.EventsRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.model.messages.response.EventsResponse;
import com.renbera.modules.ccb.service.CCBLoader;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import hirondelle.date4j.DateTime;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class CCBCalendarActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage> {
	public final static String TAG = "com.renbera.modules.ccb.calendar.CCBCalendarActivity";
	public final static String MONTH_EXTRA = "MonthExtra"; //Loader argument name
	public final static String YEAR_EXTRA = "YearExtra"; //Loader argument name

	private CaldroidFragment caldroidFragment;
	private EventsRestMessage eventsMessage = null;
	/**
	 * Receives numeric message codes and error messages from this activity; their meaning is
	 * decided inside the handler.
	 */
	private CCBDialogHandler dialogHandler = new CCBDialogHandler(CCBCalendarActivity.this);
	/**
	 * Keys are midnight Dates parsed by df in the default zone. onSelectDate finds a day's list
	 * only when the tapped Date equals such a key. Entries are only ever added, so lists from
	 * earlier months remain.
	 */
	private HashMap<Date, List<Event>> eventsByDate = new HashMap<Date, List<Event>>();
	/**
	 * -1 means no month recorded yet; unmarkPreviousMonth returns early on negative values.
	 */
	private int currentMonth = -1;
	private int currentYear = -1;
	
	/**
	 * Parses Event.date strings of the form yyyy-MM-dd in the default time zone. Strings that do
	 * not parse are skipped in organizeEvents.
	 */
	DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ccb_calendar_activity);

		setModId(getIntent().getStringExtra(MODULE_ID_DESCRIPTOR));
		((TextView)findViewById(R.id.ccb_calendar_title)).setText(getIntent().getStringExtra(
				MODULE_TITLE));

		// Setup caldroid fragment
		caldroidFragment = new CaldroidFragment();

		// On recreation Caldroid restores its own state. Otherwise it starts on today's month,
		// where the +1 turns Calendar's zero-based month into 1–12, so January 0 becomes 1.
		if (savedInstanceState != null) {
			caldroidFragment.restoreStatesFromKey(savedInstanceState,
					"CALDROID_SAVED_STATE");
		} else {
			Bundle args = new Bundle();
			Calendar cal = Calendar.getInstance();
			args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
			args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
			args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
			args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
			caldroidFragment.setArguments(args);
		}

		// The first request goes out without the progress dialog, unlike the requests made on
		// month changes.
		Calendar cal = Calendar.getInstance();
		loadMonthEvents(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));

		FragmentTransaction t = getSupportFragmentManager().beginTransaction();
		t.replace(R.id.calendar_container, caldroidFragment);
		t.commit();
		
		// Setup listener
		final CaldroidListener listener = new CaldroidListener() {
			private boolean hackToSkipSecondReload = false;

			@Override
			public void onSelectDate(Date date, View view) {
				DateTime dateTime = DateTime.forInstant(date.getTime(), TimeZone.getDefault());

				// dateTime.getMonth() is 1-based, matching currentMonth. While currentMonth is
				// still -1, any tap takes this branch.
				if(currentMonth != dateTime.getMonth() ||
						currentYear != dateTime.getYear()) {
					// The selected date is in another month: move there and skip the
					// reload that the resulting month change would otherwise trigger.
					hackToSkipSecondReload = true;
					caldroidFragment.moveToDate(date);
					return;
				}

				// Looks up by exact Date equality, so only a tap whose Date equals a parsed
				// midnight key finds events.
				List<Event> eventsForDate = eventsByDate.get(date);
				if (eventsForDate == null || eventsForDate.size() <= 0) {
					//There's no event on this date
					dialogHandler.sendEmptyMessage(1812);
					return;
				}

				// Wraps the list in an EventsRestMessage so the whole day travels as one intent
				// extra.
				EventsRestMessage emsg = new EventsRestMessage();
				emsg.response = new EventsResponse();
				emsg.response.items = eventsForDate;

				Intent intent = new Intent(CCBCalendarActivity.this, CCBCalendarEventsActivity.class);
				intent.putExtra(MODULE_ID_DESCRIPTOR, getModId());
				intent.putExtra(CCBCalendarEventsActivity.EVENTS_EXTRA, emsg);
				String title = getIntent().getExtras().getString(ModuleActivity.MODULE_TITLE);
				if(title != null) {
					intent.putExtra(MODULE_TITLE, title);
				}

				// Copies the credential extras so the next screen can make its own requests.
				authenticate(getIntent(), intent);
				startActivity(intent);

				// Loader 0 is destroyed here; a later loadMonthEvents call recreates it through
				// restartLoader.
				getSupportLoaderManager().destroyLoader(0);
			}

			@Override
			public void onChangeMonth(int month, int year) {
				//Reset the previous month's backgrounds
				unmarkPreviousMonth(currentMonth, currentYear);

				currentMonth = month;
				currentYear = year;

				if(hackToSkipSecondReload) {
					hackToSkipSecondReload = false;
				} else {
					//Load new events
					openProgressDialog();
					loadMonthEvents(month, year);
				}
			}

			@Override
			public void onLongClickDate(Date date, View view) {
			}

			@Override
			public void onCaldroidViewCreated() {
			}

		};
		
		// Setup Caldroid
		caldroidFragment.setCaldroidListener(listener);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (caldroidFragment != null) {
			caldroidFragment.saveStatesToKey(outState, "CALDROID_SAVED_STATE");
		}
	}

	/**
	 * Builds the loader arguments from the credentials, the CALENDAR_LIST ordinal and the month
	 * and year. restartLoader with id 0 replaces any running load, so only the latest request
	 * delivers a result.
	 */
	private void loadMonthEvents(int month, int year) {
		Bundle settings = getAuthenticatedBundle(getIntent());

		settings.putInt("RequestType", CCBLoader.RequestType.CALENDAR_LIST.ordinal());

		settings.putInt(MONTH_EXTRA, month);
		settings.putInt(YEAR_EXTRA, year);

		getSupportLoaderManager().restartLoader(0, settings, this);
	}

	@Override
	public Loader<RestMessage> onCreateLoader(int id, Bundle args) {
		return new CCBLoader(this, args);
	}

	@Override
	public void onLoadFinished(Loader<RestMessage> loader, RestMessage message) {
		// Assumes CCBLoader returns an EventsRestMessage for a CALENDAR_LIST request.
		eventsMessage = (EventsRestMessage)message;

		closeProgressDialog();

		// A null result and a response carrying errors each go to dialogHandler. Only a clean
		// response is merged into the calendar.
		if(eventsMessage == null) {
			dialogHandler.sendEmptyMessage(1793);

		} else if(eventsMessage.response.errors != null) {
			Message errorMessage = CCBDialogHandler.getMessage(eventsMessage.response);
			dialogHandler.sendMessage(errorMessage);

		} else {
			//Display the events now that we have them all
			organizeEvents();
		}
	}

	@Override
	public void onLoaderReset(Loader<RestMessage> loader) {	
		
	}

	private void unmarkPreviousMonth(int month, int year) {
		if (month < 0 || year < 0) return;

		// Iterates from the 1st through the last day inclusive, because gteq also accepts
		// equality. A 30-day month gives 30 iterations.
		DateTime firstOfMonth = DateTime.forDateOnly(year, month, 1);

		// endDate will be last day of month
		DateTime endDate = firstOfMonth.getEndOfMonth();
		// startDate will be the first day of month
		DateTime startDate = firstOfMonth;
		// Loop through the days between start and end and unmark those days

		while(endDate.gteq(startDate)) {
			// Each day is converted to its midnight instant in the default zone, which is the form
			// Caldroid is given dates in here.
			caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_bg_white) , new Date(startDate.getMilliseconds(TimeZone.getDefault())));
			startDate = startDate.plusDays(1);
		}
	}
	
	private void organizeEvents() {
		if(caldroidFragment != null) {
			for(Event e : eventsMessage.response.items) {
				Date date;
				try {
					// Any parse failure skips that event rather than stopping the whole batch.
					date = df.parse(e.date);
				} catch (Exception ex) {
					continue;
				}
				
    			List<Event> eventsForDate = eventsByDate.get(date);
				
    			if(eventsForDate == null) {
    				eventsForDate = new ArrayList<Event>();
    			}
    			
    			// The contains check keeps an event from being listed twice when the same month is
    			// loaded again.
    			if(!eventsForDate.contains(e)){
    				eventsForDate.add(e);
    			}
    			
    			// Put back on every pass, since a newly created list is not yet in the map.
    			eventsByDate.put(date, eventsForDate);
			}

			DateTime today = DateTime.today(TimeZone.getDefault());
			Date todayDate = new Date(today.getMilliseconds(TimeZone.getDefault()));
			// Today is painted first so the loop below can replace it when today also has events.
			caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_bg_grey_today) , todayDate);

			// Walks every stored date, including dates loaded for earlier months. Today with
			// events gets the grey-today dot, other days of the displayed month get the grey dot,
			// and days outside it get the white dot.
			for (Map.Entry<Date, List<Event>> entry : eventsByDate.entrySet()) {
				List<Event> es = entry.getValue();

				if(es != null && es.size() > 0) {
					Date date = entry.getKey();
					if(0 == date.compareTo(todayDate)) {
						caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_dot_bg_grey_today) , date);
					} else if(currentMonth(date)) {
						caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_dot_bg_grey) , date);
					} else {
						caldroidFragment.setBackgroundDrawableForDate(getResources().getDrawable(R.drawable.ccb_cal_dot_bg_white) , date);
					}
				}
			}

			// Redraws the grid so the drawables set above become visible.
			caldroidFragment.refreshView();
		}
	}

	/**
	 * True only when the date falls in the month and year last reported by onChangeMonth; while
	 * they are -1, this is never true.
	 */
	private boolean currentMonth(Date d) {
		DateTime dateTime = DateTime.forInstant(d.getTime(), TimeZone.getDefault());

		return (dateTime.getMonth() == currentMonth && dateTime.getYear() == currentYear);
	}
}
