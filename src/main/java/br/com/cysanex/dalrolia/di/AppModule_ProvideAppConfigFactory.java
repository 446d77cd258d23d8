/*
 * Supplies AppConfig from AppModule.provideAppConfig, which takes no inputs; a null result is
 * rejected with NullPointerException before it reaches any caller.
 */
package br.com.cysanex.dalrolia.di;

import dalrolia.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final AppModule module;

  public AppModule_ProvideAppConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(module);
  }

  public static AppConfig provideAppConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig());
  }
}
