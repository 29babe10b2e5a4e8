package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.model.Student;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;

import net.openid.appauth.AuthorizationService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.observers.DisposableObserver;

/**
 * The gradebook on the FACTS data host. The call runs on a background thread and delivers its
 * result on the main thread.
 */
@Singleton
public class GradebookApiService {

    private final GradebookApi gradebookApi;
    private final AuthStateManager authStateManager;
    private final AuthorizationService authService;

    /**
     * As for the announcements, the FACTS client's own AuthInterceptor adds the stored token, so
     * the preferences and interceptor handed in here are not needed.
     */
    @Inject
    public GradebookApiService(SharedPreferences sharedPreferences, AuthStateManager authStateManager,
                               AuthorizationService authService, AuthInterceptor authInterceptor,
                               GradebookApi gradebookApi) {
        this.gradebookApi = gradebookApi;
        this.authStateManager = authStateManager;
        this.authService = authService;
    }

    /**
     * Refreshes an expired token first; without a valid sign-in the observer gets the error.
     */
    public void getStudents(DisposableObserver<List<Student>> observer) {
        authStateManager.callWithFreshTokens(authService, gradebookApi.getStudents(), observer);
    }
}
