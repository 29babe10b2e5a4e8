package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;

import net.openid.appauth.AuthorizationService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The gradebook on the FACTS data host. The app makes no gradebook request yet.
 */
@Singleton
public class GradebookApiService {

    private final GradebookApi gradebookApi;

    @Inject
    public GradebookApiService(SharedPreferences sharedPreferences, AuthStateManager authStateManager,
                               AuthorizationService authService, AuthInterceptor authInterceptor,
                               GradebookApi gradebookApi) {
        this.gradebookApi = gradebookApi;
    }
}
