/*
 * Dagger module for the groups screens. It generates injectors for the six group fragments (my
 * groups, tab host, all groups, group detail, joined group detail and search results), so each can
 * be member-injected from the component that installs this module. It also binds GroupsApiService
 * under the Groups qualifier with PerActivity scope, which gives those screens one shared instance
 * per activity component. ViewModelFactoryModule is included.
 */
package com.renbera.di.modules.groups;

import com.renbera.di.modules.ViewModelFactoryModule;
import com.renbera.di.scopes.Groups;
import com.renbera.di.scopes.PerActivity;
import com.renbera.modules.groups.api.GroupsApiService;
import com.renbera.modules.groups.fragment.AllGroupsFragment;
import com.renbera.modules.groups.fragment.GroupDetailFragment;
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment;
import com.renbera.modules.groups.fragment.GroupsTabHostFragment;
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment;
import com.renbera.modules.groups.fragment.MyGroupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = ViewModelFactoryModule.class)
public abstract class GroupsActivityModule {

    @ContributesAndroidInjector
    abstract MyGroupsFragment contributeMyGroupsFragment();

    @ContributesAndroidInjector
    abstract GroupsTabHostFragment contributeGroupsTabHostFragment();

    @ContributesAndroidInjector
    abstract AllGroupsFragment contributeAllGroupsFragment();

    @ContributesAndroidInjector
    abstract GroupDetailFragment contributeGroupDetailFragment();

    @ContributesAndroidInjector
    abstract JoinedGroupDetailFragment contributeJoinedGroupDetailFragment();

    @ContributesAndroidInjector
    abstract GroupSearchResultsFragment contributeGroupSearchResultsFragment();

    /**
     * Injection points must use the Groups qualifier to receive this scoped instance.
     */
    @Groups
    @PerActivity
    @Binds
    abstract GroupsApiService getGroupsApiService(GroupsApiService groupsApiService);
}
