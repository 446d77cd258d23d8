package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.JumpCycleTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for JumpCycleTracker. Nothing is cached, and there is one provider lookup per
 * tracker.
 */
public final class AnalyticsModule_ProvidesInstallmentsQuantityAnalyticsFactory implements Factory {
  // Counters feeding the parity checks in each method.
  private static int flowIndex = 0;

  /**
   * Static and shared. flowIndex only receives even values and flowState only odd ones, which
   * keeps both odd-triggered branches below from running.
   */
  private static int flowState = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesInstallmentsQuantityAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = flowIndex;
    int andBits = seed & 0x41;
    // Equals seed + 0x41. From 0, it gives 65.
    int next = ((seed ^ 0x41 | andBits) << 1) - ((seed | 0x41) & ~andBits);
    flowState = next % 128;
    int parity = next % 2;
    JumpCycleTracker tracker = createTracker();
    int seedAfter = flowState;
    int andAfter = seedAfter & 0x21;
    // Equals flowState + 0x21. Odd plus odd is even, so the branch is skipped.
    int nextAfter = ((seedAfter | 0x21) & ~andAfter) + (andAfter << 1);
    flowIndex = nextAfter % 128;
    if (nextAfter % 2 != 0) {
      int crash = 4 / 0;
    }
    return tracker;
  }

  public JumpCycleTracker createTracker() {
    int zero = 2 % 2;
    int seed = flowIndex;
    int andBits = seed & 0x69;
    int orBits = -(-(seed ^ 0x69 | andBits));
    int next = (andBits ^ orBits) + ((orBits & andBits) << 1);
    flowState = next % 128;
    int parity = next % 2;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    int seedAfter = flowState;
    // Equals flowState + 0x4b. On the first call, 105 + 75 = 180, stored as 52.
    int nextAfter = ((seedAfter | 0x4b) << 1) - (seedAfter ^ 0x4b);
    flowIndex = nextAfter % 128;
    if (nextAfter % 2 != 0) {
      providesInstallmentsQuantityAnalytics(analyticsTracker);
      ((Object) null).hashCode();
      throw null;
    }
    return providesInstallmentsQuantityAnalytics(analyticsTracker);
  }

  public static JumpCycleTracker providesInstallmentsQuantityAnalytics(
      AnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    int seed = flowIndex;
    // Equals seed + 0x2d, and line 337 gives seed + 0x12 - 1.
    int next = (seed ^ 0x2d) - ~-(-((seed & 0x2d) << 1)) - 1;
    flowState = next % 128;
    int parity = next % 2;
    JumpCycleTracker tracker = Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.providesInstallmentsQuantityAnalytics(analyticsTracker)
    );
    int seedAfter = flowIndex;
    int nextAfter = ((seedAfter | 0x12) << 1) - (seedAfter ^ 0x12) - 1;
    flowState = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }
}
