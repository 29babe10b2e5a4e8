/*
 * Creates CalendarEventViewModel for Dagger from a Provider of CalendarApiService that is asked
 * again on each get(), so each call returns a new view model. create wraps a Provider in a
 * factory, and newCalendarEventViewModel builds one straight from a service.
 */
package com.renbera.modules.calendarfeed.viewmodel;

import com.renbera.modules.calendarfeed.api.CalendarApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventViewModel_Factory implements Factory<CalendarEventViewModel> {
  private final Provider<CalendarApiService> calendarApiServiceProvider;

  public CalendarEventViewModel_Factory(Provider<CalendarApiService> calendarApiServiceProvider) {
    this.calendarApiServiceProvider = calendarApiServiceProvider;
  }

  @Override
  public CalendarEventViewModel get() {
    return new CalendarEventViewModel(calendarApiServiceProvider.get());
  }

  public static CalendarEventViewModel_Factory create(
      Provider<CalendarApiService> calendarApiServiceProvider) {
    return new CalendarEventViewModel_Factory(calendarApiServiceProvider);
  }

  public static CalendarEventViewModel newCalendarEventViewModel(
      CalendarApiService calendarApiService) {
    return new CalendarEventViewModel(calendarApiService);
  }
}
