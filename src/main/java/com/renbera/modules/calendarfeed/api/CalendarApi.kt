/*
 * Retrofit describes the calendar endpoint this way: featureId fills the URL path, the date range
 * and auth token become query parameters, and the reply is an RxJava Observable.
 */
package com.renbera.modules.calendarfeed.api

import com.renbera.modules.calendarfeed.model.CalendarApiResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CalendarApi {
    @GET("api/content/calendar/{featureId}")
    fun getCalendarEvents(@Path("featureId") featureId: String, @Query("start") start: String, @Query("end") end:String, @Query("authToken") authToken:String) : Observable<CalendarApiResponse>
}
