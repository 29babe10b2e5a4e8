package com.renbera.modules.calendarfeed.model

/**
 * A calendar of the feed; its id is its position in the feed's "calendars" list, which an item's
 * "calendar" field refers to.
 */
class CalendarContainer {
    var id: Int = 0
    var title: String = ""
}
