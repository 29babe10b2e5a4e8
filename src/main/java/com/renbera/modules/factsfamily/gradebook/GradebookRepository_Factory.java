/*
 * Builds GradebookRepository instances from providers for the API service, the shared preferences
 * and the DAO. get() asks each provider on every call and returns a new repository, so two calls
 * give two separate instances.
 */
package com.renbera.modules.factsfamily.gradebook;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradebookRepository_Factory implements Factory<GradebookRepository> {
  private final Provider<GradebookApiService> gradebookApiServiceProvider;

  /**
   * This provider is queried on every get(), even though the repository's constructor keeps only
   * the service and the DAO.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GradebookDao> gradebookDaoProvider;

  public GradebookRepository_Factory(Provider<GradebookApiService> gradebookApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GradebookDao> gradebookDaoProvider) {
    this.gradebookApiServiceProvider = gradebookApiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gradebookDaoProvider = gradebookDaoProvider;
  }

  @Override
  public GradebookRepository get() {
    return new GradebookRepository(gradebookApiServiceProvider.get(), sharedPreferencesProvider.get(), gradebookDaoProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static GradebookRepository_Factory create(
      Provider<GradebookApiService> gradebookApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GradebookDao> gradebookDaoProvider) {
    return new GradebookRepository_Factory(gradebookApiServiceProvider, sharedPreferencesProvider, gradebookDaoProvider);
  }

  /**
   * Constructs directly from ready values, passed in constructor order.
   */
  public static GradebookRepository newGradebookRepository(GradebookApiService gradebookApiService,
      SharedPreferences sharedPreferences, GradebookDao gradebookDao) {
    return new GradebookRepository(gradebookApiService, sharedPreferences, gradebookDao);
  }
}
