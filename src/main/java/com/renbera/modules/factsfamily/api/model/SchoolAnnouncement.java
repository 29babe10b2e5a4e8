/*
 * An announcement for a whole school, typed School and carrying the name of that school.
 */
package com.renbera.modules.factsfamily.api.model;

public class SchoolAnnouncement extends BaseAnnouncement {

    public String schoolName;

    @Override
    public AnnouncementType getAnnouncementType() {
        return AnnouncementType.School;
    }
}
