/*
 * Dagger module that exposes CalendarApiService under the CalendarEvent qualifier, scoped
 * PerActivity, and includes ViewModelFactoryModule's bindings.
 */
package com.renbera.di.modules.calendar;

import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.scopes.CalendarEvent;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.calendarfeed.api.CalendarApiService;

import dagger.Binds;
import dagger.Module;

@Module(includes = ViewModelFactoryModule.class)
public abstract class CalendarEventActivityModule {

    @CalendarEvent
    @PerActivity
    @Binds
    abstract CalendarApiService getCalendarApiService(CalendarApiService calendarApiService);
}
