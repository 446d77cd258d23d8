/*
 * Dagger factory that builds a TalkToUsViewModel from two providers. get() delegates to
 * createViewModel(), which pulls an AnalyticsTracker and an AppConfig from the providers at call
 * time and hands them to the static newInstance(). Each get() therefore yields a new view model
 * built from whatever the providers return at that moment. Static int fields shared by the three
 * methods are updated by arithmetic on each call and do not affect the returned object.
 */
package br.com.cysanex.dalrolia.features.talktous.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;

import dagger.internal.Factory;

public final class TalkToUsViewModel_Factory implements Factory {
    // Control-flow obfuscation state; only drives the opaque branches below.
    private static int flowState;
    private static int flowParity = 1;

  /**
   * Providers are resolved in createViewModel rather than in the constructor, so the tracker and
   * config come from the graph at each get().
   */
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<AppConfig> appConfigProvider;

  @Override
  public Object get() {
      int i = 2 % 2;
      int i1 = flowParity;
      int i2 = (i1 ^ 0x6f | i1 & 0x6f) << 1;
      int i3 = -(~i1 & 0x6f | i1 & ~0x6f);
      int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
      flowState = i4 % 128;
      int i5 = i4 % 2;
      TalkToUsViewModel createViewModel = createViewModel();
      if (i5 != 0) {
          int i6 = 45 / 0;
      }
      int i6 = flowState;
      int i7 = i6 & 0x59;
      int i8 = i6 ^ 0x59 | i7;
      int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
      flowParity = i9 % 128;
      if (i9 % 2 == 0) {
          Object obj = null;
          obj.hashCode();
          throw null;
      }
      return createViewModel;
  }

  /**
   * Only stores the providers and resolves nothing. A null provider would surface only when
   * createViewModel calls get() on it.
   */
  public TalkToUsViewModel_Factory(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<AppConfig> appConfigProvider) {
      this.analyticsProvider = analyticsProvider;
      this.appConfigProvider = appConfigProvider;
  }

  public TalkToUsViewModel createViewModel() {
      int i = 2 % 2;
      int i1 = flowParity;
      int i2 = (i1 & 0x26) + (i1 | 0x26) - 1;
      flowState = i2 % 128;
      int i3 = i2 % 2;
      // The tracker is resolved before the config, the same order as the TalkToUsViewModel
      // constructor parameters.
      AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
      javax.inject.Provider<AppConfig> appConfigProvider = this.appConfigProvider;
      int i4 = flowState;
      int i5 = ((i4 ^ 0x39 | i4 & 0x39) << 1) - (~i4 & 0x39 | i4 & ~0x39);
      flowParity = i5 % 128;
      int i6 = i5 % 2;
      TalkToUsViewModel newInstance = newInstance(analyticsTracker, appConfigProvider.get());
      int i7 = flowState + 23;
      flowParity = i7 % 128;
      if (i7 % 2 == 0) {
          Object obj = null;
          obj.hashCode();
          throw null;
      }
      return newInstance;
  }

  public static TalkToUsViewModel newInstance(AnalyticsTracker analyticsTracker,
      AppConfig appConfig) {
      int i = 2 % 2;
      // Plain constructor call that keeps no reference. Whether the view model is shared or fresh
      // is up to the caller that stores the result.
      TalkToUsViewModel talkToUsViewModel = new TalkToUsViewModel(analyticsTracker, appConfig);
      int i1 = flowParity;
      int i2 = (i1 & 0x43) - ~(i1 | 0x43) - 1;
      flowState = i2 % 128;
      if (i2 % 2 != 0) {
          throw null;
      }
      return talkToUsViewModel;
  }
}
