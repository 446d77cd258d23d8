package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.ParceleTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ParceleTracker. Each get() asks the provider for one AnalyticsTracker and
 * builds a new tracker.
 */
public final class AnalyticsModule_ProvidesBankSlipAnalyticsFactory implements Factory {
  // Counters feeding the parity checks in each method.
  private static int flowIndex = 0;

  /**
   * Static and shared by all instances. flowIndex is only ever written even and flowState odd, so
   * none of the parity branches below fires.
   */
  private static int flowState = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesBankSlipAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    // From flowIndex 0, the first call gives 25, which is odd, so the normal path runs.
    int next = flowIndex + 25;
    flowState = next % 128;
    if (next % 2 == 0) {
      createTracker();
      ((Object) null).hashCode();
      throw null;
    }
    ParceleTracker tracker = createTracker();
    int seedAfter = flowIndex;
    int nextAfter = (seedAfter & 0x5f) + (seedAfter | 0x5f);
    flowState = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public ParceleTracker createTracker() {
    int zero = 2 % 2;
    int seed = flowIndex;
    int andBits = seed & 0x37;
    int orBits = seed ^ 0x37 | andBits;
    // Equals seed + 0x37. An even flowIndex makes it odd, so parity is 1.
    int next = ((andBits | orBits) << 1) - (orBits ^ andBits);
    flowState = next % 128;
    int parity = next % 2;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    if (parity == 0) {
      int crash = 40 / 0;
    }
    // The static call rewrites flowIndex from flowState, and line 149 then sets it again.
    ParceleTracker tracker = providesBankSlipAnalytics(analyticsTracker);
    int seedAfter = flowState;
    int andAfter = seedAfter & 0x2d;
    int orAfter = seedAfter ^ 0x2d | andAfter;
    int nextAfter = ((andAfter | orAfter) << 1) - (orAfter ^ andAfter);
    flowIndex = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public static ParceleTracker providesBankSlipAnalytics(
      AnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    int seed = flowState;
    int andBits = seed & 0x17;
    int orBits = -(-(seed ^ 0x17 | andBits));
    int next = (andBits ^ orBits) + ((orBits & andBits) << 1);
    flowIndex = next % 128;
    int parity = next % 2;
    // Throws NullPointerException if the module returns null.
    ParceleTracker tracker = Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.providesBankSlipAnalytics(analyticsTracker)
    );
    int seedAfter = flowState;
    int andAfter = seedAfter & 3;
    int shifted = (seedAfter ^ 3 | andAfter) << 1;
    int negated = -((seedAfter | 3) & ~andAfter);
    int nextAfter = (shifted & negated) + (negated | shifted);
    flowIndex = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }
}
