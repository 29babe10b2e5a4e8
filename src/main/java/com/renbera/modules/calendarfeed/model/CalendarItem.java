/*
 * Holds one calendar event for a list row. It stores the event's text, links, start and end times
 * and flags, formats time ranges for display and sharing, and orders itself against other items.
 * As a ListItem it returns itself from getData and the calendar_event_item layout as its item
 * type. Gson can fill it, and the all-day flag is read from the all_day_event key. compareTo reads
 * displayOnDate, start and end, so any item that gets sorted needs all three set.
 */
package com.renbera.modules.calendarfeed.model;

import com.renbera.general.R;
import com.renbera.helpers.ListItem;
import com.google.gson.annotations.SerializedName;

import java.net.URL;
import java.text.SimpleDateFormat;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Days;

public class CalendarItem implements Cloneable, Comparable<CalendarItem>, ListItem {

    private String identifier;
    private String title;
    private DateTime start;
    private DateTime end;
    private String description;
    private String location;
    private String group;
    private String email;
    private String imageUrl;
    private URL websiteLink;
    private URL registrationLink;
    private int calendar;

    /**
     * Kept separate from start. compareTo uses it as the first sort key and dereferences it on
     * both items, so it must be non-null before sorting.
     */
    private DateTime displayOnDate;
    private boolean displayed = true; //Printed to the calendar on the proper day?

    /**
     * Gson maps the JSON key all_day_event onto this field. Because a no-arg constructor exists,
     * the initializer runs and the flag stays false when the key is absent.
     */
    @SerializedName("all_day_event")
    private boolean allDay = false;

    /* Empty constructor */
    public CalendarItem() {}

    /* Full Constructor */
    public CalendarItem(boolean displayed, String identifier, int calendar, String title, DateTime start, DateTime end,
                        boolean allDay, String description, String location, String group, String email, URL websiteLink, URL registrationLink) {

        this.displayed = displayed;
        this.identifier = identifier;
        this.calendar = calendar;
        this.title = title;
        this.start = start;
        this.end = end;
        this.allDay = allDay;
        this.description = description;
        this.location = location;
        this.group = group;
        this.email = email;
        this.websiteLink = websiteLink;
        this.registrationLink = registrationLink;
    }

    public boolean isDisplayed() {return displayed;}

    public void setDisplayed(boolean displayed) {this.displayed = displayed; }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getCalendar() {
        return calendar;
    }

    public void setCalendar(int calendar) {
        this.calendar = calendar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public DateTime getStart() {
        return start;
    }


    public void setStart(DateTime start) { this.start = start; }

    public DateTime getEnd() { return end; }

    public void setEnd(DateTime end) { this.end = end; }

    /**
     * Returns an empty string when start is null, and leaves out the end part when only end is
     * null. SimpleDateFormat formats the Date from toDate() in the JVM's default zone and locale,
     * not the DateTime's own zone. A start at 14:05 on July 3 with an end at 15:30 gives "7/3,
     * 2:05 PM → 3:30 PM".
     */
    public String getStartEndStringWithDate() {
        String date = "";
        if(start != null) {
            date += new SimpleDateFormat("M/d, h:mm a").format(start.toDate());

            if(end != null) {
                date += " → " + new SimpleDateFormat("h:mm a").format(end.toDate());
            }
        }

        return date;
    }

    /**
     * Uses the same null handling but prints days only. An event from July 3 to July 5 reads "7/3
     * → 7/5", and a same-day event still prints both ends, as "7/3 → 7/3".
     */
    public String getStartEndStringDateOnly() {
        String date = "";
        if(start != null) {
            date += new SimpleDateFormat("M/d").format(start.toDate());

            if(end != null) {
                date += " → " + new SimpleDateFormat("M/d").format(end.toDate());
            }
        }

        return date;
    }

    /**
     * Prints times only, joined by a plain hyphen rather than an arrow. 14:05 to 15:30 gives "2:05
     * PM - 3:30 PM".
     */
    public String getStartEndString() {
        String date = "";
        if(start != null) {
            date += new SimpleDateFormat("h:mm a").format(start.toDate());

            if(end != null) {
                date += " - " + new SimpleDateFormat("h:mm a").format(end.toDate());
            }
        }
        
        return date;
    }

    public boolean isAllDay() {
        return allDay;
    }


    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }


    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }


    public void setLocation(String location) {
        this.location = location;
    }


    public String getGroup() {
        return group;
    }


    public void setGroup(String group) {
        this.group = group;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public URL getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteLink(URL link) {
        this.websiteLink = link;
    }

    public URL getRegistrationLink() {
        return registrationLink;
    }

    public void setRegistrationLink(URL registrationLink) {
        this.registrationLink = registrationLink;
    }

    /**
     * start must be set unless allDay is true. h counts hours 1–12, so half past noon prints as
     * "12:30 PM".
     */
    public String getSharingString() {
        // A null title prints as "null: " through string concatenation.
        String eventString = this.title + ": ";

        if(this.allDay) {
            eventString += "All Day";
        } else {
            //Print shortened, readable date
            SimpleDateFormat printDate = new SimpleDateFormat("LLLL d, y - h:mm a");
            // LLLL is the stand-alone full month name and y is the full year, followed by the
            // 12-hour time.
            eventString += printDate.format(this.start.toDate());
        }


        return eventString;
    }

    @Override
    public Object clone(){
        CalendarItem cloned;
        try {
            // Object.clone makes a shallow copy, so the DateTime and URL references are shared
            // with the original. Because the class implements Cloneable, the catch branch is not
            // reached.
            cloned = (CalendarItem) super.clone();
        } catch (CloneNotSupportedException e) {
            cloned = new CalendarItem(displayed, identifier, calendar, title, start, end, allDay, description, location,
                    group, email, websiteLink, registrationLink);
        }

        return cloned;
    }

    public DateTime getDisplayOnDate() {
        return displayOnDate;
    }

    public void setDisplayOnDate(DateTime displayOnDate) {
        this.displayOnDate = displayOnDate;
    }

    /**
     * Orders by displayOnDate, then puts all-day items before timed ones on the same day, then by
     * whole days from start to end, with shorter spans first. For example, two timed items on one
     * display day spanning 0 and 2 days compare 0 against 2, so the 0-day item sorts first.
     */
    @Override
    public int compareTo(CalendarItem o) {

        if (this.displayOnDate.isAfter( o.getDisplayOnDate().toInstant() )) {
            return 1;
        }
        if (this.displayOnDate.isBefore( o.getDisplayOnDate().toInstant() )) {
            return -1;
        }

        if (this.isAllDay() && !o.isAllDay()) {
            return -1;
        }
        if(!this.isAllDay() && o.isAllDay()) {
            return 1;
        }

        // Days.daysBetween counts whole days only, so two events of 9:00–17:00 and 8:00–9:00 on
        // the same day both count 0 and compare equal whatever their start times.
        Integer otherDays = Days.daysBetween(o.getStart(), o.getEnd()).getDays();

        Integer thisDays = Days.daysBetween(this.getStart(), this.getEnd()).getDays();

        return thisDays.compareTo(otherDays);
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    @Override
    public @NotNull Object getData() {
        return this;
    }

    @Override
    public int getItemType() {
        return R.layout.calendar_event_item;
    }
}
