/*
 * Supplies the ApiKeyInterceptor by passing the provided AppConfig to
 * AppModule.provideApiKeyInterceptor.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.interceptor.ApiKeyInterceptor;

import javax.inject.Provider;
import dalrolia.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiKeyInterceptorFactory implements Factory<ApiKeyInterceptor> {
  private final AppModule module;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_ProvideApiKeyInterceptorFactory(AppModule module,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ApiKeyInterceptor get() {
    // AppConfig is taken from its provider on every get(), so the interceptor is built from
    // whatever config that binding yields at call time.
    return provideApiKeyInterceptor(module, appConfigProvider.get());
  }

  public static ApiKeyInterceptor provideApiKeyInterceptor(AppModule instance,
      AppConfig appConfig) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiKeyInterceptor(appConfig));
  }
}
