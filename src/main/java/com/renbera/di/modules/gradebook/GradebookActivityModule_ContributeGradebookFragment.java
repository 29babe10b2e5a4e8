/*
 * Lets dagger.android inject a GradebookFragment by declaring a child subcomponent and registering
 * its Builder in the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.gradebook;

import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is attached as a child of the installing component.
 */
@Module(subcomponents = GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.class)
public abstract class GradebookActivityModule_ContributeGradebookFragment {
  /**
   * Never instantiated; the private constructor leaves only the binding.
   */
  private GradebookActivityModule_ContributeGradebookFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the Builder fills the entry for
   * GradebookFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(GradebookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GradebookFragmentSubcomponent.Builder builder);

  /**
   * With no modules listed, it sees only its parent's bindings.
   */
  @Subcomponent
  public interface GradebookFragmentSubcomponent extends AndroidInjector<GradebookFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GradebookFragment> {}
  }
}
