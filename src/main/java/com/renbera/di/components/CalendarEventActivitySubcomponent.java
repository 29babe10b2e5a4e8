/*
 * Injects CalendarEventActivity with CalendarEventActivityModule's bindings; PerActivity-scoped
 * objects exist once per subcomponent, so once per injected activity.
 */
package com.renbera.di.components;

import com.renbera.di.modules.calendar.CalendarEventActivityModule;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.calendarfeed.CalendarEventActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent(modules = CalendarEventActivityModule.class)
public interface CalendarEventActivitySubcomponent extends AndroidInjector<CalendarEventActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarEventActivity> {}
}
