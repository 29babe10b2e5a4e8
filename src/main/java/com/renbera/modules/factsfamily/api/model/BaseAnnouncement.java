package com.renbera.modules.factsfamily.api.model;

/**
 * Fields shared by school and class announcements, as the FACTS data host sends them.
 */
public abstract class BaseAnnouncement {

    public Integer announcementId;
    public String title;
    public String text;
    public String beginDate;
    public String iconLargeUrl;

    public abstract AnnouncementType getAnnouncementType();
}
