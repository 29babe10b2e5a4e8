/*
 * Groups the announcements bindings. It includes ViewModelFactoryModule, so the shared factory and
 * view model map come along, adds one more map entry and exposes the API service under a
 * qualifier.
 */
package com.renbera.di.modules.announcements;

import androidx.lifecycle.ViewModel;

import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.modules.ViewModelKey;
import com.renbera.di.scopes.Announcements;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The announcements activity's bindings: its fragments' injectors, its view model and the
 * announcements service the activity asks for.
 */
@Module(includes = {AnnouncementsFragmentModule.class, ViewModelFactoryModule.class})
public abstract class AnnouncementsActivityModule {

    // Adds AnnouncementsViewModel to the view model map from ViewModelFactoryModule, keyed by its
    // class. Because that module is included, this entry and the five there share one map.
    @Binds
    @IntoMap
    @ViewModelKey(AnnouncementsViewModel.class)
    abstract ViewModel bindAnnouncementsViewModel(AnnouncementsViewModel viewModel);

    // Callers that ask for an @Announcements-qualified AnnouncementsApiService get the unqualified
    // binding, which the graph must be able to build on its own.
    @Binds
    @Announcements
    abstract AnnouncementsApiService bindAnnouncementsApiService(AnnouncementsApiService apiService);
}
