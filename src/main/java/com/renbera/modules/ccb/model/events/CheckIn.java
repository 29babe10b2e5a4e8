package com.renbera.modules.ccb.model.events;

import java.io.Serializable;

/**
 * The check-in form as sent to the check-in server (as JSON, under these names).
 */
public class CheckIn implements Serializable {
    public String ccb_id;
    public String event_timestamp;
    public String event_name;
    public String name;
    public String email;
    public String count_adult;
    public String count_child;
    public String comments;
}
