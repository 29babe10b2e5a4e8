/*
 * Injects BaseFragment's single dependency: injectMembers takes a ViewModelProvider.Factory from
 * its provider and assigns it to the fragment's viewModelFactory field. The static
 * injectViewModelFactory can be reused by injectors of BaseFragment subclasses.
 */
package com.renbera.general.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V extends ViewModel, D extends ViewDataBinding> implements MembersInjector<BaseFragment<V, D>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <V extends ViewModel, D extends ViewDataBinding> MembersInjector<BaseFragment<V, D>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<V, D>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, D> instance) {
    // Calls get() once on every injection, so the field holds whatever instance the provider's
    // scope returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <V extends ViewModel, D extends ViewDataBinding> void injectViewModelFactory(
      BaseFragment<V, D> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
