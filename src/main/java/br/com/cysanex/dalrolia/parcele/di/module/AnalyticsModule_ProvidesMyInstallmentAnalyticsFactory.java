package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.SimulateTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SimulateTracker. Every get() makes one provider lookup and returns a new
 * tracker.
 */
public final class AnalyticsModule_ProvidesMyInstallmentAnalyticsFactory implements Factory {
  // Counters feeding the parity checks in each method.
  private static int flowStep = 1;

  /**
   * Static and shared. flowStep only ever holds odd values and flowCounter only even ones; each
   * parity check below relies on that pairing.
   */
  private static int flowCounter = 0;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesMyInstallmentAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = flowStep;
    int shifted = (seed ^ 0x6d | seed & 0x6d) << 1;
    int negated = -(~seed & 0x6d | seed & ~0x6d);
    // Equals seed + 0x6d. From flowStep 1, this is 110, which is even, so createTracker's result
    // is returned.
    int next = (shifted ^ negated) + ((negated & shifted) << 1);
    flowCounter = next % 128;
    if (next % 2 != 0) {
      createTracker();
      throw null;
    }
    return createTracker();
  }

  public SimulateTracker createTracker() {
    int zero = 2 % 2;
    int seed = flowCounter;
    int andBits = seed & 0x45;
    int orBits = seed ^ 0x45 | andBits;
    // Equals seed + 0x45, which is odd for an even flowCounter, so the tracker is built.
    int next = (andBits & orBits) + (orBits | andBits);
    flowStep = next % 128;
    if (next % 2 == 0) {
      AnalyticsTracker analyticsTracker = analyticsProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    SimulateTracker tracker = providesMyInstallmentAnalytics(analyticsProvider.get());
    // Reads flowCounter as the static provider call just rewrote it, for example 58 on the first
    // call.
    int seedAfter = flowCounter;
    int nextAfter = ((seedAfter | 0x52) << 1) - (seedAfter ^ 0x52) - 1;
    flowStep = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public static SimulateTracker providesMyInstallmentAnalytics(
      AnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    int seed = flowStep;
    int andBits = seed & 7;
    int orBits = seed ^ 7 | andBits;
    // Equals seed + 7. With an odd flowStep, parity is 0.
    int next = (andBits & orBits) + (orBits | andBits);
    flowCounter = next % 128;
    int parity = next % 2;
    SimulateTracker provided =
        AnalyticsModule.INSTANCE.providesMyInstallmentAnalytics(analyticsTracker);
    SimulateTracker tracker;
    if (parity != 0) {
      tracker = Preconditions.checkNotNullFromProvides(provided);
      int crash = 20 / 0;
    } else {
      tracker = Preconditions.checkNotNullFromProvides(provided);
    }
    int seedAfter = flowCounter;
    int xorAfter = seedAfter & ~0x59 | ~seedAfter & 0x59;
    int carry = -(-((seedAfter & 0x59) << 1));
    int nextAfter = (xorAfter ^ carry) + ((carry & xorAfter) << 1);
    flowStep = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }
}
