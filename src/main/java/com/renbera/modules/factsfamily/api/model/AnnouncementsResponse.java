package com.renbera.modules.factsfamily.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * School announcements for a date range: those for the whole district, then each school's own.
 */
public class AnnouncementsResponse {

    public List<SchoolAnnouncement> globalSummaries = new ArrayList<>();
    public List<SchoolAnnouncementSummary> schoolSummaries = new ArrayList<>();

    public static class SchoolAnnouncementSummary {
        public String schoolName;
        public List<SchoolAnnouncement> announcements = new ArrayList<>();
    }
}
