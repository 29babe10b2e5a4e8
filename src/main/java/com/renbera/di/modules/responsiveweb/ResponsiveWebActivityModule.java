/*
 * Dagger module for the responsive web screen that generates an injector for
 * ResponsiveWebFragment. It also adds ResponsiveWebViewModel, scoped PerActivity, to the ViewModel
 * map multibinding keyed by its class, and includes ViewModelFactoryModule.
 */
package com.renbera.di.modules.responsiveweb;

import androidx.lifecycle.ViewModel;

import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.modules.ViewModelKey;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module(includes = ViewModelFactoryModule.class)
public abstract class ResponsiveWebActivityModule {
    @ContributesAndroidInjector
    abstract ResponsiveWebFragment contributeResponsiveWebFragement();

    @Binds
    @IntoMap
    @ViewModelKey(ResponsiveWebViewModel.class)
    @PerActivity
    abstract ViewModel bindsResponsiveWebViewModel(ResponsiveWebViewModel viewModel);
}
