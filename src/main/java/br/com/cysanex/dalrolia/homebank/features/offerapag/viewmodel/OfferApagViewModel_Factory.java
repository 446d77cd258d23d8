/*
 * Builds an OfferApagViewModel for Dagger. get delegates to getViewModel, which reads one
 * AnalyticsTracker, one RemoteConfigManager and one Router from the injected providers and passes
 * them to the static newInstance. Every method also reads and rewrites the two static counters.
 * Because those counters are shared by all instances and all calls, the path a call takes depends
 * on every earlier call in the process.
 */
package br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;

import dagger.internal.Factory;

public final class OfferApagViewModel_Factory implements Factory {
  // Obfuscation counters: updated on every call, their parity selects branches that throw.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  /**
   * Each getViewModel call asks each provider once. Whether that yields a new object or a shared
   * one is decided by the provider, not by this factory.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<Router> routerProvider;

  public OfferApagViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider, Provider<Router> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = secondaryCounter;
    int i2 = i1 & 0x17;
    // The bitwise expression equals secondaryCounter + 23, so from the initial 0 it sets
    // primaryCounter to 23.
    int i3 = ((i1 ^ 0x17 | i2) << 1) - ~-((i1 | 0x17) & ~i2) - 1;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    OfferApagViewModel model = getViewModel();
    int i5 = primaryCounter;
    int i6 = i5 ^ 0x3b;
    int i7 = -(-((i5 & 0x3b) << 1));
    int i8 = (i6 & i7) + (i7 | i6);
    secondaryCounter = i8 % 128;
    int i9 = i8 % 2;
    return model;
  }

  public OfferApagViewModel getViewModel() {
    int i = 2 % 2;
    // On the first call secondaryCounter is 0, so i1 is 1 and odd, and execution goes on to the
    // provider reads below.
    int i1 = secondaryCounter + 1;
    primaryCounter = i1 % 128;
    if (i1 % 2 == 0) {
      AnalyticsTracker analytics = analyticsProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    AnalyticsTracker analytics = analyticsProvider.get();
    Provider<RemoteConfigManager> customRemoteConfigProvider = this.customRemoteConfigProvider;
    int i2 = primaryCounter;
    int i3 = i2 & 7;
    // Equals primaryCounter + 7. Continuing the first-call trace, 1 + 7 = 8 becomes
    // secondaryCounter.
    int i4 = ((i2 ^ 7 | i3) << 1) - ((i2 | 7) & ~i3);
    secondaryCounter = i4 % 128;
    int i5 = i4 % 2;
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    Router router = routerProvider.get();
    int i6 = secondaryCounter;
    int i7 = i6 & 0x27;
    // Equals secondaryCounter + 39 (0x27). Here 8 + 39 = 47, which is odd, so the final return is
    // taken.
    int i8 = i7 + (i6 ^ 0x27 | i7);
    primaryCounter = i8 % 128;
    int i9 = i8 % 2;
    if (i9 == 0) {
      newInstance(analytics, customRemoteConfig, router);
      throw null;
    }
    return newInstance(analytics, customRemoteConfig, router);
  }

  public static OfferApagViewModel newInstance(AnalyticsTracker analytics,
      RemoteConfigManager customRemoteConfig, Router router) {
    int i = 2 % 2;
    // This method is static and uses no instance state, so it can build the view model from values
    // obtained elsewhere. Its counter step equals primaryCounter + 17, e.g. 47 + 17 = 64, which is
    // even, so the model is returned.
    OfferApagViewModel model = new OfferApagViewModel(analytics, customRemoteConfig, router);
    int i1 = primaryCounter;
    int i2 = i1 & 0x11;
    int i3 = (i1 | 0x11) & ~i2;
    int i4 = -(-(i2 << 1));
    int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
    secondaryCounter = i5 % 128;
    if (i5 % 2 != 0) {
      throw null;
    }
    return model;
  }
}
