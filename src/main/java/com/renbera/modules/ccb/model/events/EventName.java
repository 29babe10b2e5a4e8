package com.renbera.modules.ccb.model.events;

import java.io.Serializable;

/**
 * An event's name as CCB sends it: the text of &lt;event_name&gt; and its ccb_id attribute.
 */
public class EventName implements Serializable {
    public String value;
    public String ccb_id;

    public EventName() {}
}
