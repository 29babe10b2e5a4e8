/*
 * Dagger members injector for BaseActivity. It keeps one Provider per injected field, and
 * injectMembers takes a value from each provider and writes it straight into the activity's field.
 * The static inject methods let injectors of subclasses, such as FeatureActivity's, fill these
 * inherited fields without holding an instance of this class.
 */
package com.renbera.general.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.modules.audio.InternalMediaPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The V and D type parameters only make it match BaseActivity<V, D>. None of the field writes
 * depends on them.
 */
public final class BaseActivity_MembersInjector<V extends ViewModel, D extends ViewDataBinding> implements MembersInjector<BaseActivity<V, D>> {
  /**
   * Providers rather than values: each get() returns whatever the binding's scope dictates, a new
   * or a shared instance.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static <V extends ViewModel, D extends ViewDataBinding> MembersInjector<BaseActivity<V, D>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider) {
    // Adds nothing over the constructor except taking V and D from the call site.
    return new BaseActivity_MembersInjector<V, D>(fragmentAndroidInjectorProvider, viewModelFactoryProvider, mediaPlayerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, D> instance) {
    // Each provider is asked once per injected activity, in the order listed here.
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  public static <V extends ViewModel, D extends ViewDataBinding> void injectFragmentAndroidInjector(
      BaseActivity<V, D> instance, DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    // Assigns the field directly, so fragmentAndroidInjector must be reachable from this package;
    // the same holds for the two fields below.
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static <V extends ViewModel, D extends ViewDataBinding> void injectViewModelFactory(
      BaseActivity<V, D> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <V extends ViewModel, D extends ViewDataBinding> void injectMediaPlayer(
      BaseActivity<V, D> instance, InternalMediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }
}
