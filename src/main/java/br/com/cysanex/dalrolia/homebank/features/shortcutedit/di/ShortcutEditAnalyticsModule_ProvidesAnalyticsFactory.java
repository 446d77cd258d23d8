package br.com.cysanex.dalrolia.homebank.features.shortcutedit.di;

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalytics;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutEditAnalyticsModule_ProvidesAnalyticsFactory implements Factory<ShortcutEditAnalytics> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public ShortcutEditAnalyticsModule_ProvidesAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShortcutEditAnalytics get() {
    // The tracker is requested from its provider on every get(), not once at construction, so the
    // provider's scoping applies per call.
    return providesAnalytics(analyticsProvider.get());
  }

  public static ShortcutEditAnalytics providesAnalytics(
      AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // a null ShortcutEditAnalytics.
    return Preconditions.checkNotNullFromProvides(ShortcutEditAnalyticsModule.INSTANCE.providesAnalytics(analyticsTracker));
  }
}
