/*
 * Wraps CalendarApi so that callers give only the feature and the date range. The service adds the
 * auth token and sets the threads.
 */
package com.renbera.modules.calendarfeed.api

import android.content.SharedPreferences

import com.renbera.modules.appsearch.AppObject
import com.renbera.modules.calendarfeed.model.CalendarApiResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CalendarApiService @Inject constructor( sharedPreferences: SharedPreferences,
                                            private var appObject: AppObject,
                                            private var calendarApi: CalendarApi) {


    /**
     * The token is read from appObject on each call. The request runs on the io scheduler and its
     * results arrive on the Android main thread, so subscribers can update views directly. Nothing
     * is sent until someone subscribes.
     */
    fun fetchCalendarEvents(featureId:String, startDate: String, endDate: String) : Observable<CalendarApiResponse>{
        return calendarApi.getCalendarEvents(featureId,startDate, endDate, appObject.authToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
