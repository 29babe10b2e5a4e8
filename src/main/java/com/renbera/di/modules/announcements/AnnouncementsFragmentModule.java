/*
 * Dagger module that registers the school and class announcement list and detail fragments for
 * member injection. Each abstract method makes Dagger generate an AndroidInjector subcomponent for
 * its fragment type. Those fragments can then be injected through the dagger.android injector of
 * whatever component installs this module.
 */
package com.renbera.di.modules.announcements;

import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AnnouncementsFragmentModule {
    @ContributesAndroidInjector
    abstract SchoolAnnouncementsFragment contributeSchoolAnnouncementsFragment();

    @ContributesAndroidInjector
    abstract SchoolAnnouncementDetailFragment contributeSchoolAnnouncementDetailFragment();

    @ContributesAndroidInjector
    abstract ClassAnnouncementsFragment contributeClassAnnouncementsFragment();

    @ContributesAndroidInjector
    abstract ClassAnnouncementDetailFragment contributeClassAnnouncementDetailFragment();
}
