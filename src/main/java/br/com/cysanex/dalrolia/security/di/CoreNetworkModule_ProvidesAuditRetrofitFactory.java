/*
 * Creates the audit Retrofit instance from an OkHttpClient and the AppConfig. Both are fetched
 * from their providers on each get() and passed to CoreNetworkModule.providesAuditRetrofit, whose
 * result must not be null.
 */
package br.com.cysanex.dalrolia.security.di;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CoreNetworkModule_ProvidesAuditRetrofitFactory implements Factory {
  private final CoreNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppConfig> appConfigProvider;

  public CoreNetworkModule_ProvidesAuditRetrofitFactory(CoreNetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is asked first and the config second; neither result is cached between
    // calls.
    return providesAuditRetrofit(module, okHttpClientProvider.get(), appConfigProvider.get());
  }

  public static Retrofit providesAuditRetrofit(CoreNetworkModule instance, OkHttpClient okHttpClient,
      AppConfig appConfig) {
    // A null Retrofit from the module becomes a NullPointerException here rather than a failure
    // later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.providesAuditRetrofit(okHttpClient, appConfig));
  }
}
