package br.com.cysanex.dalrolia.di;

import android.content.Context;

import dalrolia.AppConfig;
import javax.inject.Provider;
import dalrolia.UserIdentityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDynatraceHandlerFactory implements Factory<UserIdentityManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_ProvideDynatraceHandlerFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UserIdentityManager get() {
    // Providers are queried on each call, so whether instances are shared depends on their
    // scoping.
    return provideDynatraceHandler(module, appContextProvider.get(), appConfigProvider.get());
  }

  public static UserIdentityManager provideDynatraceHandler(AppModule instance, Context appContext,
      AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynatraceHandler(appContext, appConfig));
  }
}
