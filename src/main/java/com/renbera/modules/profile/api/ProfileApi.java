package com.renbera.modules.profile.api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * The backend's users endpoints that are read; writes go through tasks/EndUserProfileUpdater.
 */
public interface ProfileApi {

    /**
     * The profile kept for this device identifier (EndUserDeserializer's JSON); 404 when there is
     * none.
     */
    @GET("api/users/{appId}/identifier/{deviceId}")
    Observable<ResponseBody> getProfile(@Header("X-A3-Web-Product-Token") String authToken,
                                        @Path("appId") String appId,
                                        @Path("deviceId") String deviceId);
}
