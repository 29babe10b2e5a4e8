package com.renbera.modules.factsfamily.api.model;

public class ClassAnnouncement extends BaseAnnouncement {

    public String className;

    /**
     * The line shown above the title: the class the announcement belongs to.
     */
    public String getHeader() {
        return className;
    }

    @Override
    public AnnouncementType getAnnouncementType() {
        return AnnouncementType.Class;
    }
}
