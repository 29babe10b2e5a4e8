package com.renbera.modules.factsfamily.api;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The FACTS sign-in host.
 */
public interface FFAuthApi {

    /**
     * Sends an authorization request (its full URL, as AppAuth builds it). A signed-in user is sent
     * back with a redirect to the app's redirect URI carrying the code, which OkHttp does not follow.
     */
    @GET
    Single<Response<Void>> authorize(@Url String authorizationUrl);
}
