package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.ProductInfoTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ProductInfoTracker, built anew from the provided AnalyticsTracker on each
 * get().
 */
public final class AnalyticsModule_ProvidesPixAnalyticsFactory implements Factory {
  // Counters feeding the parity checks in each method.
  private static int flowState = 0;

  /**
   * Static and shared. flowState is only set at line 456, to flowMark + 45, and each flowMark
   * write is flowState plus an odd constant, so flowMark stays odd and flowState even.
   */
  private static int flowMark = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesPixAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = flowMark;
    // Equals seed + 0x2e - 1. From flowMark 1, this is 46.
    int next = (seed ^ 0x2e) + ((seed & 0x2e) << 1) - 1;
    flowState = next % 128;
    int parity = next % 2;
    ProductInfoTracker tracker = createTracker();
    int seedAfter = flowState;
    int shifted = (seedAfter ^ 0x5b | seedAfter & 0x5b) << 1;
    int negated = -(~seedAfter & 0x5b | seedAfter & ~0x5b);
    int nextAfter = ((shifted | negated) << 1) - (negated ^ shifted);
    flowMark = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public ProductInfoTracker createTracker() {
    int zero = 2 % 2;
    int seed = flowState;
    int andBits = seed & 0x4b;
    int xorBits = (seed | 0x4b) & ~andBits;
    int carry = -(-(andBits << 1));
    // Equals seed + 0x4b, which is odd for an even flowState, so the else branch runs.
    int next = ((xorBits | carry) << 1) - (xorBits ^ carry);
    flowMark = next % 128;
    ProductInfoTracker tracker;
    if (next % 2 == 0) {
      tracker = providesPixAnalytics(analyticsProvider.get());
      int crash = 4 / 0;
    } else {
      tracker = providesPixAnalytics(analyticsProvider.get());
    }
    int seedAfter = flowState;
    int andAfter = seedAfter & 0x37;
    int orAfter = -(-(seedAfter ^ 0x37 | andAfter));
    int nextAfter = (andAfter & orAfter) + (orAfter | andAfter);
    flowMark = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public static ProductInfoTracker providesPixAnalytics(
      AnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    int next = flowState + 101;
    flowMark = next % 128;
    int parity = next % 2;
    // Throws NullPointerException if the module returns null.
    ProductInfoTracker tracker = Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.providesPixAnalytics(analyticsTracker)
    );
    int seedAfter = flowState;
    int shifted = (seedAfter ^ 0x19 | seedAfter & 0x19) << 1;
    int negated = -(~seedAfter & 0x19 | seedAfter & ~0x19);
    // Equals seed + 0x19. On the first call, 46 + 25 = 71, which is odd, so the tracker is
    // returned.
    int nextAfter = (shifted & negated) + (negated | shifted);
    flowMark = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      throw null;
    }
    return tracker;
  }
}
