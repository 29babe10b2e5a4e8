/*
 * Retrofit endpoints that list announcements in a date range and fetch one announcement's detail
 * by id, each answered as an RxJava Observable.
 */
package com.renbera.modules.factsfamily.api.retrofit;

import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.AnnouncementsResponse;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Announcements on the FACTS data host. Dates are "MM/dd/yyyy"; the signed-in user's token is added
 * by AuthInterceptor.
 */
public interface AnnouncementsApi {

    /**
     * School announcements arrive wrapped in an AnnouncementsResponse, while class announcements
     * come as a bare list.
     */
    @GET("announcements/school")
    Observable<AnnouncementsResponse> getSchoolAnnouncements(@Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("announcements/class")
    Observable<List<ClassAnnouncement>> getClassAnnouncements(@Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * The id goes into the path, so id 42 requests "announcements/school/42".
     */
    @GET("announcements/school/{id}")
    Observable<AnnouncementDetail> getSchoolAnnouncementDetail(@Path("id") Integer announcementId);

    /**
     * Same shape as the school detail call, under the class path.
     */
    @GET("announcements/class/{id}")
    Observable<AnnouncementDetail> getClassAnnouncementDetail(@Path("id") Integer announcementId);
}
