package com.renbera.modules.calendarfeed;

import com.renbera.modules.calendarfeed.model.CalendarItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Helpers shared by the calendar feed screens.
 */
public class CalendarUtil {

    /**
     * Gives every item the day it is listed on (displayOnDate) and returns the items sorted. An
     * event spanning several days becomes one copy per day: the first copy shows on its start
     * (displayOnDate equals start), the others at the start of their day, the last one on the day
     * of its end. An end at midnight closes the day before. Items without a start are left out;
     * an item without an end ends at its start.
     */
    public static List<CalendarItem> processMultidayEventsForList(List<CalendarItem> items) {
        List<CalendarItem> result = new ArrayList<CalendarItem>();
        if (items == null) {
            return result;
        }
        for (CalendarItem item : items) {
            DateTime start = item.getStart();
            if (start == null) {
                continue;
            }
            if (item.getEnd() == null) {
                item.setEnd(start);
            }
            DateTime end = item.getEnd();
            LocalDate firstDay = start.toLocalDate();
            LocalDate lastDay = end.toLocalDate();
            if (end.isAfter(start) && end.getMillisOfDay() == 0) {
                lastDay = lastDay.minusDays(1);
            }

            item.setDisplayOnDate(start);
            result.add(item);
            for (LocalDate day = firstDay.plusDays(1); !day.isAfter(lastDay); day = day.plusDays(1)) {
                CalendarItem copy = (CalendarItem) item.clone();
                copy.setDisplayOnDate(day.toDateTimeAtStartOfDay(start.getZone()));
                result.add(copy);
            }
        }
        Collections.sort(result);
        return result;
    }
}
