/*
 * Makes CalendarEventActivity injectable through dagger.android by installing
 * CalendarEventActivitySubcomponent and registering its Builder in the injector map.
 */
package com.renbera.di.modules.calendar;

import com.renbera.di.components.CalendarEventActivitySubcomponent;
import com.renbera.modules.calendarfeed.CalendarEventActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CalendarEventActivitySubcomponent.class)
public abstract class CalendarEventActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(CalendarEventActivity.class)
    abstract AndroidInjector.Factory<?> bindCalendarEventActivityInjectorFactory(
            CalendarEventActivitySubcomponent.Builder builder);
}
