package com.renbera.modules.factsfamily.api.model;

/**
 * The full text of one announcement.
 */
public class AnnouncementDetail {

    public Integer announcementId;
    public String text;
}
