/*
 * Gson fills this holder from the JSON keys items and calendars; both lists start empty if absent.
 */
package com.renbera.modules.calendarfeed.model

import com.google.gson.annotations.SerializedName

class CalendarResult {
    @SerializedName("items")
    var calendarItems: List<CalendarItem> = ArrayList()

    @SerializedName("calendars")
    var calendars: List<String> = ArrayList()
}
