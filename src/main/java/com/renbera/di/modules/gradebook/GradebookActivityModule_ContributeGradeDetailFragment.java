/*
 * Lets dagger.android inject a GradeDetailFragment. A child subcomponent is declared for it, and
 * its Builder is added to the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.gradebook;

import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to the installing component.
 */
@Module(subcomponents = GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.class)
public abstract class GradebookActivityModule_ContributeGradeDetailFragment {
  /**
   * The private constructor means the module is never instantiated.
   */
  private GradebookActivityModule_ContributeGradeDetailFragment() {}

  /**
   * The Builder serves as the AndroidInjector.Factory for GradeDetailFragment.class; a duplicate
   * key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(GradeDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GradeDetailFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own and uses its parent's bindings.
   */
  @Subcomponent
  public interface GradeDetailFragmentSubcomponent extends AndroidInjector<GradeDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GradeDetailFragment> {}
  }
}
