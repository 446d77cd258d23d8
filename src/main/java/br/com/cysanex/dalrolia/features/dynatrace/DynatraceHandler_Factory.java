/*
 * Builds DynatraceHandler objects for Dagger: each get() call pulls a Context and an AppConfig
 * from the two stored providers and passes them to newInstance, which calls the constructor
 * directly.
 */
package br.com.cysanex.dalrolia.features.dynatrace;

import android.content.Context;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DynatraceHandler_Factory implements Factory<DynatraceHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  public DynatraceHandler_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DynatraceHandler get() {
    return newInstance(contextProvider.get(), appConfigProvider.get());
  }

  /**
   * Static, so a handler can be built from plain values without a factory instance; get() also
   * routes through it.
   */
  public static DynatraceHandler newInstance(Context context, AppConfig appConfig) {
    return new DynatraceHandler(context, appConfig);
  }
}
