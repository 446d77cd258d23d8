package br.com.cysanex.dalrolia.homebank.features.shortcutedit.di;

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.analytics.ShortcutEditAnalyticsAccessibility;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutEditAnalyticsModule_ProvidesAnalyticsAccessibilityFactory implements Factory<ShortcutEditAnalyticsAccessibility> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public ShortcutEditAnalyticsModule_ProvidesAnalyticsAccessibilityFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShortcutEditAnalyticsAccessibility get() {
    // The same AnalyticsTracker provider type feeds this and the plain analytics factory; each
    // get() asks the provider again rather than reusing a stored tracker.
    return providesAnalyticsAccessibility(analyticsProvider.get());
  }

  public static ShortcutEditAnalyticsAccessibility providesAnalyticsAccessibility(
      AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // yields a null ShortcutEditAnalyticsAccessibility.
    return Preconditions.checkNotNullFromProvides(ShortcutEditAnalyticsModule.INSTANCE.providesAnalyticsAccessibility(analyticsTracker));
  }
}
