/*
 * Gson maps the reply's top-level "data" object onto data, which otherwise keeps its empty
 * CalendarResult.
 */
package com.renbera.modules.calendarfeed.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of api/content/calendar/{featureId}: {"data":{"calendars":[…],"items":[…]}}.
 */
class CalendarApiResponse {
    @SerializedName("data")
    var data: CalendarResult = CalendarResult()
}
