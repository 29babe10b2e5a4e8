/*
 * Dagger factory for GroupsDao's neighbour GradebookDao: each get() reads a SharedPreferences from
 * the provider and passes it to the constructor, so each call builds a new dao. create wraps a
 * provider in a factory, and newGradebookDao builds a dao from a ready instance.
 */
package com.renbera.modules.factsfamily.gradebook.db;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradebookDao_Factory implements Factory<GradebookDao> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GradebookDao_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GradebookDao get() {
    return new GradebookDao(sharedPreferencesProvider.get());
  }

  public static GradebookDao_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GradebookDao_Factory(sharedPreferencesProvider);
  }

  public static GradebookDao newGradebookDao(SharedPreferences sharedPreferences) {
    return new GradebookDao(sharedPreferences);
  }
}
