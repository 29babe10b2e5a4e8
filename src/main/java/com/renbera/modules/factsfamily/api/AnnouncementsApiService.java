/*
 * Wraps the FACTS announcement endpoints and the sign-in call for the screens. Each data method
 * builds the Retrofit call and hands it to AuthStateManager.callWithFreshTokens, which refreshes
 * the stored token if needed, saves it where AuthInterceptor reads it, and only then subscribes,
 * so the request goes out with the current token. authorize instead talks to the sign-in host
 * directly and turns its redirect into an AppAuth AuthorizationResponse.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;
import android.net.Uri;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.model.AnnouncementDetail;
import com.renbera.modules.factsfamily.api.model.AnnouncementsResponse;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * FACTS announcements and the sign-in request. Every call runs on a background thread and delivers
 * its result on the main thread.
 */
@Singleton
public class AnnouncementsApiService {

    /**
     * Source of the Observables that the four data methods pass on.
     */
    private final AnnouncementsApi announcementsApi;
    /**
     * Used only by authorize.
     */
    private final FFAuthApi authApi;
    private final AuthStateManager authStateManager;
    private final AuthorizationService authService;

    /**
     * The FACTS client's own AuthInterceptor adds the stored token to each request, so the
     * preferences and interceptor handed in here are not needed.
     */
    @Inject
    public AnnouncementsApiService(AnnouncementsApi announcementsApi, FFAuthApi authApi,
                                   SharedPreferences sharedPreferences, AuthStateManager authStateManager,
                                   AuthorizationService authService, AuthInterceptor authInterceptor) {
        this.announcementsApi = announcementsApi;
        this.authApi = authApi;
        this.authStateManager = authStateManager;
        this.authService = authService;
    }

    public void getSchoolAnnouncements(String startDate, String endDate, DisposableObserver<AnnouncementsResponse> observer) {
        // The Observable is only built here; Retrofit sends the request when callWithFreshTokens
        // subscribes, after any refresh, and a failed sign-in goes to observer.onError without a
        // request being made.
        authStateManager.callWithFreshTokens(authService, announcementsApi.getSchoolAnnouncements(startDate, endDate), observer);
    }

    public void getClassAnnouncements(String startDate, String endDate, DisposableObserver<List<ClassAnnouncement>> observer) {
        authStateManager.callWithFreshTokens(authService, announcementsApi.getClassAnnouncements(startDate, endDate), observer);
    }

    public void getSchoolAnnouncementDetail(Integer announcementId, DisposableObserver<AnnouncementDetail> observer) {
        authStateManager.callWithFreshTokens(authService, announcementsApi.getSchoolAnnouncementDetail(announcementId), observer);
    }

    public void getClassAnnouncementDetail(Integer announcementId, DisposableObserver<AnnouncementDetail> observer) {
        authStateManager.callWithFreshTokens(authService, announcementsApi.getClassAnnouncementDetail(announcementId), observer);
    }

    /**
     * Sends the authorization request to the sign-in host and reads the code from the redirect it
     * answers with.
     */
    public void authorize(AuthorizationRequest request, DisposableSingleObserver<AuthorizationResponse> observer) {
        authApi.authorize(request.toUri().toString())
                .map(response -> {
                    // The code comes back in the redirect's Location header, which the HTTP client
                    // leaves unfollowed.
                    String location = response.headers().get("Location");
                    Uri redirect = location == null ? null : Uri.parse(location);
                    // The redirect is accepted only with a code and with a state equal to the
                    // request's: for a request with state s1, a Location ending in
                    // ?code=c1&state=s1 passes, while a missing header, no code, or state s2
                    // throws.
                    if (redirect == null || redirect.getQueryParameter("code") == null
                            || !request.state.equals(redirect.getQueryParameter("state"))) {
                        // Thrown inside map, so RxJava delivers it to observer.onError on the main
                        // thread.
                        throw new IOException("Sign-in refused: HTTP " + response.code() + " " + location);
                    }
                    // AppAuth reads the code and state from the redirect URI into a response tied
                    // to this request.
                    return new AuthorizationResponse.Builder(request).fromUri(redirect).build();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
