/*
 * Lets dagger.android inject a CourseDetailFragment through a child subcomponent whose Builder is
 * added to the injector map, keyed by the fragment's class.
 */
package com.renbera.di.modules.gradebook;

import com.renbera.modules.factsfamily.gradebook.fragment.CourseDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module.
 */
@Module(subcomponents = GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.class)
public abstract class GradebookActivityModule_ContributeCourseDetailFragment {
  /**
   * Never instantiated; only the abstract binding is used.
   */
  private GradebookActivityModule_ContributeCourseDetailFragment() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the Builder fills the entry for
   * CourseDetailFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(CourseDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseDetailFragmentSubcomponent.Builder builder);

  /**
   * It lists no modules, so its bindings come only from the parent.
   */
  @Subcomponent
  public interface CourseDetailFragmentSubcomponent extends AndroidInjector<CourseDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseDetailFragment> {}
  }
}
