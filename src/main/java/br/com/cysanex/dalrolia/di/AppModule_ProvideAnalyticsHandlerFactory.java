/*
 * Produces the app's AnalyticsTracker by delegating to AppModule.provideAnalyticsHandler with an
 * app context, app config, HUD controller and banner manager. get() resolves those four providers,
 * and the static method then checks that the module's result is not null.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import javax.inject.Provider;
import dalrolia.AnalyticsHudController;
import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.BannerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAnalyticsHandlerFactory implements Factory<AnalyticsTracker> {
  /**
   * This is the module instance whose method builds the tracker; it is held so that get() can call
   * it.
   */
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AnalyticsHudController> analyticsHUDManagerProvider;

  private final Provider<BannerManager> personalizationProvider;

  public AppModule_ProvideAnalyticsHandlerFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsHudController> analyticsHUDManagerProvider,
      Provider<BannerManager> personalizationProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsHUDManagerProvider = analyticsHUDManagerProvider;
    this.personalizationProvider = personalizationProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The four dependencies are fetched from their providers on each get() call, left to right,
    // before the module method runs.
    return provideAnalyticsHandler(module, appContextProvider.get(), appConfigProvider.get(), analyticsHUDManagerProvider.get(), personalizationProvider.get());
  }

  public static AnalyticsTracker provideAnalyticsHandler(AppModule instance, Context appContext,
      AppConfig appConfig, AnalyticsHudController analyticsHUDManager,
      BannerManager personalization) {
    // A null return from the module raises NullPointerException here rather than handing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHandler(appContext, appConfig, analyticsHUDManager, personalization));
  }
}
