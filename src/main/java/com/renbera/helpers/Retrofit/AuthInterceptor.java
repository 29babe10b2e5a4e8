package com.renbera.helpers.Retrofit;

import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the FACTS requests: adds "Authorization: Bearer {token}" with the FACTS access token kept
 * in the default SharedPreferences under ACCESS_TOKEN_KEY, when there is one.
 */
public class AuthInterceptor implements Interceptor {

    public static final String ACCESS_TOKEN_KEY = "facts_access_token";

    private final SharedPreferences sharedPreferences;

    public AuthInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = sharedPreferences.getString(ACCESS_TOKEN_KEY, null);
        if (token != null && !token.isEmpty() && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
