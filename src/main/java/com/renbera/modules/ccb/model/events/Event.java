package com.renbera.modules.ccb.model.events;

import java.io.Serializable;
import java.util.Objects;

/**
 * One item of CCB's public_calendar_listing. date is "yyyy-MM-dd", the times "HH:mm:ss",
 * event_description is HTML. Two items are equal when they name the same event at the same time.
 */
public class Event implements Serializable {
    public EventName event_name;
    public String date;
    public String start_time;
    public String end_time;
    public String location;
    public String event_type;
    public String group_name;
    public String leader_name;
    public String leader_email;
    public String event_description;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Event)) return false;
        Event other = (Event) o;
        return Objects.equals(date, other.date) && Objects.equals(start_time, other.start_time)
                && Objects.equals(name(), other.name()) && Objects.equals(ccbId(), other.ccbId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, start_time, name(), ccbId());
    }

    private String name() {
        return event_name == null ? null : event_name.value;
    }

    private String ccbId() {
        return event_name == null ? null : event_name.ccb_id;
    }
}
