package com.renbera.modules.calendarfeed.model

/**
 * One month section of the event list: its label and its events in display order.
 */
class CalendarMonthEvents {
    var monthName: String = ""
    var items: List<CalendarItem> = ArrayList()
    /** Position of the month's first event among the filtered events of earlier months */
    var startIndex: Int = 0

    val itemCount: Int
        get() = items.size
}
