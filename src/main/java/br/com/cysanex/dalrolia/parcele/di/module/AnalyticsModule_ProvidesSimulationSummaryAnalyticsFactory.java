package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.PaymentMethodTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PaymentMethodTracker. The provider is queried once per tracker.
 */
public final class AnalyticsModule_ProvidesSimulationSummaryAnalyticsFactory implements Factory {
  // Counters feeding the parity checks in each method.
  private static int flowStep = 0;

  /**
   * Static and shared. flowStep only takes even values and flowCounter only odd ones: flowStep is
   * written as flowCounter + 45, and flowCounter as flowStep plus 69, 57, 23 or 75.
   */
  private static int flowCounter = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesSimulationSummaryAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = flowStep;
    int orBits = seed | 0x45;
    int shifted = orBits << 1;
    int negated = -(~(seed & 0x45) & orBits);
    // Equals seed + 0x45. The first call gives 69.
    int next = (shifted & negated) + (negated | shifted);
    flowCounter = next % 128;
    int parity = next % 2;
    PaymentMethodTracker tracker = createTracker();
    int seedAfter = flowStep;
    int andAfter = seedAfter & 0x39;
    // Equals seed + 0x39. An even flowStep makes it odd, so the branch is skipped.
    int nextAfter = andAfter - ~-(-(seedAfter ^ 0x39 | andAfter)) - 1;
    flowCounter = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      int crash = 54 / 0;
    }
    return tracker;
  }

  public PaymentMethodTracker createTracker() {
    int zero = 2 % 2;
    int seed = flowCounter;
    int andBits = seed & 0x2d;
    int shifted = (seed ^ 0x2d | andBits) << 1;
    int negated = -((seed | 0x2d) & ~andBits);
    // Equals seed + 0x2d. On the first call, 69 + 45 = 114.
    int next = (shifted & negated) + (negated | shifted);
    flowStep = next % 128;
    int parity = next % 2;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    if (parity != 0) {
      providesSimulationSummaryAnalytics(analyticsTracker);
      ((Object) null).hashCode();
      throw null;
    }
    return providesSimulationSummaryAnalytics(analyticsTracker);
  }

  public static PaymentMethodTracker providesSimulationSummaryAnalytics(
      AnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    int seed = flowStep;
    int andBits = seed & 0x17;
    int shifted = (seed ^ 0x17 | andBits) << 1;
    int negated = -((seed | 0x17) & ~andBits);
    int next = (shifted ^ negated) + ((negated & shifted) << 1);
    flowCounter = next % 128;
    int parity = next % 2;
    PaymentMethodTracker provided =
        AnalyticsModule.INSTANCE.providesSimulationSummaryAnalytics(analyticsTracker);
    PaymentMethodTracker tracker;
    if (parity == 0) {
      // Throws NullPointerException if the module returns null.
      tracker = Preconditions.checkNotNullFromProvides(provided);
      int crash = 59 / 0;
    } else {
      tracker = Preconditions.checkNotNullFromProvides(provided);
    }
    // On the first call, 114 + 75 = 189, stored as 61. It is odd, so the tracker is returned.
    int nextAfter = flowStep + 75;
    flowCounter = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return tracker;
  }
}
