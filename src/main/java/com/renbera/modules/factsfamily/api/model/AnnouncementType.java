package com.renbera.modules.factsfamily.api.model;

/**
 * The kind of an announcement. The ordinal travels in fragment arguments and is the adapter's view
 * type, so the order of the constants matters.
 */
public enum AnnouncementType {
    School, Class;

    public static AnnouncementType fromOrdinal(int ordinal) {
        return values()[ordinal];
    }
}
