/*
 * Builds the app's HTTP stack. A shared Gson and logging interceptor feed three OkHttpClient and
 * Retrofit pairs, told apart by the @Aware3, @FactsFamily and @FactsAuth qualifiers, and each API
 * provider creates its service from one of those Retrofits. The @Aware3 pair reads its base URL
 * through the injected Context and also parses JSON:API documents for the group models. The two
 * FACTS pairs add AuthInterceptor and read their hosts through the static application context. No
 * provider here is scoped, so each injection builds new objects.
 */
package com.renbera.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.renbera.di.scopes.Aware3;
import com.renbera.di.scopes.FactsAuth;
import com.renbera.di.scopes.FactsFamily;
import com.renbera.general.Aware3Application;
import com.renbera.general.Constants;
import com.renbera.helpers.BooleanTypeAdapter;
import com.renbera.helpers.DateTimeAdapter;
import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.calendarfeed.api.CalendarApi;
import com.renbera.modules.factsfamily.api.FFAuthApi;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;
import com.renbera.modules.groups.api.model.Group;
import com.renbera.modules.groups.api.model.GroupMember;
import com.renbera.modules.groups.api.model.GroupRequest;
import com.renbera.modules.groups.api.model.JoinGroupRequest;
import com.renbera.modules.groups.api.retrofit.GroupsApi;
import com.renbera.modules.profile.api.ProfileApi;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {


    /**
     * Holds the base URL most recently returned by aware3Url and is overwritten each time that
     * provider runs.
     */
    static String aware3Url;

    @Named("aware3URL")
    @Provides
    static String aware3Url(Context context) {
        aware3Url = Constants.getBaseUrl(context);
        return aware3Url;
    }

    @Provides
    Gson provideGson() {

        // All three Retrofit instances use this Gson. serializeNulls writes null fields as JSON
        // null instead of dropping them, and complex map key serialization writes maps with object
        // keys as arrays of key-value pairs.
        return new GsonBuilder()
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ")
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .setPrettyPrinting()
                .create();
    }

    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers plus full request and response bodies on every client this
        // interceptor is added to.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    @Provides
    @Aware3
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // Only the @Aware3 client sets timeouts: 25 seconds each for the whole call, for reads and
        // for connecting. The FACTS clients keep OkHttp's defaults.
        okhttpBuilder.callTimeout(25, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(25, TimeUnit.SECONDS);
        okhttpBuilder.connectTimeout(25, TimeUnit.SECONDS);
        okhttpBuilder.addInterceptor(loggingInterceptor);
        return okhttpBuilder.build();
    }

    @Provides
    ObjectMapper provideObjectMapper() {
        return new ObjectMapper();
    }

    @Provides
    @Aware3
    Retrofit provideRetrofit(Gson gson,
                             @Aware3 OkHttpClient okhttpClient,
                             @Named("aware3URL") String aware3url,
                             ObjectMapper mapper) {

        // Retrofit consults converter factories in the order they were added, so this JSON:API
        // factory, set up for the four group model classes, gets the first chance at each body,
        // and Gson handles whatever it declines.
        JSONAPIConverterFactory factory = new JSONAPIConverterFactory(
                mapper, Group.class, GroupMember.class, JoinGroupRequest.class, GroupRequest.class);
        return new Retrofit.Builder()
                .baseUrl(aware3url)
                .addConverterFactory(factory)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okhttpClient)
                .build();

    }

    @Provides
    AuthInterceptor provideHttpInterceptor(SharedPreferences sharedPreferences) {
        return new AuthInterceptor(sharedPreferences);
    }

    @Provides
    GroupsApi provideGroupsApi(@Aware3 Retrofit client) {
        return client.create(GroupsApi.class);
    }

    @Provides
    ProfileApi provideEndUserApi(@Aware3 Retrofit client) {
        return client.create(ProfileApi.class);
    }


    // ************** Calendar ***************

    @Provides
    CalendarApi provideCalendarApi(@Aware3 Retrofit client) {
        return client.create(CalendarApi.class);
    }

    // *************** FACTS ******************

    @Provides
    @FactsFamily
    OkHttpClient provideFactsOkHttpClient(HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so the auth interceptor runs first and
        // the logger sees the request after any changes the auth interceptor made.
        okhttpBuilder.addInterceptor(authInterceptor);
        okhttpBuilder.addInterceptor(loggingInterceptor);
        return okhttpBuilder.build();
    }


    @Provides
    @FactsFamily
    Retrofit provideFactsRetrofit(Gson gson,
                                  @FactsFamily OkHttpClient okhttpClient) {

        // The host comes from Constants.getHostUrl under the facts_url key, with a fixed fallback.
        // It uses the static application context rather than the injected one, so the application
        // must exist before this provider runs.
        return new Retrofit.Builder()
                .baseUrl(Constants.getHostUrl(Aware3Application.getAppContext(), "facts_url", "https://nbsmobileapi.renweb.com/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okhttpClient)
                .build();

    }

    @Provides
    AnnouncementsApi provideAnnouncementsApi(@FactsFamily Retrofit client) {
        return client.create(AnnouncementsApi.class);
    }

    @Provides
    GradebookApi provideGradebookApi(@FactsFamily Retrofit client) {
        return client.create(GradebookApi.class);
    }


    @Provides
    @FactsAuth
    OkHttpClient provideFactsAuthOkHttpClient(HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
        // Built the same way as the @FactsFamily client, but kept under its own qualifier so the
        // auth host gets a separate client instance.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder.addInterceptor(authInterceptor);
        okhttpBuilder.addInterceptor(loggingInterceptor);
        return okhttpBuilder.build();
    }


    @Provides
    @FactsAuth
    Retrofit provideFactsAuthRetrofit(Gson gson,@FactsAuth OkHttpClient okhttpClient
    ){
        // Reads the base URL from the facts_auth_url key with its own fallback; the converter and
        // call adapter setup matches the @FactsFamily Retrofit.
        return new Retrofit.Builder()
                .baseUrl(Constants.getHostUrl(Aware3Application.getAppContext(), "facts_auth_url", "https://accounts.renweb.com/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okhttpClient)
                .build();

    }

    @Provides
    FFAuthApi provideFactsAuthApi( @FactsAuth Retrofit client) {
        return client.create(FFAuthApi.class);
    }

}
