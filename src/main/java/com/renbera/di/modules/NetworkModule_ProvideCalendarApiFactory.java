/*
 * Supplies a CalendarApi to the Dagger graph by passing the Retrofit from clientProvider to
 * NetworkModule.provideCalendarApi. get() resolves that Retrofit on every call and routes through
 * the static proxy method, which also serves callers that already hold a module and a client.
 */
package com.renbera.di.modules;

import com.renbera.modules.calendarfeed.api.CalendarApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCalendarApiFactory implements Factory<CalendarApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> clientProvider;

  public NetworkModule_ProvideCalendarApiFactory(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CalendarApi get() {
    // The Retrofit is requested from its provider here, at each get(), and not when the factory is
    // built, so creating the factory needs no Retrofit yet.
    return proxyProvideCalendarApi(module, clientProvider.get());
  }

  public static NetworkModule_ProvideCalendarApiFactory create(NetworkModule module,
      Provider<Retrofit> clientProvider) {
    return new NetworkModule_ProvideCalendarApiFactory(module, clientProvider);
  }

  public static CalendarApi proxyProvideCalendarApi(NetworkModule instance, Retrofit client) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // no null CalendarApi reaches an injection site.
    return Preconditions.checkNotNull(instance.provideCalendarApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
