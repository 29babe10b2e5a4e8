/*
 * Dagger module for the gradebook screens that generates injectors for the gradebook, course
 * detail and grade detail fragments. It adds GradebookViewModel to the ViewModel map multibinding,
 * keyed by its class. It also re-exposes the announcements and gradebook API services and the
 * gradebook DAO under the Gradebook qualifier. Each of those bindings is scoped PerActivity, so
 * one instance is shared within the activity-scoped component and its subcomponents.
 * ViewModelFactoryModule is included alongside.
 */
package com.renbera.di.modules.gradebook;

import androidx.lifecycle.ViewModel;

import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.modules.ViewModelKey;
import com.renbera.di.scopes.Gradebook;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao;
import com.renbera.modules.factsfamily.gradebook.fragment.CourseDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module(includes = ViewModelFactoryModule.class)
public abstract class GradebookActivityModule {

    @ContributesAndroidInjector
    abstract GradebookFragment contributeGradebookFragment();

    @ContributesAndroidInjector
    abstract CourseDetailFragment contributeCourseDetailFragment();

    @ContributesAndroidInjector
    abstract GradeDetailFragment contributeGradeDetailFragment();

    /**
     * The key must be GradebookViewModel.class so that a map lookup by that class finds this
     * binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GradebookViewModel.class)
    @PerActivity
    abstract ViewModel bindsGradebookViewModel(GradebookViewModel viewModel);

    @Gradebook
    @PerActivity
    @Binds
    abstract AnnouncementsApiService getFactsFamilyService(AnnouncementsApiService factsFamilyService);

    @Gradebook
    @PerActivity
    @Binds
    abstract GradebookDao getGradebookDao(GradebookDao gradebookDao);

    @Gradebook
    @PerActivity
    @Binds
    abstract GradebookApiService getGradebookApiService(GradebookApiService gradebookApiService);

}
