package com.renbera.modules.ccb.model.messages;

import okhttp3.Response;

/**
 * The check-in server's answer; only its status code is read (201 means checked in).
 */
public class AirealRestMessage extends RestMessage {
    public Response response;

    public AirealRestMessage(Response response) {
        this.response = response;
    }
}
