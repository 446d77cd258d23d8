/*
 * Produces the default Retrofit instance. It obtains an OkHttpClient and an AppConfig from their
 * providers, passes both to CoreNetworkModule.providesDefaultRetrofit, and checks the result for
 * null.
 */
package br.com.cysanex.dalrolia.security.di;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvidesDefaultRetrofitFactory implements Factory {
  private final CoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  public CoreNetworkModule_ProvidesDefaultRetrofitFactory(CoreNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    return buildRetrofit();
  }

  public Retrofit buildRetrofit() {
    // The client is resolved before the config. Nothing is cached in this class, so every get()
    // invokes the module method again with freshly queried dependencies.
    return providesDefaultRetrofit(module, okHttpClientProvider.get(), appConfigProvider.get());
  }

  public static Retrofit providesDefaultRetrofit(CoreNetworkModule instance, OkHttpClient client,
      AppConfig appConfigProvider) {
    // A null from the module throws NullPointerException here rather than reaching code that uses
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultRetrofit(client, appConfigProvider));
  }
}
