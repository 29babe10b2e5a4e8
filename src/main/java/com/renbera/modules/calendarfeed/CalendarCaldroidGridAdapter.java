/*
 * Draws one day cell of the calendar month grid. It inflates or reuses the cell layout and shows
 * the day number. Days with a displayed event get a dot, days outside the shown month are greyed,
 * and today gets its own border. Events come from the list the fragment put in extraData under
 * ITEMS_KEY, so that list must be in place when the grid is drawn for dots to appear.
 */
package com.renbera.modules.calendarfeed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.calendarfeed.model.CalendarItem;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Map;

public class CalendarCaldroidGridAdapter extends CaldroidGridAdapter {

    public CalendarCaldroidGridAdapter(Context context, int month, int year,
                                       Map<String, Object> caldroidData,
                                       Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For reuse
        View cellView = convertView;

        // Read again for every cell; a missing or null list just means no cell shows a dot.
        @SuppressWarnings("unchecked")
		ArrayList<CalendarItem> items = (ArrayList<CalendarItem>) extraData
                .get(CalendarCaldroidFragment.ITEMS_KEY);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            cellView = inflater.inflate(R.layout.calendar_feed_cell, null);
        }
        if (cellView == null) {
            return null;
        }
        // Padding is saved here and restored at the end because setBackgroundResource below can
        // replace a view's padding with the drawable's own.
        int topPadding = cellView.getPaddingTop();
        int leftPadding = cellView.getPaddingLeft();
        int bottomPadding = cellView.getPaddingBottom();
        int rightPadding = cellView.getPaddingRight();

        DateTime dateTime = this.datetimeList.get(position);

        Resources resources = context.getResources();

        TextView tv1 = (TextView) cellView.findViewById(R.id.tv1);

        // Reset to black first because a recycled cell may still carry the grey set for a day of
        // another month.
        tv1.setTextColor(Color.BLACK);

        tv1.setText(dateTime.getDay().toString());

        Boolean dotFlag = false;
        if (items != null) {
            for (CalendarItem item : items) {
                if (item.isDisplayed()) {
                    // Day-of-year plus year compares calendar dates only, so an event at any hour
                    // counts. For example, a start on day 45 of 2024 marks only the cell for day
                    // 45 of 2024, not day 45 of 2025.
                    if (item.getStart().getDayOfYear() == dateTime.getDayOfYear() && item.getStart().getYear() == dateTime.getYear()) {
                        dotFlag = true;
                    }
                }
            }
        }

        ImageView dot = null;
        if (cellView != null) {
            dot = cellView.findViewById(R.id.calendar_cell_dot);
        }

        if (dot != null) {
            // INVISIBLE rather than GONE keeps the dot's space, so cells with and without events
            // stay the same size.
            dot.setVisibility(dotFlag ? View.VISIBLE : View.INVISIBLE);
        }
        if (dateTime.getMonth() != month) {
            tv1.setTextColor(resources
                    .getColor(com.caldroid.R.color.caldroid_darker_gray));
        }

        // Both branches set a background, so a recycled cell that showed today's border loses it
        // when reused for another date.
        if (dateTime.equals(getToday())) {
            if (cellView != null) {
                cellView.setBackgroundResource(com.caldroid.R.drawable.red_border);
            }
        } else {
            if (cellView != null) {
                cellView.setBackgroundResource(com.caldroid.R.drawable.cell_bg);
            }
        }

        if (cellView != null) {
            cellView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        }

        return cellView;
    }
}
