package com.renbera.modules.ccb.model.messages;

import com.renbera.modules.ccb.model.messages.response.EventsResponse;

import java.io.Serializable;

/**
 * A list of CCB events, as loaded or as handed from one screen to the next.
 */
public class EventsRestMessage extends RestMessage implements Serializable {
    public EventsResponse response;

    public EventsRestMessage() {}
}
