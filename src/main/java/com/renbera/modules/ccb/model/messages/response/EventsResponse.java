package com.renbera.modules.ccb.model.messages.response;

import com.renbera.modules.ccb.model.events.Event;

import java.io.Serializable;
import java.util.List;

/**
 * The &lt;response&gt; of a CCB listing: its items, or the texts of its &lt;error&gt;s (null when
 * there were none).
 */
public class EventsResponse implements Serializable {
    public List<Event> items;
    public List<String> errors;

    public EventsResponse() {}
}
