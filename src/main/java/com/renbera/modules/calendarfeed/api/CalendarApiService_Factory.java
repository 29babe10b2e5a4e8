/*
 * Builds CalendarApiService for Dagger. The factory holds one Provider per constructor argument
 * and asks each for a value on every get(), so each call yields a new service. The static methods
 * build the factory, or the service directly, without Providers.
 */
package com.renbera.modules.calendarfeed.api;

import android.content.SharedPreferences;

import com.renbera.modules.appsearch.AppObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarApiService_Factory implements Factory<CalendarApiService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppObject> appObjectProvider;

  private final Provider<CalendarApi> calendarApiProvider;

  public CalendarApiService_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppObject> appObjectProvider, Provider<CalendarApi> calendarApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appObjectProvider = appObjectProvider;
    this.calendarApiProvider = calendarApiProvider;
  }

  @Override
  public CalendarApiService get() {
    // Arguments are fetched in constructor order: shared preferences, app object, calendar API.
    return new CalendarApiService(sharedPreferencesProvider.get(), appObjectProvider.get(), calendarApiProvider.get());
  }

  public static CalendarApiService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppObject> appObjectProvider,
      Provider<CalendarApi> calendarApiProvider) {
    return new CalendarApiService_Factory(sharedPreferencesProvider, appObjectProvider, calendarApiProvider);
  }

  /**
   * Skips Providers entirely, for callers that already hold the three dependencies.
   */
  public static CalendarApiService newCalendarApiService(SharedPreferences sharedPreferences,
      AppObject appObject, CalendarApi calendarApi) {
    return new CalendarApiService(sharedPreferences, appObject, calendarApi);
  }
}
