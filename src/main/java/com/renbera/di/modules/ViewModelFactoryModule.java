/*
 * Declares the app's ViewModelProvider.Factory and adds five view models to a multibound map keyed
 * by their classes. Every binding is an abstract @Binds method, so Dagger writes no new object
 * here and only aliases types that must already be injectable.
 */
package com.renbera.di.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.di.builder.ViewModelFactory;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel;
import com.renbera.modules.groups.viewmodel.GroupsViewModel;
import com.renbera.modules.profile.viewmodel.ProfileViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The view model factory and the app-wide view models it can build. */
@Module
public abstract class ViewModelFactoryModule {

    /**
     * Whoever asks for ViewModelProvider.Factory receives the ViewModelFactory instance, which
     * must itself be constructible by the graph.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);

    @Binds
    @IntoMap
    @ViewModelKey(FeatureViewModel.class)
    abstract ViewModel bindFeatureViewModel(FeatureViewModel featureViewModel);

    /**
     * Adds FactsAuthViewModel to the same map, keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FactsAuthViewModel.class)
    abstract ViewModel bindFactsAuthViewModel(FactsAuthViewModel factsAuthViewModel);

    /**
     * Adds ProfileViewModel under ProfileViewModel.class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel.class)
    abstract ViewModel bindProfileViewModel(ProfileViewModel profileViewModel);

    /**
     * Adds GroupsViewModel under GroupsViewModel.class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GroupsViewModel.class)
    abstract ViewModel bindGroupsViewModel(GroupsViewModel groupsViewModel);

    /**
     * Adds CalendarEventViewModel under CalendarEventViewModel.class; this is the last entry the
     * module contributes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CalendarEventViewModel.class)
    abstract ViewModel bindCalendarEventViewModel(CalendarEventViewModel calendarEventViewModel);
}
