/*
 * Sets the activity's gradebookApi field from a provider. injectMembers asks the provider once per
 * call, and the static injectGradebookApi assigns a value it is given. The assignment reaches the
 * field directly, which works because the field is package-private and this class sits in the same
 * package.
 */
package com.renbera.modules.factsfamily.gradebook;

import com.renbera.modules.factsfamily.api.GradebookApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradebookActivity_MembersInjector implements MembersInjector<GradebookActivity> {
  private final Provider<GradebookApiService> gradebookApiProvider;

  public GradebookActivity_MembersInjector(Provider<GradebookApiService> gradebookApiProvider) {
    this.gradebookApiProvider = gradebookApiProvider;
  }

  public static MembersInjector<GradebookActivity> create(
      Provider<GradebookApiService> gradebookApiProvider) {
    return new GradebookActivity_MembersInjector(gradebookApiProvider);
  }

  @Override
  public void injectMembers(GradebookActivity instance) {
    injectGradebookApi(instance, gradebookApiProvider.get());
  }

  public static void injectGradebookApi(GradebookActivity instance,
      GradebookApiService gradebookApi) {
    instance.gradebookApi = gradebookApi;
  }
}
