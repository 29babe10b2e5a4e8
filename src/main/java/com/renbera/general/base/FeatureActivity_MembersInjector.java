/*
 * Injects a FeatureActivity. The three fields inherited from BaseActivity are set through
 * BaseActivity_MembersInjector's static methods, then configRepository is set by this class's own
 * method. Each injection takes one value from each of the four providers.
 */
package com.renbera.general.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.modules.audio.InternalMediaPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeatureActivity_MembersInjector<D extends ViewDataBinding> implements MembersInjector<FeatureActivity<D>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  /**
   * The only dependency FeatureActivity adds over BaseActivity.
   */
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  public FeatureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static <D extends ViewDataBinding> MembersInjector<FeatureActivity<D>> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    return new FeatureActivity_MembersInjector<D>(fragmentAndroidInjectorProvider, viewModelFactoryProvider, mediaPlayerProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(FeatureActivity<D> instance) {
    // Reuses the base injector's static setters instead of a BaseActivity_MembersInjector
    // instance, so the inherited fields are assigned the same way for every subclass.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectMediaPlayer(instance, mediaPlayerProvider.get());
    // Set after the inherited fields. FeatureActivity.onCreate reads it to build the drawer
    // adapter, so injection has to finish before that point.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static <D extends ViewDataBinding> void injectConfigRepository(FeatureActivity<D> instance,
      ConfigurationRepository configRepository) {
    // Writes the backing field of the Kotlin lateinit property. Reading configRepository before
    // this assignment throws UninitializedPropertyAccessException.
    instance.configRepository = configRepository;
  }
}
