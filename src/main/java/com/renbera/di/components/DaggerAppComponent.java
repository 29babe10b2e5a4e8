/*
 * Builds and holds the app's Dagger object graph. A root component keeps shared providers for
 * configuration, preferences, authentication, HTTP clients, Retrofit APIs, API services,
 * repositories and ViewModels. Per-activity and per-fragment subcomponents borrow those providers
 * to fill the fields of the screens they serve. Construction goes through the nested Builder,
 * which defaults most modules and requires an AppModule and an Application; initialize then
 * assigns every provider in dependency order. The application receives two
 * DispatchingAndroidInjectors whose class-keyed maps hand out a fresh subcomponent builder for
 * each activity or fragment being injected. Each activity subcomponent may add its own ViewModel
 * and fragment entries, and its nested fragment subcomponents read those larger maps through the
 * enclosing instance.
 */
package com.renbera.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.di.builder.ActivityBuilderModule_AnnouncementsActivity;
import com.renbera.di.builder.ActivityBuilderModule_FactsActivity;
import com.renbera.di.builder.FragmentBuilderModule_ContributeHeaderFragment;
import com.renbera.di.builder.ViewModelFactory;
import com.renbera.di.builder.ViewModelFactory_Factory;
import com.renbera.di.modules.AppConfigModule;
import com.renbera.di.modules.AppConfigModule_GetConfigRepositoryFactory;
import com.renbera.di.modules.AppModule;
import com.renbera.di.modules.AppModule_GetAuthStateManagerFactory;
import com.renbera.di.modules.AppModule_ProvideContextFactory;
import com.renbera.di.modules.AppModule_ProvideCurrentAppFactory;
import com.renbera.di.modules.AppModule_ProvidesSharedPreferencesFactory;
import com.renbera.di.modules.AppModule_ProvidesSharedPrefsHelperFactory;
import com.renbera.di.modules.ChatModule;
import com.renbera.di.modules.ChatModule_GetConfigRepositoryFactory;
import com.renbera.di.modules.FactsAuthenticationModule;
import com.renbera.di.modules.FactsAuthenticationModule_GetAuthConfigurationFactory;
import com.renbera.di.modules.FactsAuthenticationModule_GetAuthorizationServiceFactory;
import com.renbera.di.modules.MediaPlayerModule;
import com.renbera.di.modules.MediaPlayerModule_GetMediaPlayerFactory;
import com.renbera.di.modules.NetworkModule;
import com.renbera.di.modules.NetworkModule_Aware3UrlFactory;
import com.renbera.di.modules.NetworkModule_ProvideAnnouncementsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideCalendarApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideEndUserApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsAuthRetrofitFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideFactsRetrofitFactory;
import com.renbera.di.modules.NetworkModule_ProvideGradebookApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideGroupsApiFactory;
import com.renbera.di.modules.NetworkModule_ProvideGsonFactory;
import com.renbera.di.modules.NetworkModule_ProvideHttpInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.renbera.di.modules.NetworkModule_ProvideObjectMapperFactory;
import com.renbera.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.renbera.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.renbera.di.modules.announcements.AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment;
import com.renbera.di.modules.announcements.AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment;
import com.renbera.di.modules.announcements.AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment;
import com.renbera.di.modules.announcements.AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment;
import com.renbera.di.modules.gradebook.GradebookActivityModule_ContributeCourseDetailFragment;
import com.renbera.di.modules.gradebook.GradebookActivityModule_ContributeGradeDetailFragment;
import com.renbera.di.modules.gradebook.GradebookActivityModule_ContributeGradebookFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeAllGroupsFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeGroupDetailFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeGroupSearchResultsFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeGroupsTabHostFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeJoinedGroupDetailFragment;
import com.renbera.di.modules.groups.GroupsActivityModule_ContributeMyGroupsFragment;
import com.renbera.di.modules.listingHome.ListingHomeActivityModule_ContributeProfileFragment;
import com.renbera.di.modules.profile.ProfileActivityModule_ContributeProfileFragment;
import com.renbera.di.modules.responsiveweb.ResponsiveWebActivityModule_ContributeResponsiveWebFragement;
import com.renbera.general.Aware3Application;
import com.renbera.general.Aware3Application_MembersInjector;
import com.renbera.general.Main;
import com.renbera.general.Main_MembersInjector;
import com.renbera.general.base.BaseActivity_MembersInjector;
import com.renbera.general.base.BaseFragment_MembersInjector;
import com.renbera.general.base.FeatureActivity_MembersInjector;
import com.renbera.general.fragments.HeaderFragment;
import com.renbera.general.viewmodels.FeatureViewModel;
import com.renbera.general.viewmodels.FeatureViewModel_Factory;
import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.audio.InternalMediaPlayer;
import com.renbera.modules.calendarfeed.CalendarEventActivity;
import com.renbera.modules.calendarfeed.api.CalendarApi;
import com.renbera.modules.calendarfeed.api.CalendarApiService;
import com.renbera.modules.calendarfeed.api.CalendarApiService_Factory;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel_Factory;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity_MembersInjector;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementsFragment;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel_Factory;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService_Factory;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.api.FFAuthApi;
import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.api.GradebookApiService_Factory;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;
import com.renbera.modules.factsfamily.auth.FactsActivity;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel_Factory;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity_MembersInjector;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository_Factory;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao_Factory;
import com.renbera.modules.factsfamily.gradebook.fragment.CourseDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradeDetailFragment;
import com.renbera.modules.factsfamily.gradebook.fragment.GradebookFragment;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel;
import com.renbera.modules.factsfamily.gradebook.viewmodel.GradebookViewModel_Factory;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment_MembersInjector;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel;
import com.renbera.modules.factsfamily.responsiveweb.viewmodel.ResponsiveWebViewModel_Factory;
import com.renbera.modules.groups.GroupsActivity;
import com.renbera.modules.groups.api.GroupsApiService;
import com.renbera.modules.groups.api.GroupsApiService_Factory;
import com.renbera.modules.groups.api.retrofit.GroupsApi;
import com.renbera.modules.groups.fragment.AllGroupsFragment;
import com.renbera.modules.groups.fragment.GroupDetailFragment;
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment;
import com.renbera.modules.groups.fragment.GroupsTabHostFragment;
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment;
import com.renbera.modules.groups.fragment.MyGroupsFragment;
import com.renbera.modules.groups.viewmodel.GroupsViewModel;
import com.renbera.modules.groups.viewmodel.GroupsViewModel_Factory;
import com.renbera.modules.listing.ListingHomeActivity;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.profile.api.ProfileApi;
import com.renbera.modules.profile.api.ProfileApiService;
import com.renbera.modules.profile.api.ProfileApiService_Factory;
import com.renbera.modules.profile.fragment.ProfileFragment;
import com.renbera.modules.profile.viewmodel.ProfileViewModel;
import com.renbera.modules.profile.viewmodel.ProfileViewModel_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because authInterceptor calls the module method directly instead of
   * reading a provider field.
   */
  private final NetworkModule networkModule;

  /**
   * Kept after construction for getAuthStateManager, which asks this module for an
   * AuthStateManager on each call rather than going through getAuthStateManagerProvider.
   */
  private final AppModule appModule;

  /**
   * Ten builder providers start here, one for each activity or fragment type the root dispatchers
   * can inject. Each get returns a new builder, so every injection gets its own subcomponent and
   * its own per-subcomponent caches. getMapOfClassOfAndProviderOfFactoryOf lists all ten under
   * their classes, and every activity subcomponent with fragments copies them into its own
   * fragment map.
   */
  private Provider<ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.Builder> announcementsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.Builder> factsActivitySubcomponentBuilderProvider;

  private Provider<FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.Builder> headerFragmentSubcomponentBuilderProvider;

  private Provider<GradebookActivitySubcomponent.Builder> gradebookActivitySubcomponentBuilderProvider;

  private Provider<ResponsiveWebActivitySubcomponent.Builder> responsiveWebActivitySubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<ListingHomeActivitySubcomponent.Builder> listingHomeActivitySubcomponentBuilderProvider;

  private Provider<GroupsActivitySubcomponent.Builder> groupsActivitySubcomponentBuilderProvider;

  private Provider<CalendarEventActivitySubcomponent.Builder> calendarEventActivitySubcomponentBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so one Context serves the whole component. Nearly every module-backed
   * provider takes it, which is why initialize assigns it first.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached ConfigurationRepository from AppConfigModule. Every ViewModel that needs it shares this
   * instance, and it is also set directly on each FeatureActivity-based screen.
   */
  private Provider<ConfigurationRepository> getConfigRepositoryProvider;

  /**
   * Cached SharedPreferences, shared by every component that reads preferences. Its readers are
   * the auth interceptor, the announcements and gradebook API services, the gradebook DAO and
   * repository, the groups and calendar services, the FactsAuth ViewModel and
   * ResponsiveWebFragment.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Comes from the separate auth Retrofit chain (provideFactsAuthRetrofitProvider). It is passed
   * only to AnnouncementsApiService.
   */
  private Provider<FFAuthApi> provideFactsAuthApiProvider;

  /**
   * Supplies a ChatRepository from ChatModule. It is not wrapped in DoubleCheck, so each get calls
   * the module again. The ViewModels that take it receive whatever that call returns.
   */
  private Provider<ChatRepository> getConfigRepositoryProvider2;

  /**
   * Retrofit for the auth API. It is built on provideFactsAuthOkHttpClientProvider, which keeps it
   * distinct from provideFactsRetrofitProvider even though both share Gson and the same
   * interceptors.
   */
  private Provider<Retrofit> provideFactsAuthRetrofitProvider;

  /**
   * Unscoped, so each get calls AppModule with the cached Context. It feeds the two API services
   * and the FactsAuth and Profile ViewModels.
   */
  private Provider<AuthStateManager> getAuthStateManagerProvider;

  /**
   * Unscoped FactsAuthenticationModule binding built from the Context. Only FactsAuthViewModel
   * consumes it.
   */
  private Provider<AuthConfiguration> getAuthConfigurationProvider;

  /**
   * Unscoped AuthorizationService from FactsAuthenticationModule. The announcements and gradebook
   * API services and FactsAuthViewModel each receive whatever the module returns at the time they
   * are built.
   */
  private Provider<AuthorizationService> getAuthorizationServiceProvider;

  /**
   * One Gson binding serves all three Retrofit builders. Being unscoped, each Retrofit built asks
   * the module for it again.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Shared by all three OkHttp client bindings. Only the two Facts clients also add the auth
   * interceptor.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * AuthInterceptor built from the cached SharedPreferences. It goes into both Facts OkHttp
   * clients and is also handed straight to the announcements and gradebook API services.
   */
  private Provider<AuthInterceptor> provideHttpInterceptorProvider;

  private Provider<OkHttpClient> provideFactsOkHttpClientProvider;

  private Provider<Retrofit> provideFactsRetrofitProvider;

  /**
   * Retrofit interface created from provideFactsRetrofitProvider, so its calls go through the
   * client that carries the auth interceptor.
   */
  private Provider<AnnouncementsApi> provideAnnouncementsApiProvider;

  /**
   * Cached with DoubleCheck. AnnouncementsActivity, AnnouncementsViewModel and FactsAuthViewModel
   * therefore all receive the same service for the life of the component.
   */
  private Provider<AnnouncementsApiService> announcementsApiServiceProvider;

  private Provider<GradebookApi> provideGradebookApiProvider;

  /**
   * Cached with DoubleCheck. GradebookActivity and every GradebookRepository built from this
   * component share one instance.
   */
  private Provider<GradebookApiService> gradebookApiServiceProvider;

  /**
   * Unscoped DAO built only from SharedPreferences. Each new GradebookRepository gets a new DAO.
   */
  private Provider<GradebookDao> gradebookDaoProvider;

  /**
   * Unscoped: each get builds a repository around the cached gradebook service, the cached
   * SharedPreferences and a new DAO. It feeds FactsAuthViewModel and the gradebook subcomponent's
   * GradebookViewModel.
   */
  private Provider<GradebookRepository> gradebookRepositoryProvider;

  private Provider<FactsAuthViewModel> factsAuthViewModelProvider;

  private Provider<FeatureViewModel> featureViewModelProvider;

  /**
   * Second Facts client with the same two interceptors as provideFactsOkHttpClientProvider. It
   * exists to back the separate auth Retrofit.
   */
  private Provider<OkHttpClient> provideFactsAuthOkHttpClientProvider;

  /**
   * General-purpose client with only the logging interceptor. Requests made through
   * provideRetrofitProvider therefore carry no AuthInterceptor.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Base URL string for the general Retrofit. It is derived by a static NetworkModule method from
   * the Context alone, which is why create takes no module instance.
   */
  private Provider<String> aware3UrlProvider;

  /**
   * Jackson ObjectMapper passed only to the general Retrofit, alongside Gson.
   */
  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * General Retrofit combining Gson, the plain client, the base URL and the ObjectMapper. The
   * profile, groups and calendar APIs are all created from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ProfileApi> provideEndUserApiProvider;

  /**
   * Unscoped AppObject from AppModule. The profile, groups and calendar API services each take it.
   */
  private Provider<AppObject> provideCurrentAppProvider;

  private Provider<ProfileApiService> profileApiServiceProvider;

  /**
   * Cached SharedPrefsHelper. ProfileViewModel and GroupsViewModel share one helper.
   */
  private Provider<SharedPrefsHelper> providesSharedPrefsHelperProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<GroupsApi> provideGroupsApiProvider;

  private Provider<GroupsApiService> groupsApiServiceProvider;

  private Provider<GroupsViewModel> groupsViewModelProvider;

  private Provider<CalendarApi> provideCalendarApiProvider;

  private Provider<CalendarApiService> calendarApiServiceProvider;

  private Provider<CalendarEventViewModel> calendarEventViewModelProvider;

  /**
   * Cached media player. Every BaseActivity injection across all subcomponents receives this same
   * instance.
   */
  private Provider<InternalMediaPlayer> getMediaPlayerProvider;

  /**
   * Private, so components are made only through Builder.build. By the time this runs, every
   * module argument is non-null.
   */
  private DaggerAppComponent(NetworkModule networkModuleParam, AppModule appModuleParam,
      AppConfigModule appConfigModuleParam, ChatModule chatModuleParam,
      FactsAuthenticationModule factsAuthenticationModuleParam,
      MediaPlayerModule mediaPlayerModuleParam, Application applicationParam) {
    this.networkModule = networkModuleParam;
    this.appModule = appModuleParam;
    // initialize reads the parameters rather than the two stored fields. Only those two modules
    // are needed again after setup.
    initialize(networkModuleParam, appModuleParam, appConfigModuleParam, chatModuleParam, factsAuthenticationModuleParam, mediaPlayerModuleParam, applicationParam);
  }

  /**
   * Entry point. appModule and application must be set on the returned builder, or build throws
   * IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call, keyed by activity or fragment class, with the provider of that
   * class's subcomponent builder as the value. The raw Provider casts let a provider of a specific
   * Builder sit in a map typed for AndroidInjector.Factory, which relies on each Builder being
   * such a factory. Any class absent from this map cannot be injected through the root
   * dispatchers.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The initial capacity of 10 matches the ten put calls.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(AnnouncementsActivity.class, ((Provider) announcementsActivitySubcomponentBuilderProvider)).put(FactsActivity.class, ((Provider) factsActivitySubcomponentBuilderProvider)).put(HeaderFragment.class, ((Provider) headerFragmentSubcomponentBuilderProvider)).put(GradebookActivity.class, ((Provider) gradebookActivitySubcomponentBuilderProvider)).put(ResponsiveWebActivity.class, ((Provider) responsiveWebActivitySubcomponentBuilderProvider)).put(Main.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider)).put(ListingHomeActivity.class, ((Provider) listingHomeActivitySubcomponentBuilderProvider)).put(GroupsActivity.class, ((Provider) groupsActivitySubcomponentBuilderProvider)).put(CalendarEventActivity.class, ((Provider) calendarEventActivitySubcomponentBuilderProvider)).build();
  }

  /**
   * Built from the same class map as the activity dispatcher; the string-keyed map passed second
   * is empty. Among fragment types, only HeaderFragment has a root entry. FactsActivity, Main and
   * CalendarEventActivity receive this dispatcher, so their fragments can only be HeaderFragment.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
      ) {
    // Each call makes a new dispatcher over a new map, but the builder providers inside are the
    // shared fields.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Handed to Aware3Application, which uses it to inject activities. Looking up an activity class
   * returns a new builder for that activity's subcomponent.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The five root ViewModel bindings. None is wrapped in DoubleCheck, so each get on these
   * providers builds a new ViewModel from the current dependencies.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The capacity of 5 matches the five put calls. Activity subcomponents that add a ViewModel
    // rebuild this list with six entries.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(FeatureViewModel.class, ((Provider) featureViewModelProvider)).put(FactsAuthViewModel.class, ((Provider) factsAuthViewModelProvider)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider)).put(GroupsViewModel.class, ((Provider) groupsViewModelProvider)).put(CalendarEventViewModel.class, ((Provider) calendarEventViewModelProvider)).build();
  }

  /**
   * Returns a new factory around a new map on each call. At root level it is used by
   * HeaderFragment, ListingHomeActivity and ListingHome's ProfileFragment, so those screens can
   * obtain only the five root ViewModels.
   */
  private ViewModelFactory getViewModelFactory() {
    return ViewModelFactory_Factory.newViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Calls the AppModule method directly with the cached Context instead of reading
   * getAuthStateManagerProvider. Its only caller is ResponsiveWebFragment injection.
   */
  private AuthStateManager getAuthStateManager() {
    return AppModule_GetAuthStateManagerFactory.proxyGetAuthStateManager(appModule, provideContextProvider.get());
  }

  /**
   * Order matters here. Each create call keeps the provider objects passed to it, so a
   * dependency's field must already be assigned or the factory would hold null. For example,
   * provideFactsRetrofitProvider needs provideGsonProvider and provideFactsOkHttpClientProvider.
   * That client in turn needs the logging and auth interceptor providers, which need
   * SharedPreferences, which needs Context.
   */
  private void initialize(final NetworkModule networkModuleParam, final AppModule appModuleParam,
      final AppConfigModule appConfigModuleParam, final ChatModule chatModuleParam,
      final FactsAuthenticationModule factsAuthenticationModuleParam,
      final MediaPlayerModule mediaPlayerModuleParam, final Application applicationParam) {
    // Must come first, because SharedPreferences, the config and chat repositories, the auth
    // bindings, the URL and the helper all take this provider.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // Cached so the interceptor, services and screens all read one SharedPreferences. The auth
    // interceptor and every service that takes preferences depend on this line having run.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModuleParam, provideContextProvider));
    // These anonymous providers only construct inner builder classes and read no other field, so
    // their position among the assignments does not matter.
    this.announcementsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.Builder get(
          ) {
        return new AnnouncementsActivitySubcomponentBuilder();
      }
    };
    this.factsActivitySubcomponentBuilderProvider = new Provider<ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.Builder get() {
        return new FactsActivitySubcomponentBuilder();
      }
    };
    this.headerFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.Builder get(
          ) {
        return new HeaderFragmentSubcomponentBuilder();
      }
    };
    this.gradebookActivitySubcomponentBuilderProvider = new Provider<GradebookActivitySubcomponent.Builder>() {
      @Override
      public GradebookActivitySubcomponent.Builder get() {
        return new GradebookActivitySubcomponentBuilder();
      }
    };
    this.responsiveWebActivitySubcomponentBuilderProvider = new Provider<ResponsiveWebActivitySubcomponent.Builder>() {
      @Override
      public ResponsiveWebActivitySubcomponent.Builder get() {
        return new ResponsiveWebActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.profileActivitySubcomponentBuilderProvider = new Provider<ProfileActivitySubcomponent.Builder>() {
      @Override
      public ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.listingHomeActivitySubcomponentBuilderProvider = new Provider<ListingHomeActivitySubcomponent.Builder>() {
      @Override
      public ListingHomeActivitySubcomponent.Builder get() {
        return new ListingHomeActivitySubcomponentBuilder();
      }
    };
    this.groupsActivitySubcomponentBuilderProvider = new Provider<GroupsActivitySubcomponent.Builder>() {
      @Override
      public GroupsActivitySubcomponent.Builder get() {
        return new GroupsActivitySubcomponentBuilder();
      }
    };
    this.calendarEventActivitySubcomponentBuilderProvider = new Provider<CalendarEventActivitySubcomponent.Builder>() {
      @Override
      public CalendarEventActivitySubcomponent.Builder get() {
        return new CalendarEventActivitySubcomponentBuilder();
      }
    };
    // DoubleCheck makes ConfigurationRepository a component-wide single instance; later ViewModel
    // factories receive this wrapped provider, not the raw one.
    this.getConfigRepositoryProvider = DoubleCheck.provider(AppConfigModule_GetConfigRepositoryFactory.create(appConfigModuleParam, provideContextProvider));
    // Left unwrapped, so each get produces whatever ChatModule returns at that moment.
    this.getConfigRepositoryProvider2 = ChatModule_GetConfigRepositoryFactory.create(chatModuleParam, provideContextProvider);
    // Placed after both repository providers because the factory keeps references to them.
    this.featureViewModelProvider = FeatureViewModel_Factory.create(getConfigRepositoryProvider, getConfigRepositoryProvider2);
    // Unwrapped: each get calls AppModule with the cached Context.
    this.getAuthStateManagerProvider = AppModule_GetAuthStateManagerFactory.create(appModuleParam, provideContextProvider);
    this.getAuthConfigurationProvider = FactsAuthenticationModule_GetAuthConfigurationFactory.create(factsAuthenticationModuleParam, provideContextProvider);
    // Both auth bindings come from the same module instance and need only the Context.
    this.getAuthorizationServiceProvider = FactsAuthenticationModule_GetAuthorizationServiceFactory.create(factsAuthenticationModuleParam, provideContextProvider);
    this.provideGsonProvider = NetworkModule_ProvideGsonFactory.create(networkModuleParam);
    this.provideHttpLoggingInterceptorProvider = NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam);
    // Needs providesSharedPreferencesProvider, assigned at the top of this method. Both Facts
    // clients and both API services take this provider.
    this.provideHttpInterceptorProvider = NetworkModule_ProvideHttpInterceptorFactory.create(networkModuleParam, providesSharedPreferencesProvider);
    // The Facts client adds both the logging and auth interceptors, so it must follow the two
    // lines above.
    this.provideFactsOkHttpClientProvider = NetworkModule_ProvideFactsOkHttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider, provideHttpInterceptorProvider);
    // Requires Gson and the Facts client. The announcements and gradebook APIs are both created
    // from this Retrofit.
    this.provideFactsRetrofitProvider = NetworkModule_ProvideFactsRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideFactsOkHttpClientProvider);
    this.provideAnnouncementsApiProvider = NetworkModule_ProvideAnnouncementsApiFactory.create(networkModuleParam, provideFactsRetrofitProvider);
    // The auth client takes the same two interceptors as the Facts client but stays a separate
    // binding. This lets the auth Retrofit be built independently.
    this.provideFactsAuthOkHttpClientProvider = NetworkModule_ProvideFactsAuthOkHttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider, provideHttpInterceptorProvider);
    this.provideFactsAuthRetrofitProvider = NetworkModule_ProvideFactsAuthRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideFactsAuthOkHttpClientProvider);
    // The final step of the auth chain (client, then Retrofit, then FFAuthApi). It has to come
    // before the announcements service that consumes it.
    this.provideFactsAuthApiProvider = NetworkModule_ProvideFactsAuthApiFactory.create(networkModuleParam, provideFactsAuthRetrofitProvider);
    // Six dependencies from three chains: Facts API, auth API, preferences, AuthStateManager,
    // AuthorizationService and interceptor. DoubleCheck caches the result, so the first get fixes
    // the instance for the component's lifetime.
    this.announcementsApiServiceProvider = DoubleCheck.provider(AnnouncementsApiService_Factory.create(provideAnnouncementsApiProvider, provideFactsAuthApiProvider, providesSharedPreferencesProvider, getAuthStateManagerProvider, getAuthorizationServiceProvider, provideHttpInterceptorProvider));
    this.provideGradebookApiProvider = NetworkModule_ProvideGradebookApiFactory.create(networkModuleParam, provideFactsRetrofitProvider);
    // Caching the gradebook service means repositories built later all point at the same service.
    this.gradebookApiServiceProvider = DoubleCheck.provider(GradebookApiService_Factory.create(providesSharedPreferencesProvider, getAuthStateManagerProvider, getAuthorizationServiceProvider, provideHttpInterceptorProvider, provideGradebookApiProvider));
    // Needs only SharedPreferences, but it must precede the repository that takes it.
    this.gradebookDaoProvider = GradebookDao_Factory.create(providesSharedPreferencesProvider);
    // The repository needs the cached gradebook service and a DAO. That is why it follows both
    // lines above it.
    this.gradebookRepositoryProvider = GradebookRepository_Factory.create(gradebookApiServiceProvider, providesSharedPreferencesProvider, gradebookDaoProvider);
    // Placed after announcementsApiServiceProvider and gradebookRepositoryProvider because
    // FactsAuthViewModel takes both, along with the three auth bindings and preferences.
    this.factsAuthViewModelProvider = FactsAuthViewModel_Factory.create(getAuthStateManagerProvider, getAuthConfigurationProvider, getAuthorizationServiceProvider, providesSharedPreferencesProvider, announcementsApiServiceProvider, gradebookRepositoryProvider);
    // The plain client takes only the logging interceptor; the general Retrofit uses it.
    this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider);
    // No module instance is passed here, because the URL comes from a static method on
    // NetworkModule.
    this.aware3UrlProvider = NetworkModule_Aware3UrlFactory.create(provideContextProvider);
    this.provideObjectMapperProvider = NetworkModule_ProvideObjectMapperFactory.create(networkModuleParam);
    // Every input (Gson, plain client, URL and ObjectMapper) is assigned above. The profile,
    // groups and calendar API lines below depend on this provider.
    this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideGsonProvider, provideOkHttpClientProvider, aware3UrlProvider, provideObjectMapperProvider);
    this.provideEndUserApiProvider = NetworkModule_ProvideEndUserApiFactory.create(networkModuleParam, provideRetrofitProvider);
    this.provideCurrentAppProvider = AppModule_ProvideCurrentAppFactory.create(appModuleParam);
    // Unscoped, so each ProfileViewModel and each Lazy in Main gets a service built over the
    // current ProfileApi and AppObject.
    this.profileApiServiceProvider = ProfileApiService_Factory.create(provideEndUserApiProvider, provideCurrentAppProvider);
    // Assigned just before its first use in ProfileViewModel; it depends only on the Context.
    this.providesSharedPrefsHelperProvider = DoubleCheck.provider(AppModule_ProvidesSharedPrefsHelperFactory.create(appModuleParam, provideContextProvider));
    // ProfileViewModel takes five dependencies, spanning configuration, chat, the profile service,
    // the prefs helper and AuthStateManager.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(getConfigRepositoryProvider, getConfigRepositoryProvider2, profileApiServiceProvider, providesSharedPrefsHelperProvider, getAuthStateManagerProvider);
    this.provideGroupsApiProvider = NetworkModule_ProvideGroupsApiFactory.create(networkModuleParam, provideRetrofitProvider);
    // The groups service combines preferences, the current AppObject and the Groups API created
    // from the general Retrofit.
    this.groupsApiServiceProvider = GroupsApiService_Factory.create(providesSharedPreferencesProvider, provideCurrentAppProvider, provideGroupsApiProvider);
    this.groupsViewModelProvider = GroupsViewModel_Factory.create(groupsApiServiceProvider, providesSharedPrefsHelperProvider);
    this.provideCalendarApiProvider = NetworkModule_ProvideCalendarApiFactory.create(networkModuleParam, provideRetrofitProvider);
    // Same shape as the groups service, with the calendar API from the general Retrofit.
    this.calendarApiServiceProvider = CalendarApiService_Factory.create(providesSharedPreferencesProvider, provideCurrentAppProvider, provideCalendarApiProvider);
    this.calendarEventViewModelProvider = CalendarEventViewModel_Factory.create(calendarApiServiceProvider);
    // Has no dependencies, so it could sit anywhere; it is cached for the whole component.
    this.getMediaPlayerProvider = DoubleCheck.provider(MediaPlayerModule_GetMediaPlayerFactory.create(mediaPlayerModuleParam));
  }

  /**
   * Exposed on AppComponent. Each call asks NetworkModule again with the cached SharedPreferences,
   * just as provideHttpInterceptorProvider does. Whether callers share one interceptor therefore
   * depends on what the module returns.
   */
  @Override
  public AuthInterceptor authInterceptor() {
    return NetworkModule_ProvideHttpInterceptorFactory.proxyProvideHttpInterceptor(networkModule, providesSharedPreferencesProvider.get());
  }

  /**
   * Called once the application has built this component, so that its two dispatchers are in place
   * before any activity asks to be injected.
   */
  @Override
  public void inject(Aware3Application application) {
    injectAware3Application(application);
  }

  /**
   * The fragment and activity dispatchers are built separately, each over its own copy of the same
   * ten-entry map.
   */
  private Aware3Application injectAware3Application(Aware3Application instance) {
    Aware3Application_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    Aware3Application_MembersInjector.injectActivityDispatchingInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Only appModule and application have setters. networkModule, appConfigModule, chatModule,
   * factsAuthenticationModule and mediaPlayerModule stay null until build fills them with no-arg
   * instances.
   */
  private static final class Builder implements AppComponent.Builder {
    private NetworkModule networkModule;

    private AppModule appModule;

    private AppConfigModule appConfigModule;

    private ChatModule chatModule;

    private FactsAuthenticationModule factsAuthenticationModule;

    private MediaPlayerModule mediaPlayerModule;

    private Application application;

    @Override
    public Builder appModule(AppModule appModuleParam) {
      // A null argument throws NullPointerException right away, rather than surfacing later in
      // build.
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    @Override
    public Builder application(Application applicationParam) {
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    /**
     * Every call returns a new component. A second call would reuse the module objects stored by
     * the first, because the defaulted fields are no longer null.
     */
    @Override
    public AppComponent build() {
      // Each default module is created only when its field is still null, which is always the case
      // on the first build.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Throws IllegalStateException if appModule was never set. Unlike the other modules,
      // AppModule has no default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (factsAuthenticationModule == null) {
        this.factsAuthenticationModule = new FactsAuthenticationModule();
      }
      if (mediaPlayerModule == null) {
        this.mediaPlayerModule = new MediaPlayerModule();
      }
      // The Application must also be supplied; a builder missing either required value never
      // constructs a component.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(networkModule, appModule, appConfigModule, chatModule, factsAuthenticationModule, mediaPlayerModule, application);
    }
  }

  /**
   * Each instance serves one injection: the dispatcher obtains it from
   * announcementsActivitySubcomponentBuilderProvider, seeds it with the activity and builds it.
   */
  private final class AnnouncementsActivitySubcomponentBuilder extends ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent.Builder {
    private AnnouncementsActivity seedInstance;

    @Override
    public void seedInstance(AnnouncementsActivity instance) {
      // Rejects null immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent build() {
      // Building before seedInstance throws IllegalStateException naming AnnouncementsActivity.
      Preconditions.checkBuilderRequirement(seedInstance, AnnouncementsActivity.class);
      return new AnnouncementsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for one AnnouncementsActivity. It adds AnnouncementsViewModel to the ViewModel map
   * and four announcement fragments to the fragment map, and reads all shared providers from the
   * enclosing DaggerAppComponent. Its fragment subcomponents are inner classes, so they take their
   * factory from this instance and can reach AnnouncementsViewModel.
   */
  private final class AnnouncementsActivitySubcomponentImpl implements ActivityBuilderModule_AnnouncementsActivity.AnnouncementsActivitySubcomponent {
    /**
     * Unscoped. Each get builds a new AnnouncementsViewModel around the component-wide cached
     * AnnouncementsApiService.
     */
    private Provider<AnnouncementsViewModel> announcementsViewModelProvider;

    /**
     * Four fragment builder providers follow, one per announcement screen; each get returns a new
     * builder.
     */
    private Provider<AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.Builder> schoolAnnouncementsFragmentSubcomponentBuilderProvider;

    private Provider<AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.Builder> classAnnouncementsFragmentSubcomponentBuilderProvider;

    private Provider<AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.Builder> classAnnouncementDetailFragmentSubcomponentBuilderProvider;

    private Provider<AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.Builder> schoolAnnouncementDetailFragmentSubcomponentBuilderProvider;

    private AnnouncementsActivitySubcomponentImpl(AnnouncementsActivity seedInstance) {

      initialize(seedInstance);
    }

    /**
     * Six entries: the root five plus AnnouncementsViewModel. The root providers are referenced
     * through DaggerAppComponent.this, so cached dependencies behind them stay shared with other
     * screens.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(FeatureViewModel.class, ((Provider) DaggerAppComponent.this.featureViewModelProvider)).put(FactsAuthViewModel.class, ((Provider) DaggerAppComponent.this.factsAuthViewModelProvider)).put(ProfileViewModel.class, ((Provider) DaggerAppComponent.this.profileViewModelProvider)).put(GroupsViewModel.class, ((Provider) DaggerAppComponent.this.groupsViewModelProvider)).put(CalendarEventViewModel.class, ((Provider) DaggerAppComponent.this.calendarEventViewModelProvider)).put(AnnouncementsViewModel.class, ((Provider) announcementsViewModelProvider)).build();
    }

    /**
     * A new factory and map on every call. The activity and each of its fragments therefore get
     * separate factory objects backed by the same providers.
     */
    private ViewModelFactory getViewModelFactory() {
      return ViewModelFactory_Factory.newViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Fourteen entries: the ten root builders plus the four announcement fragments. Copying the
     * root entries lets this dispatcher still resolve HeaderFragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(AnnouncementsActivity.class, ((Provider) DaggerAppComponent.this.announcementsActivitySubcomponentBuilderProvider)).put(FactsActivity.class, ((Provider) DaggerAppComponent.this.factsActivitySubcomponentBuilderProvider)).put(HeaderFragment.class, ((Provider) DaggerAppComponent.this.headerFragmentSubcomponentBuilderProvider)).put(GradebookActivity.class, ((Provider) DaggerAppComponent.this.gradebookActivitySubcomponentBuilderProvider)).put(ResponsiveWebActivity.class, ((Provider) DaggerAppComponent.this.responsiveWebActivitySubcomponentBuilderProvider)).put(Main.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)).put(ListingHomeActivity.class, ((Provider) DaggerAppComponent.this.listingHomeActivitySubcomponentBuilderProvider)).put(GroupsActivity.class, ((Provider) DaggerAppComponent.this.groupsActivitySubcomponentBuilderProvider)).put(CalendarEventActivity.class, ((Provider) DaggerAppComponent.this.calendarEventActivitySubcomponentBuilderProvider)).put(SchoolAnnouncementsFragment.class, ((Provider) schoolAnnouncementsFragmentSubcomponentBuilderProvider)).put(ClassAnnouncementsFragment.class, ((Provider) classAnnouncementsFragmentSubcomponentBuilderProvider)).put(ClassAnnouncementDetailFragment.class, ((Provider) classAnnouncementDetailFragmentSubcomponentBuilderProvider)).put(SchoolAnnouncementDetailFragment.class, ((Provider) schoolAnnouncementDetailFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Passed to the activity so that announcement fragments hosted there resolve to the builders
     * in this subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * announcementsViewModelProvider is assigned first, though none of the fragment builder
     * providers read it. The fragment impls call getViewModelFactory at injection time, after this
     * method has finished.
     */
    private void initialize(final AnnouncementsActivity seedInstance) {
      // Reads the root's cached service provider, which the root initialize assigned earlier.
      this.announcementsViewModelProvider = AnnouncementsViewModel_Factory.create(DaggerAppComponent.this.announcementsApiServiceProvider);
      this.schoolAnnouncementsFragmentSubcomponentBuilderProvider = new Provider<AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.Builder>() {
        @Override
        public AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.Builder get(
            ) {
          return new SchoolAnnouncementsFragmentSubcomponentBuilder();
        }
      };
      this.classAnnouncementsFragmentSubcomponentBuilderProvider = new Provider<AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.Builder>() {
        @Override
        public AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.Builder get(
            ) {
          return new ClassAnnouncementsFragmentSubcomponentBuilder();
        }
      };
      this.classAnnouncementDetailFragmentSubcomponentBuilderProvider = new Provider<AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.Builder>() {
        @Override
        public AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.Builder get(
            ) {
          return new ClassAnnouncementDetailFragmentSubcomponentBuilder();
        }
      };
      this.schoolAnnouncementDetailFragmentSubcomponentBuilderProvider = new Provider<AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.Builder>() {
        @Override
        public AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.Builder get(
            ) {
          return new SchoolAnnouncementDetailFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(AnnouncementsActivity activity) {
      injectAnnouncementsActivity(activity);
    }

    /**
     * Members are set from the BaseActivity level down to AnnouncementsActivity, so superclass
     * fields are filled before the subclass ones.
     */
    private AnnouncementsActivity injectAnnouncementsActivity(AnnouncementsActivity instance) {
      // This activity-level factory includes AnnouncementsViewModel, unlike the root factory.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Reads the cached player, so the activity gets the same object as every other BaseActivity.
      BaseActivity_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      // The same cached service instance that AnnouncementsViewModel receives.
      AnnouncementsActivity_MembersInjector.injectApiService(instance, DaggerAppComponent.this.announcementsApiServiceProvider.get());
      return instance;
    }

    /**
     * New per injection, from schoolAnnouncementsFragmentSubcomponentBuilderProvider.
     */
    private final class SchoolAnnouncementsFragmentSubcomponentBuilder extends AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent.Builder {
      private SchoolAnnouncementsFragment seedInstance;

      @Override
      public void seedInstance(SchoolAnnouncementsFragment instance) {
        // A null fragment is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent build(
          ) {
        // Building without a seeded fragment throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, SchoolAnnouncementsFragment.class);
        return new SchoolAnnouncementsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no state of its own; it only forwards to the enclosing activity subcomponent for the
     * ViewModel factory.
     */
    private final class SchoolAnnouncementsFragmentSubcomponentImpl implements AnnouncementsFragmentModule_ContributeSchoolAnnouncementsFragment.SchoolAnnouncementsFragmentSubcomponent {
      private SchoolAnnouncementsFragmentSubcomponentImpl(SchoolAnnouncementsFragment seedInstance) {
      }

      @Override
      public void inject(SchoolAnnouncementsFragment instance) {
        injectSchoolAnnouncementsFragment(instance);
      }

      private SchoolAnnouncementsFragment injectSchoolAnnouncementsFragment(SchoolAnnouncementsFragment instance) {
        // Uses the enclosing activity subcomponent's six-entry factory, so this fragment can
        // obtain AnnouncementsViewModel.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, AnnouncementsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Handed out by classAnnouncementsFragmentSubcomponentBuilderProvider; its seed-then-build
     * steps match the school list builder.
     */
    private final class ClassAnnouncementsFragmentSubcomponentBuilder extends AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent.Builder {
      private ClassAnnouncementsFragment seedInstance;

      @Override
      public void seedInstance(ClassAnnouncementsFragment instance) {
        // Null fails fast with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent build(
          ) {
        // Throws IllegalStateException naming ClassAnnouncementsFragment if no fragment was
        // seeded.
        Preconditions.checkBuilderRequirement(seedInstance, ClassAnnouncementsFragment.class);
        return new ClassAnnouncementsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; injection reads the activity subcomponent's factory at call time.
     */
    private final class ClassAnnouncementsFragmentSubcomponentImpl implements AnnouncementsFragmentModule_ContributeClassAnnouncementsFragment.ClassAnnouncementsFragmentSubcomponent {
      private ClassAnnouncementsFragmentSubcomponentImpl(ClassAnnouncementsFragment seedInstance) {
      }

      @Override
      public void inject(ClassAnnouncementsFragment instance) {
        injectClassAnnouncementsFragment(instance);
      }

      private ClassAnnouncementsFragment injectClassAnnouncementsFragment(ClassAnnouncementsFragment instance) {
        // The factory comes from AnnouncementsActivitySubcomponentImpl, not the root, so
        // AnnouncementsViewModel is reachable here too.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, AnnouncementsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Serves ClassAnnouncementDetailFragment through
     * classAnnouncementDetailFragmentSubcomponentBuilderProvider.
     */
    private final class ClassAnnouncementDetailFragmentSubcomponentBuilder extends AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent.Builder {
      private ClassAnnouncementDetailFragment seedInstance;

      @Override
      public void seedInstance(ClassAnnouncementDetailFragment instance) {
        // A null fragment is refused before build can run.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent build(
          ) {
        // build without a seed throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, ClassAnnouncementDetailFragment.class);
        return new ClassAnnouncementDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Like the other announcement fragments, this holds no fields and forwards to the enclosing
     * activity graph.
     */
    private final class ClassAnnouncementDetailFragmentSubcomponentImpl implements AnnouncementsFragmentModule_ContributeClassAnnouncementDetailFragment.ClassAnnouncementDetailFragmentSubcomponent {
      private ClassAnnouncementDetailFragmentSubcomponentImpl(
          ClassAnnouncementDetailFragment seedInstance) {
      }

      @Override
      public void inject(ClassAnnouncementDetailFragment instance) {
        injectClassAnnouncementDetailFragment(instance);
      }

      private ClassAnnouncementDetailFragment injectClassAnnouncementDetailFragment(
          ClassAnnouncementDetailFragment instance) {
        // Receives the six-entry activity factory.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, AnnouncementsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Serves SchoolAnnouncementDetailFragment through
     * schoolAnnouncementDetailFragmentSubcomponentBuilderProvider.
     */
    private final class SchoolAnnouncementDetailFragmentSubcomponentBuilder extends AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent.Builder {
      private SchoolAnnouncementDetailFragment seedInstance;

      @Override
      public void seedInstance(SchoolAnnouncementDetailFragment instance) {
        // Rejects null immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent build(
          ) {
        // IllegalStateException if the fragment was never seeded.
        Preconditions.checkBuilderRequirement(seedInstance, SchoolAnnouncementDetailFragment.class);
        return new SchoolAnnouncementDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless bridge to the enclosing announcements subcomponent.
     */
    private final class SchoolAnnouncementDetailFragmentSubcomponentImpl implements AnnouncementsFragmentModule_ContributeSchoolAnnouncementDetailFragment.SchoolAnnouncementDetailFragmentSubcomponent {
      private SchoolAnnouncementDetailFragmentSubcomponentImpl(
          SchoolAnnouncementDetailFragment seedInstance) {
      }

      @Override
      public void inject(SchoolAnnouncementDetailFragment instance) {
        injectSchoolAnnouncementDetailFragment(instance);
      }

      private SchoolAnnouncementDetailFragment injectSchoolAnnouncementDetailFragment(
          SchoolAnnouncementDetailFragment instance) {
        // Gets the activity-level factory, so every announcement fragment shares the same set of
        // six ViewModel bindings.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, AnnouncementsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Produced per injection from factsActivitySubcomponentBuilderProvider.
   */
  private final class FactsActivitySubcomponentBuilder extends ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent.Builder {
    private FactsActivity seedInstance;

    @Override
    public void seedInstance(FactsActivity instance) {
      // Null is refused with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent build() {
      // IllegalStateException if build runs without a seeded FactsActivity.
      Preconditions.checkBuilderRequirement(seedInstance, FactsActivity.class);
      return new FactsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for FactsActivity. It adds no bindings, so its ViewModel map equals the root's
   * five entries and its fragments go through the root dispatcher.
   */
  private final class FactsActivitySubcomponentImpl implements ActivityBuilderModule_FactsActivity.FactsActivitySubcomponent {
    private FactsActivitySubcomponentImpl(FactsActivity seedInstance) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Same five bindings as the root map, FactsAuthViewModel among them; it is rebuilt here
      // rather than borrowed from the root method.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(FeatureViewModel.class, ((Provider) DaggerAppComponent.this.featureViewModelProvider)).put(FactsAuthViewModel.class, ((Provider) DaggerAppComponent.this.factsAuthViewModelProvider)).put(ProfileViewModel.class, ((Provider) DaggerAppComponent.this.profileViewModelProvider)).put(GroupsViewModel.class, ((Provider) DaggerAppComponent.this.groupsViewModelProvider)).put(CalendarEventViewModel.class, ((Provider) DaggerAppComponent.this.calendarEventViewModelProvider)).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return ViewModelFactory_Factory.newViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(FactsActivity activity) {
      injectFactsActivity(activity);
    }

    /**
     * Unlike the feature screens, FactsActivity receives no ConfigurationRepository here; only the
     * three BaseActivity members are set.
     */
    private FactsActivity injectFactsActivity(FactsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // Uses the root fragment dispatcher, whose only fragment entry is HeaderFragment.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getMediaPlayerProvider.get());
      return instance;
    }
  }

  /**
   * Issued per injection by headerFragmentSubcomponentBuilderProvider; it is reachable from the
   * root and from every activity subcomponent's fragment map.
   */
  private final class HeaderFragmentSubcomponentBuilder extends FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent.Builder {
    private HeaderFragment seedInstance;

    @Override
    public void seedInstance(HeaderFragment instance) {
      // A null HeaderFragment fails immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent build() {
      // IllegalStateException if build runs before seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, HeaderFragment.class);
      return new HeaderFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * A root-level child with no state, so it sees only root bindings.
   */
  private final class HeaderFragmentSubcomponentImpl implements FragmentBuilderModule_ContributeHeaderFragment.HeaderFragmentSubcomponent {
    private HeaderFragmentSubcomponentImpl(HeaderFragment seedInstance) {
    }

    @Override
    public void inject(HeaderFragment instance) {
      injectHeaderFragment(instance);
    }

    private HeaderFragment injectHeaderFragment(HeaderFragment instance) {
      // Always uses the root factory, whichever activity hosts the fragment. For example, inside
      // GradebookActivity, HeaderFragment still cannot obtain GradebookViewModel.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * Handed out fresh by gradebookActivitySubcomponentBuilderProvider for each GradebookActivity
   * injection.
   */
  private final class GradebookActivitySubcomponentBuilder extends GradebookActivitySubcomponent.Builder {
    private GradebookActivity seedInstance;

    @Override
    public void seedInstance(GradebookActivity instance) {
      // Rejects a null activity immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public GradebookActivitySubcomponent build() {
      // Building without a seed throws IllegalStateException naming GradebookActivity.
      Preconditions.checkBuilderRequirement(seedInstance, GradebookActivity.class);
      return new GradebookActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for one GradebookActivity. It adds a GradebookViewModel that is cached for this
   * subcomponent, and three gradebook fragments whose subcomponents borrow this instance's
   * factory.
   */
  private final class GradebookActivitySubcomponentImpl implements GradebookActivitySubcomponent {
    /**
     * Raw factory that builds a new GradebookViewModel on each get. Consumers read only the cached
     * wrapper below.
     */
    private Provider<GradebookViewModel> gradebookViewModelProvider;

    /**
     * DoubleCheck over the raw factory. The activity and its three fragments therefore receive the
     * same GradebookViewModel for as long as this subcomponent lives, while a later
     * GradebookActivity injection gets a new one.
     */
    private Provider<ViewModel> bindsGradebookViewModelProvider;

    private Provider<GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.Builder> gradebookFragmentSubcomponentBuilderProvider;

    private Provider<GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder> courseDetailFragmentSubcomponentBuilderProvider;

    private Provider<GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.Builder> gradeDetailFragmentSubcomponentBuilderProvider;

    private GradebookActivitySubcomponentImpl(GradebookActivity seedInstance) {

      initialize(seedInstance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Six entries: the root five plus GradebookViewModel, mapped to the cached binds provider
      // rather than the raw factory.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(FeatureViewModel.class, ((Provider) DaggerAppComponent.this.featureViewModelProvider)).put(FactsAuthViewModel.class, ((Provider) DaggerAppComponent.this.factsAuthViewModelProvider)).put(ProfileViewModel.class, ((Provider) DaggerAppComponent.this.profileViewModelProvider)).put(GroupsViewModel.class, ((Provider) DaggerAppComponent.this.groupsViewModelProvider)).put(CalendarEventViewModel.class, ((Provider) DaggerAppComponent.this.calendarEventViewModelProvider)).put(GradebookViewModel.class, ((Provider) bindsGradebookViewModelProvider)).build();
    }

    private ViewModelFactory getViewModelFactory() {
      // A new factory object on every call, but the GradebookViewModel entry always points at the
      // one cached provider.
      return ViewModelFactory_Factory.newViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Thirteen entries: the ten root builders plus the gradebook, course detail and grade detail
      // fragments.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(AnnouncementsActivity.class, ((Provider) DaggerAppComponent.this.announcementsActivitySubcomponentBuilderProvider)).put(FactsActivity.class, ((Provider) DaggerAppComponent.this.factsActivitySubcomponentBuilderProvider)).put(HeaderFragment.class, ((Provider) DaggerAppComponent.this.headerFragmentSubcomponentBuilderProvider)).put(GradebookActivity.class, ((Provider) DaggerAppComponent.this.gradebookActivitySubcomponentBuilderProvider)).put(ResponsiveWebActivity.class, ((Provider) DaggerAppComponent.this.responsiveWebActivitySubcomponentBuilderProvider)).put(Main.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)).put(ListingHomeActivity.class, ((Provider) DaggerAppComponent.this.listingHomeActivitySubcomponentBuilderProvider)).put(GroupsActivity.class, ((Provider) DaggerAppComponent.this.groupsActivitySubcomponentBuilderProvider)).put(CalendarEventActivity.class, ((Provider) DaggerAppComponent.this.calendarEventActivitySubcomponentBuilderProvider)).put(GradebookFragment.class, ((Provider) gradebookFragmentSubcomponentBuilderProvider)).put(CourseDetailFragment.class, ((Provider) courseDetailFragmentSubcomponentBuilderProvider)).put(GradeDetailFragment.class, ((Provider) gradeDetailFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The cached wrapper must be assigned after the raw factory, because DoubleCheck.provider
     * keeps the provider it is given.
     */
    private void initialize(final GradebookActivity seedInstance) {
      // Takes the root's cached config repository, the unscoped chat provider and the unscoped
      // gradebook repository provider, all assigned by the root initialize.
      this.gradebookViewModelProvider = GradebookViewModel_Factory.create(DaggerAppComponent.this.getConfigRepositoryProvider, DaggerAppComponent.this.getConfigRepositoryProvider2, DaggerAppComponent.this.gradebookRepositoryProvider);
      this.bindsGradebookViewModelProvider = DoubleCheck.provider((Provider) gradebookViewModelProvider);
      this.gradebookFragmentSubcomponentBuilderProvider = new Provider<GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.Builder>() {
        @Override
        public GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.Builder get(
            ) {
          return new GradebookFragmentSubcomponentBuilder();
        }
      };
      this.courseDetailFragmentSubcomponentBuilderProvider = new Provider<GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder>() {
        @Override
        public GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder get(
            ) {
          return new CourseDetailFragmentSubcomponentBuilder();
        }
      };
      this.gradeDetailFragmentSubcomponentBuilderProvider = new Provider<GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.Builder>() {
        @Override
        public GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.Builder get(
            ) {
          return new GradeDetailFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GradebookActivity activity) {
      injectGradebookActivity(activity);
    }

    /**
     * Superclass members first, then FeatureActivity, then the gradebook-specific service.
     */
    private GradebookActivity injectGradebookActivity(GradebookActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      // Receives the component-wide cached gradebook service, the same one held by every
      // GradebookRepository.
      GradebookActivity_MembersInjector.injectGradebookApi(instance, DaggerAppComponent.this.gradebookApiServiceProvider.get());
      return instance;
    }

    /**
     * Provided per injection by gradebookFragmentSubcomponentBuilderProvider.
     */
    private final class GradebookFragmentSubcomponentBuilder extends GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent.Builder {
      private GradebookFragment seedInstance;

      @Override
      public void seedInstance(GradebookFragment instance) {
        // Null is rejected at once.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent build(
          ) {
        // IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, GradebookFragment.class);
        return new GradebookFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; it reaches the gradebook activity subcomponent for its factory.
     */
    private final class GradebookFragmentSubcomponentImpl implements GradebookActivityModule_ContributeGradebookFragment.GradebookFragmentSubcomponent {
      private GradebookFragmentSubcomponentImpl(GradebookFragment seedInstance) {
      }

      @Override
      public void inject(GradebookFragment instance) {
        injectGradebookFragment(instance);
      }

      private GradebookFragment injectGradebookFragment(GradebookFragment instance) {
        // The activity-level factory gives this fragment the same cached GradebookViewModel the
        // activity can obtain.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GradebookActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Issued by courseDetailFragmentSubcomponentBuilderProvider for each CourseDetailFragment.
     */
    private final class CourseDetailFragmentSubcomponentBuilder extends GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder {
      private CourseDetailFragment seedInstance;

      @Override
      public void seedInstance(CourseDetailFragment instance) {
        // Fails fast with NullPointerException on null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent build(
          ) {
        // Throws IllegalStateException if build is called unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, CourseDetailFragment.class);
        return new CourseDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds nothing itself and defers to the enclosing gradebook graph.
     */
    private final class CourseDetailFragmentSubcomponentImpl implements GradebookActivityModule_ContributeCourseDetailFragment.CourseDetailFragmentSubcomponent {
      private CourseDetailFragmentSubcomponentImpl(CourseDetailFragment seedInstance) {
      }

      @Override
      public void inject(CourseDetailFragment instance) {
        injectCourseDetailFragment(instance);
      }

      private CourseDetailFragment injectCourseDetailFragment(CourseDetailFragment instance) {
        // Shares the six-entry gradebook factory, including the cached GradebookViewModel.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GradebookActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Issued by gradeDetailFragmentSubcomponentBuilderProvider for each GradeDetailFragment.
     */
    private final class GradeDetailFragmentSubcomponentBuilder extends GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent.Builder {
      private GradeDetailFragment seedInstance;

      @Override
      public void seedInstance(GradeDetailFragment instance) {
        // Null rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent build(
          ) {
        // IllegalStateException when no fragment has been seeded.
        Preconditions.checkBuilderRequirement(seedInstance, GradeDetailFragment.class);
        return new GradeDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless bridge to the gradebook activity subcomponent.
     */
    private final class GradeDetailFragmentSubcomponentImpl implements GradebookActivityModule_ContributeGradeDetailFragment.GradeDetailFragmentSubcomponent {
      private GradeDetailFragmentSubcomponentImpl(GradeDetailFragment seedInstance) {
      }

      @Override
      public void inject(GradeDetailFragment instance) {
        injectGradeDetailFragment(instance);
      }

      private GradeDetailFragment injectGradeDetailFragment(GradeDetailFragment instance) {
        // Same factory source as the other two gradebook fragments, so all three reach one
        // GradebookViewModel per activity subcomponent.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GradebookActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Fresh per injection from responsiveWebActivitySubcomponentBuilderProvider.
   */
  private final class ResponsiveWebActivitySubcomponentBuilder extends ResponsiveWebActivitySubcomponent.Builder {
    private ResponsiveWebActivity seedInstance;

    @Override
    public void seedInstance(ResponsiveWebActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ResponsiveWebActivitySubcomponent build() {
      // IllegalStateException if build precedes seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, ResponsiveWebActivity.class);
      return new ResponsiveWebActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for ResponsiveWebActivity. It adds a ResponsiveWebViewModel cached per
   * subcomponent and one fragment that also receives auth state and preferences.
   */
  private final class ResponsiveWebActivitySubcomponentImpl implements ResponsiveWebActivitySubcomponent {
    /**
     * Raw factory; a new ResponsiveWebViewModel on each get.
     */
    private Provider<ResponsiveWebViewModel> responsiveWebViewModelProvider;

    /**
     * Cached wrapper; the activity and its fragment share one ResponsiveWebViewModel per
     * subcomponent.
     */
    private Provider<ViewModel> bindsResponsiveWebViewModelProvider;

    private Provider<ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.Builder> responsiveWebFragmentSubcomponentBuilderProvider;

    private ResponsiveWebActivitySubcomponentImpl(ResponsiveWebActivity seedInstance) {

      initialize(seedInstance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Six entries: the root five plus the cached ResponsiveWebViewModel binding.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(FeatureViewModel.class, ((Provider) DaggerAppComponent.this.featureViewModelProvider)).put(FactsAuthViewModel.class, ((Provider) DaggerAppComponent.this.factsAuthViewModelProvider)).put(ProfileViewModel.class, ((Provider) DaggerAppComponent.this.profileViewModelProvider)).put(GroupsViewModel.class, ((Provider) DaggerAppComponent.this.groupsViewModelProvider)).put(CalendarEventViewModel.class, ((Provider) DaggerAppComponent.this.calendarEventViewModelProvider)).put(ResponsiveWebViewModel.class, ((Provider) bindsResponsiveWebViewModelProvider)).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return ViewModelFactory_Factory.newViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Eleven entries: the ten root builders plus ResponsiveWebFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(AnnouncementsActivity.class, ((Provider) DaggerAppComponent.this.announcementsActivitySubcomponentBuilderProvider)).put(FactsActivity.class, ((Provider) DaggerAppComponent.this.factsActivitySubcomponentBuilderProvider)).put(HeaderFragment.class, ((Provider) DaggerAppComponent.this.headerFragmentSubcomponentBuilderProvider)).put(GradebookActivity.class, ((Provider) DaggerAppComponent.this.gradebookActivitySubcomponentBuilderProvider)).put(ResponsiveWebActivity.class, ((Provider) DaggerAppComponent.this.responsiveWebActivitySubcomponentBuilderProvider)).put(Main.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)).put(ListingHomeActivity.class, ((Provider) DaggerAppComponent.this.listingHomeActivitySubcomponentBuilderProvider)).put(GroupsActivity.class, ((Provider) DaggerAppComponent.this.groupsActivitySubcomponentBuilderProvider)).put(CalendarEventActivity.class, ((Provider) DaggerAppComponent.this.calendarEventActivitySubcomponentBuilderProvider)).put(ResponsiveWebFragment.class, ((Provider) responsiveWebFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The raw factory has to be assigned before DoubleCheck wraps it on the next line.
     */
    private void initialize(final ResponsiveWebActivity seedInstance) {
      // Needs only the root's config and chat repository providers.
      this.responsiveWebViewModelProvider = ResponsiveWebViewModel_Factory.create(DaggerAppComponent.this.getConfigRepositoryProvider, DaggerAppComponent.this.getConfigRepositoryProvider2);
      this.bindsResponsiveWebViewModelProvider = DoubleCheck.provider((Provider) responsiveWebViewModelProvider);
      this.responsiveWebFragmentSubcomponentBuilderProvider = new Provider<ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.Builder>() {
        @Override
        public ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.Builder get(
            ) {
          return new ResponsiveWebFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ResponsiveWebActivity activity) {
      injectResponsiveWebActivity(activity);
    }

    /**
     * Superclass members are set before FeatureActivity's config repository.
     */
    private ResponsiveWebActivity injectResponsiveWebActivity(ResponsiveWebActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Provided per injection by responsiveWebFragmentSubcomponentBuilderProvider.
     */
    private final class ResponsiveWebFragmentSubcomponentBuilder extends ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent.Builder {
      private ResponsiveWebFragment seedInstance;

      @Override
      public void seedInstance(ResponsiveWebFragment instance) {
        // Null rejected at once.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent build(
          ) {
        // IllegalStateException if the fragment was never seeded.
        Preconditions.checkBuilderRequirement(seedInstance, ResponsiveWebFragment.class);
        return new ResponsiveWebFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no state; it draws from both this activity subcomponent and the root.
     */
    private final class ResponsiveWebFragmentSubcomponentImpl implements ResponsiveWebActivityModule_ContributeResponsiveWebFragement.ResponsiveWebFragmentSubcomponent {
      private ResponsiveWebFragmentSubcomponentImpl(ResponsiveWebFragment seedInstance) {
      }

      @Override
      public void inject(ResponsiveWebFragment instance) {
        injectResponsiveWebFragment(instance);
      }

      /**
       * Sets the ViewModel factory first, then the two extra fragment members.
       */
      private ResponsiveWebFragment injectResponsiveWebFragment(ResponsiveWebFragment instance) {
        // The activity-level factory includes the cached ResponsiveWebViewModel.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, ResponsiveWebActivitySubcomponentImpl.this.getViewModelFactory());
        // Goes through getAuthStateManager, which calls AppModule each time instead of reading the
        // provider field.
        ResponsiveWebFragment_MembersInjector.injectAuthStateManager(instance, DaggerAppComponent.this.getAuthStateManager());
        // The cached SharedPreferences, the same object the interceptor and services read.
        ResponsiveWebFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.providesSharedPreferencesProvider.get());
        return instance;
      }
    }
  }

  /**
   * Fresh per injection from mainActivitySubcomponentBuilderProvider, which the root maps under
   * Main.class.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private Main seedInstance;

    @Override
    public void seedInstance(Main instance) {
      // Null is rejected immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public MainActivitySubcomponent build() {
      // IllegalStateException if build runs without a seeded Main.
      Preconditions.checkBuilderRequirement(seedInstance, Main.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for Main. It adds no bindings and sets no ViewModel factory or media player.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(Main seedInstance) {
    }

    @Override
    public void inject(Main activity) {
      injectMain(activity);
    }

    /**
     * Only two members are set, a lazy profile service and the root fragment dispatcher.
     */
    private Main injectMain(Main instance) {
      // DoubleCheck.lazy defers building ProfileApiService until Main first calls get. Later get
      // calls on the same Lazy return that first instance, even though the underlying provider is
      // unscoped.
      Main_MembersInjector.injectProfileApiService(instance, DoubleCheck.lazy(DaggerAppComponent.this.profileApiServiceProvider));
      // Root dispatcher, so fragments hosted in Main can only be HeaderFragment.
      Main_MembersInjector.injectFragmentAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Provided per injection by profileActivitySubcomponentBuilderProvider.
   */
  private final class ProfileActivitySubcomponentBuilder extends ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public void seedInstance(ProfileActivity instance) {
      // Fails fast on a null ProfileActivity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ProfileActivitySubcomponent build() {
      // IllegalStateException if build is called unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for ProfileActivity. Its ViewModel map matches the root's, and it adds a
   * ProfileFragment builder to its fragment map.
   */
  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    /**
     * Maps ProfileFragment.class inside this subcomponent only; ListingHomeActivity maps the same
     * class to a different builder.
     */
    private Provider<ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private ProfileActivitySubcomponentImpl(ProfileActivity seedInstance) {

      initialize(seedInstance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Same five bindings as the root; ProfileViewModel is already among them, so nothing is
      // added.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(FeatureViewModel.class, ((Provider) DaggerAppComponent.this.featureViewModelProvider)).put(FactsAuthViewModel.class, ((Provider) DaggerAppComponent.this.factsAuthViewModelProvider)).put(ProfileViewModel.class, ((Provider) DaggerAppComponent.this.profileViewModelProvider)).put(GroupsViewModel.class, ((Provider) DaggerAppComponent.this.groupsViewModelProvider)).put(CalendarEventViewModel.class, ((Provider) DaggerAppComponent.this.calendarEventViewModelProvider)).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return ViewModelFactory_Factory.newViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Eleven entries: the ten root builders plus ProfileFragment, tied to the PAM_CPF builder.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(AnnouncementsActivity.class, ((Provider) DaggerAppComponent.this.announcementsActivitySubcomponentBuilderProvider)).put(FactsActivity.class, ((Provider) DaggerAppComponent.this.factsActivitySubcomponentBuilderProvider)).put(HeaderFragment.class, ((Provider) DaggerAppComponent.this.headerFragmentSubcomponentBuilderProvider)).put(GradebookActivity.class, ((Provider) DaggerAppComponent.this.gradebookActivitySubcomponentBuilderProvider)).put(ResponsiveWebActivity.class, ((Provider) DaggerAppComponent.this.responsiveWebActivitySubcomponentBuilderProvider)).put(Main.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)).put(ListingHomeActivity.class, ((Provider) DaggerAppComponent.this.listingHomeActivitySubcomponentBuilderProvider)).put(GroupsActivity.class, ((Provider) DaggerAppComponent.this.groupsActivitySubcomponentBuilderProvider)).put(CalendarEventActivity.class, ((Provider) DaggerAppComponent.this.calendarEventActivitySubcomponentBuilderProvider)).put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private void initialize(final ProfileActivity seedInstance) {
      // The only provider this subcomponent adds; it reads no other field.
      this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get(
            ) {
          return new PAM_CPF_ProfileFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Superclass members first, then the FeatureActivity config repository.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Profile-activity variant of the ProfileFragment builder, used when the fragment is hosted by
     * ProfileActivity.
     */
    private final class PAM_CPF_ProfileFragmentSubcomponentBuilder extends ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public void seedInstance(ProfileFragment instance) {
        // Null rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent build(
          ) {
        // IllegalStateException if no ProfileFragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
        return new PAM_CPF_ProfileFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; its factory comes from ProfileActivitySubcomponentImpl.
     */
    private final class PAM_CPF_ProfileFragmentSubcomponentImpl implements ProfileActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private PAM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment seedInstance) {
      }

      @Override
      public void inject(ProfileFragment instance) {
        injectProfileFragment(instance);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Uses the profile activity's factory. Its five bindings match the root's, so the fragment
        // reaches the same ViewModels it would through LHAM_CPF.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, ProfileActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Issued per injection from listingHomeActivitySubcomponentBuilderProvider.
   */
  private final class ListingHomeActivitySubcomponentBuilder extends ListingHomeActivitySubcomponent.Builder {
    private ListingHomeActivity seedInstance;

    @Override
    public void seedInstance(ListingHomeActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ListingHomeActivitySubcomponent build() {
      // IllegalStateException if build runs before seeding.
      Preconditions.checkBuilderRequirement(seedInstance, ListingHomeActivity.class);
      return new ListingHomeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for ListingHomeActivity. It keeps no ViewModel map of its own and adds only a
   * ProfileFragment builder to the fragment map.
   */
  private final class ListingHomeActivitySubcomponentImpl implements ListingHomeActivitySubcomponent {
    /**
     * Binds ProfileFragment to the LHAM_CPF builder within this subcomponent, separate from
     * ProfileActivity's binding for the same class.
     */
    private Provider<ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private ListingHomeActivitySubcomponentImpl(ListingHomeActivity seedInstance) {

      initialize(seedInstance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Eleven entries: the ten root builders plus ProfileFragment through the listing-home
      // builder.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(AnnouncementsActivity.class, ((Provider) DaggerAppComponent.this.announcementsActivitySubcomponentBuilderProvider)).put(FactsActivity.class, ((Provider) DaggerAppComponent.this.factsActivitySubcomponentBuilderProvider)).put(HeaderFragment.class, ((Provider) DaggerAppComponent.this.headerFragmentSubcomponentBuilderProvider)).put(GradebookActivity.class, ((Provider) DaggerAppComponent.this.gradebookActivitySubcomponentBuilderProvider)).put(ResponsiveWebActivity.class, ((Provider) DaggerAppComponent.this.responsiveWebActivitySubcomponentBuilderProvider)).put(Main.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)).put(ListingHomeActivity.class, ((Provider) DaggerAppComponent.this.listingHomeActivitySubcomponentBuilderProvider)).put(GroupsActivity.class, ((Provider) DaggerAppComponent.this.groupsActivitySubcomponentBuilderProvider)).put(CalendarEventActivity.class, ((Provider) DaggerAppComponent.this.calendarEventActivitySubcomponentBuilderProvider)).put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Adds one builder provider that depends on nothing else.
     */
    private void initialize(final ListingHomeActivity seedInstance) {
      this.profileFragmentSubcomponentBuilderProvider = new Provider<ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder get(
            ) {
          return new LHAM_CPF_ProfileFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ListingHomeActivity activity) {
      injectListingHomeActivity(activity);
    }

    /**
     * Only the three BaseActivity members are set; this activity receives no
     * ConfigurationRepository.
     */
    private ListingHomeActivity injectListingHomeActivity(ListingHomeActivity instance) {
      // Uses the root ViewModel factory directly, because this subcomponent adds no ViewModels.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
      // This subcomponent's dispatcher, so a hosted ProfileFragment resolves to the LHAM_CPF
      // builder.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getMediaPlayerProvider.get());
      return instance;
    }

    /**
     * Listing-home variant of the ProfileFragment builder.
     */
    private final class LHAM_CPF_ProfileFragmentSubcomponentBuilder extends ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public void seedInstance(ProfileFragment instance) {
        // Null rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent build(
          ) {
        // IllegalStateException if build precedes seedInstance.
        Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
        return new LHAM_CPF_ProfileFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; unlike the profile-activity variant, it draws from the root.
     */
    private final class LHAM_CPF_ProfileFragmentSubcomponentImpl implements ListingHomeActivityModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private LHAM_CPF_ProfileFragmentSubcomponentImpl(ProfileFragment seedInstance) {
      }

      @Override
      public void inject(ProfileFragment instance) {
        injectProfileFragment(instance);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Root factory, the same one ListingHomeActivity received.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Fresh per injection from groupsActivitySubcomponentBuilderProvider.
   */
  private final class GroupsActivitySubcomponentBuilder extends GroupsActivitySubcomponent.Builder {
    private GroupsActivity seedInstance;

    @Override
    public void seedInstance(GroupsActivity instance) {
      // Null rejected immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public GroupsActivitySubcomponent build() {
      // IllegalStateException if no GroupsActivity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, GroupsActivity.class);
      return new GroupsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for GroupsActivity. Its ViewModel map matches the root's, and it contributes six
   * group fragments to its fragment map.
   */
  private final class GroupsActivitySubcomponentImpl implements GroupsActivitySubcomponent {
    /**
     * Six fragment builder providers follow, one per groups screen; each get yields a new builder.
     */
    private Provider<GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.Builder> allGroupsFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.Builder> myGroupsFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder> groupDetailFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.Builder> joinedGroupDetailFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.Builder> groupsTabHostFragmentSubcomponentBuilderProvider;

    private Provider<GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.Builder> groupSearchResultsFragmentSubcomponentBuilderProvider;

    private GroupsActivitySubcomponentImpl(GroupsActivity seedInstance) {

      initialize(seedInstance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Five bindings identical to the root; GroupsViewModel comes from the root provider.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(FeatureViewModel.class, ((Provider) DaggerAppComponent.this.featureViewModelProvider)).put(FactsAuthViewModel.class, ((Provider) DaggerAppComponent.this.factsAuthViewModelProvider)).put(ProfileViewModel.class, ((Provider) DaggerAppComponent.this.profileViewModelProvider)).put(GroupsViewModel.class, ((Provider) DaggerAppComponent.this.groupsViewModelProvider)).put(CalendarEventViewModel.class, ((Provider) DaggerAppComponent.this.calendarEventViewModelProvider)).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return ViewModelFactory_Factory.newViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Sixteen entries, the largest map here: ten root builders plus six group fragments.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(AnnouncementsActivity.class, ((Provider) DaggerAppComponent.this.announcementsActivitySubcomponentBuilderProvider)).put(FactsActivity.class, ((Provider) DaggerAppComponent.this.factsActivitySubcomponentBuilderProvider)).put(HeaderFragment.class, ((Provider) DaggerAppComponent.this.headerFragmentSubcomponentBuilderProvider)).put(GradebookActivity.class, ((Provider) DaggerAppComponent.this.gradebookActivitySubcomponentBuilderProvider)).put(ResponsiveWebActivity.class, ((Provider) DaggerAppComponent.this.responsiveWebActivitySubcomponentBuilderProvider)).put(Main.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) DaggerAppComponent.this.profileActivitySubcomponentBuilderProvider)).put(ListingHomeActivity.class, ((Provider) DaggerAppComponent.this.listingHomeActivitySubcomponentBuilderProvider)).put(GroupsActivity.class, ((Provider) DaggerAppComponent.this.groupsActivitySubcomponentBuilderProvider)).put(CalendarEventActivity.class, ((Provider) DaggerAppComponent.this.calendarEventActivitySubcomponentBuilderProvider)).put(AllGroupsFragment.class, ((Provider) allGroupsFragmentSubcomponentBuilderProvider)).put(MyGroupsFragment.class, ((Provider) myGroupsFragmentSubcomponentBuilderProvider)).put(GroupDetailFragment.class, ((Provider) groupDetailFragmentSubcomponentBuilderProvider)).put(JoinedGroupDetailFragment.class, ((Provider) joinedGroupDetailFragmentSubcomponentBuilderProvider)).put(GroupsTabHostFragment.class, ((Provider) groupsTabHostFragmentSubcomponentBuilderProvider)).put(GroupSearchResultsFragment.class, ((Provider) groupSearchResultsFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * The six assignments are independent; each provider only constructs its inner builder.
     */
    private void initialize(final GroupsActivity seedInstance) {
      this.allGroupsFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.Builder get(
            ) {
          return new AllGroupsFragmentSubcomponentBuilder();
        }
      };
      this.myGroupsFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.Builder get(
            ) {
          return new MyGroupsFragmentSubcomponentBuilder();
        }
      };
      this.groupDetailFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder get(
            ) {
          return new GroupDetailFragmentSubcomponentBuilder();
        }
      };
      this.joinedGroupDetailFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.Builder get(
            ) {
          return new JoinedGroupDetailFragmentSubcomponentBuilder();
        }
      };
      this.groupsTabHostFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.Builder get(
            ) {
          return new GroupsTabHostFragmentSubcomponentBuilder();
        }
      };
      this.groupSearchResultsFragmentSubcomponentBuilderProvider = new Provider<GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.Builder>() {
        @Override
        public GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.Builder get(
            ) {
          return new GroupSearchResultsFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GroupsActivity activity) {
      injectGroupsActivity(activity);
    }

    /**
     * Superclass members first, then FeatureActivity's config repository.
     */
    private GroupsActivity injectGroupsActivity(GroupsActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getMediaPlayerProvider.get());
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }

    /**
     * Handed out by allGroupsFragmentSubcomponentBuilderProvider per injection.
     */
    private final class AllGroupsFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent.Builder {
      private AllGroupsFragment seedInstance;

      @Override
      public void seedInstance(AllGroupsFragment instance) {
        // Null fails fast.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent build(
          ) {
        // IllegalStateException without a seeded fragment.
        Preconditions.checkBuilderRequirement(seedInstance, AllGroupsFragment.class);
        return new AllGroupsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; it uses the groups activity subcomponent for its factory.
     */
    private final class AllGroupsFragmentSubcomponentImpl implements GroupsActivityModule_ContributeAllGroupsFragment.AllGroupsFragmentSubcomponent {
      private AllGroupsFragmentSubcomponentImpl(AllGroupsFragment seedInstance) {
      }

      @Override
      public void inject(AllGroupsFragment instance) {
        injectAllGroupsFragment(instance);
      }

      private AllGroupsFragment injectAllGroupsFragment(AllGroupsFragment instance) {
        // The groups activity factory; each get on GroupsViewModel there builds a new instance,
        // since that root provider is unscoped.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GroupsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Handed out by myGroupsFragmentSubcomponentBuilderProvider.
     */
    private final class MyGroupsFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent.Builder {
      private MyGroupsFragment seedInstance;

      @Override
      public void seedInstance(MyGroupsFragment instance) {
        // Rejects null at once.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent build(
          ) {
        // Throws IllegalStateException when unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, MyGroupsFragment.class);
        return new MyGroupsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds nothing and forwards to the enclosing groups graph.
     */
    private final class MyGroupsFragmentSubcomponentImpl implements GroupsActivityModule_ContributeMyGroupsFragment.MyGroupsFragmentSubcomponent {
      private MyGroupsFragmentSubcomponentImpl(MyGroupsFragment seedInstance) {
      }

      @Override
      public void inject(MyGroupsFragment instance) {
        injectMyGroupsFragment(instance);
      }

      private MyGroupsFragment injectMyGroupsFragment(MyGroupsFragment instance) {
        // Same five-entry groups factory as the other group fragments.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GroupsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Handed out by groupDetailFragmentSubcomponentBuilderProvider.
     */
    private final class GroupDetailFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent.Builder {
      private GroupDetailFragment seedInstance;

      @Override
      public void seedInstance(GroupDetailFragment instance) {
        // Null rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent build(
          ) {
        // IllegalStateException if build runs first.
        Preconditions.checkBuilderRequirement(seedInstance, GroupDetailFragment.class);
        return new GroupDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless bridge to GroupsActivitySubcomponentImpl.
     */
    private final class GroupDetailFragmentSubcomponentImpl implements GroupsActivityModule_ContributeGroupDetailFragment.GroupDetailFragmentSubcomponent {
      private GroupDetailFragmentSubcomponentImpl(GroupDetailFragment seedInstance) {
      }

      @Override
      public void inject(GroupDetailFragment instance) {
        injectGroupDetailFragment(instance);
      }

      private GroupDetailFragment injectGroupDetailFragment(GroupDetailFragment instance) {
        // Receives the activity-level factory.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GroupsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Handed out by joinedGroupDetailFragmentSubcomponentBuilderProvider.
     */
    private final class JoinedGroupDetailFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent.Builder {
      private JoinedGroupDetailFragment seedInstance;

      @Override
      public void seedInstance(JoinedGroupDetailFragment instance) {
        // Null refused immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent build(
          ) {
        // IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, JoinedGroupDetailFragment.class);
        return new JoinedGroupDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * No fields; the factory comes from the enclosing groups graph.
     */
    private final class JoinedGroupDetailFragmentSubcomponentImpl implements GroupsActivityModule_ContributeJoinedGroupDetailFragment.JoinedGroupDetailFragmentSubcomponent {
      private JoinedGroupDetailFragmentSubcomponentImpl(JoinedGroupDetailFragment seedInstance) {
      }

      @Override
      public void inject(JoinedGroupDetailFragment instance) {
        injectJoinedGroupDetailFragment(instance);
      }

      private JoinedGroupDetailFragment injectJoinedGroupDetailFragment(
          JoinedGroupDetailFragment instance) {
        // Same factory source as every other groups fragment.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GroupsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Handed out by groupsTabHostFragmentSubcomponentBuilderProvider.
     */
    private final class GroupsTabHostFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent.Builder {
      private GroupsTabHostFragment seedInstance;

      @Override
      public void seedInstance(GroupsTabHostFragment instance) {
        // Null rejected at once.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent build(
          ) {
        // IllegalStateException when build is called unseeded.
        Preconditions.checkBuilderRequirement(seedInstance, GroupsTabHostFragment.class);
        return new GroupsTabHostFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; it defers to the groups activity subcomponent.
     */
    private final class GroupsTabHostFragmentSubcomponentImpl implements GroupsActivityModule_ContributeGroupsTabHostFragment.GroupsTabHostFragmentSubcomponent {
      private GroupsTabHostFragmentSubcomponentImpl(GroupsTabHostFragment seedInstance) {
      }

      @Override
      public void inject(GroupsTabHostFragment instance) {
        injectGroupsTabHostFragment(instance);
      }

      private GroupsTabHostFragment injectGroupsTabHostFragment(GroupsTabHostFragment instance) {
        // Gets the groups activity factory. The fragments it hosts get theirs through the same
        // dispatcher and the same kind of factory.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GroupsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Handed out by groupSearchResultsFragmentSubcomponentBuilderProvider.
     */
    private final class GroupSearchResultsFragmentSubcomponentBuilder extends GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent.Builder {
      private GroupSearchResultsFragment seedInstance;

      @Override
      public void seedInstance(GroupSearchResultsFragment instance) {
        // Null fails fast.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent build(
          ) {
        // IllegalStateException without a seed.
        Preconditions.checkBuilderRequirement(seedInstance, GroupSearchResultsFragment.class);
        return new GroupSearchResultsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless bridge, like the other five group fragment subcomponents.
     */
    private final class GroupSearchResultsFragmentSubcomponentImpl implements GroupsActivityModule_ContributeGroupSearchResultsFragment.GroupSearchResultsFragmentSubcomponent {
      private GroupSearchResultsFragmentSubcomponentImpl(GroupSearchResultsFragment seedInstance) {
      }

      @Override
      public void inject(GroupSearchResultsFragment instance) {
        injectGroupSearchResultsFragment(instance);
      }

      private GroupSearchResultsFragment injectGroupSearchResultsFragment(
          GroupSearchResultsFragment instance) {
        // The last of the six groups fragment injections; all read the same activity-level
        // factory.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, GroupsActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Fresh per injection from calendarEventActivitySubcomponentBuilderProvider.
   */
  private final class CalendarEventActivitySubcomponentBuilder extends CalendarEventActivitySubcomponent.Builder {
    private CalendarEventActivity seedInstance;

    @Override
    public void seedInstance(CalendarEventActivity instance) {
      // A null activity throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public CalendarEventActivitySubcomponent build() {
      // IllegalStateException if build runs before seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, CalendarEventActivity.class);
      return new CalendarEventActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Child graph for CalendarEventActivity. It adds no bindings, and fragments hosted there go
   * through the root dispatcher.
   */
  private final class CalendarEventActivitySubcomponentImpl implements CalendarEventActivitySubcomponent {
    private CalendarEventActivitySubcomponentImpl(CalendarEventActivity seedInstance) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Five bindings identical to the root, including CalendarEventViewModel, which wraps an
      // unscoped CalendarApiService.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(FeatureViewModel.class, ((Provider) DaggerAppComponent.this.featureViewModelProvider)).put(FactsAuthViewModel.class, ((Provider) DaggerAppComponent.this.factsAuthViewModelProvider)).put(ProfileViewModel.class, ((Provider) DaggerAppComponent.this.profileViewModelProvider)).put(GroupsViewModel.class, ((Provider) DaggerAppComponent.this.groupsViewModelProvider)).put(CalendarEventViewModel.class, ((Provider) DaggerAppComponent.this.calendarEventViewModelProvider)).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return ViewModelFactory_Factory.newViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(CalendarEventActivity activity) {
      injectCalendarEventActivity(activity);
    }

    /**
     * Superclass members first, then FeatureActivity's config repository.
     */
    private CalendarEventActivity injectCalendarEventActivity(CalendarEventActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // Root fragment dispatcher, so only HeaderFragment can be injected from this activity.
      BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getMediaPlayerProvider.get());
      // The cached ConfigurationRepository, the same object every feature screen and ViewModel
      // shares.
      FeatureActivity_MembersInjector.injectConfigRepository(instance, DaggerAppComponent.this.getConfigRepositoryProvider.get());
      return instance;
    }
  }
}
