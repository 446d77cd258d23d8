package br.com.cysanex.dalrolia.di;

import android.content.Context;

import dalrolia.biq;
import dalrolia.AnalyticsHudController;
import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.BannerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the AnalyticsTracker through AppModule from the app context, config, HUD controller and
 * banner manager.
 */
public final class AppModule_ProvideAnalyticsHandlerFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final biq<Context> appContextProvider;

  private final biq<AppConfig> appConfigProvider;

  private final biq<AnalyticsHudController> analyticsHUDManagerProvider;

  private final biq<BannerManager> personalizationProvider;

  public AppModule_ProvideAnalyticsHandlerFactory(AppModule module,
      biq<Context> appContextProvider, biq<AppConfig> appConfigProvider,
      biq<AnalyticsHudController> analyticsHUDManagerProvider,
      biq<BannerManager> personalizationProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsHUDManagerProvider = analyticsHUDManagerProvider;
    this.personalizationProvider = personalizationProvider;
  }

  /**
   * All four providers are read on every call and nothing is cached here, so whether the tracker
   * is reused is up to AppModule.
   */
  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsHandler(module, appContextProvider.get(), appConfigProvider.get(), analyticsHUDManagerProvider.get(), personalizationProvider.get());
  }

  /**
   * A null tracker from AppModule throws NullPointerException here instead of reaching consumers.
   */
  public static AnalyticsTracker provideAnalyticsHandler(AppModule instance, Context appContext,
      AppConfig appConfig, AnalyticsHudController analyticsHUDManager,
      BannerManager personalization) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHandler(appContext, appConfig, analyticsHUDManager, personalization));
  }
}
