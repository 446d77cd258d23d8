package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.InstallmentRouteTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for InstallmentRouteTracker. Each get() builds a new tracker from the current
 * AnalyticsTracker; nothing is cached here.
 */
public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory {
  // Counters feeding the parity checks in each method.
  private static int flowCounter = 0;

  /**
   * Static, so every instance shares it. flowState is only ever written odd and flowCounter only
   * even, which keeps each parity check below on its normal path.
   */
  private static int flowState = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = flowState;
    int andBits = seed & 0x3d;
    int orBits = -(-(seed | 0x3d));
    // Equals seed + 0x3d. From flowState 1, the first call gives 62, which is stored as
    // flowCounter 62.
    int next = ((andBits | orBits) << 1) - (orBits ^ andBits);
    // Keeps the counter in 0..127. Parity survives because 128 is even.
    flowCounter = next % 128;
    if (next % 2 != 0) {
      createTracker();
      ((Object) null).hashCode();
      throw null;
    }
    InstallmentRouteTracker tracker = createTracker();
    int seedAfter = flowCounter;
    int andAfter = seedAfter & 0x13;
    int nextAfter = andAfter - ~-(-(seedAfter ^ 0x13 | andAfter)) - 1;
    flowState = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public InstallmentRouteTracker createTracker() {
    int zero = 2 % 2;
    int seed = flowCounter;
    int andBits = seed & 0x67;
    // Equals seed + 0x67, so an even flowCounter always yields an odd value. For example, 62 gives
    // 165.
    int next = andBits - ~-(-(seed ^ 0x67 | andBits)) - 1;
    flowState = next % 128;
    if (next % 2 == 0) {
      providesAnalytics(analyticsProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    InstallmentRouteTracker tracker = providesAnalytics(analyticsProvider.get());
    int seedAfter = flowCounter;
    int nextAfter = ((seedAfter ^ 0x5d | seedAfter & 0x5d) << 1) - (~seedAfter & 0x5d | seedAfter & ~0x5d);
    flowState = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public static InstallmentRouteTracker providesAnalytics(
      AnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    int seed = flowCounter;
    int andBits = seed & 0x71;
    // Equals seed + 0x71, and line 82 gives seed + 0x27. Both are odd for an even flowCounter.
    int next = andBits + (seed ^ 0x71 | andBits);
    flowState = next % 128;
    if (next % 2 == 0) {
      InstallmentRouteTracker tracker = Preconditions.checkNotNullFromProvides(
          AnalyticsModule.INSTANCE.providesAnalytics(analyticsTracker)
      );
      throw null;
    }
    // Throws NullPointerException if the module returns null.
    InstallmentRouteTracker tracker = Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.providesAnalytics(analyticsTracker)
    );
    int seedAfter = flowCounter;
    int nextAfter = (seedAfter & ~0x27 | ~seedAfter & 0x27) - ~((seedAfter & 0x27) << 1) - 1;
    flowState = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return tracker;
  }
}
