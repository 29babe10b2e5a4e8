/*
 * Supplies a Caldroid month calendar whose grid cells come from CalendarCaldroidGridAdapter. Each
 * adapter gets the fragment's caldroid data and extraData map, so cells can read the event list
 * stored under ITEMS_KEY.
 */
package com.renbera.modules.calendarfeed;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

public class CalendarCaldroidFragment extends CaldroidFragment {
	/**
	 * Key in extraData under which callers store the ArrayList of CalendarItem that the grid
	 * adapter reads to decide which days get a dot.
	 */
	public final static String ITEMS_KEY = "com.renbera.modules.calendarfeed.itemskey";

	public CalendarCaldroidFragment() {}
	@Override
	public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
		return new CalendarCaldroidGridAdapter(getActivity(), month, year,
				getCaldroidData(), extraData);
	}

	/**
	 * Each view is null-checked, so a call made before the views exist skips them instead of
	 * failing.
	 */
	public void disableScrollIndicators() {
        if (getWeekdayGridView() != null) {
            getWeekdayGridView().setVerticalScrollBarEnabled(false);
            getWeekdayGridView().setHorizontalScrollBarEnabled(false);
        }
        if (getView() != null) {
            getView().setVerticalScrollBarEnabled(false);
            getView().setHorizontalScrollBarEnabled(false);
        }
        if (getDateViewPager() != null) {
            getDateViewPager().setVerticalScrollBarEnabled(false);
            getDateViewPager().setHorizontalScrollBarEnabled(false);
        }
	}
}
