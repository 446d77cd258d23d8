package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.AnalyticsTracker;
import dalrolia.ContractTypeTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ContractTypeTracker, built fresh from the provided AnalyticsTracker on each
 * get().
 */
public final class AnalyticsModule_ProvidesContractedAnalyticsFactory implements Factory {
  // Counters feeding the parity checks in each method.
  private static int flowIndex = 1;

  /**
   * Static and shared. Here flowIndex stays odd and flowState even: each flowIndex write is
   * flowState plus an odd constant, and each flowState write is flowIndex plus an odd one.
   */
  private static int flowState = 0;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsModule_ProvidesContractedAnalyticsFactory(
      Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    // From flowIndex 1, this gives 104, which is even, so the else branch runs.
    int next = flowIndex + 103;
    flowState = next % 128;
    ContractTypeTracker tracker;
    if (next % 2 != 0) {
      tracker = createTracker();
      int crash = 98 / 0;
    } else {
      tracker = createTracker();
    }
    int seedAfter = flowIndex;
    int nextAfter = (seedAfter & 0x1f) - ~(seedAfter | 0x1f) - 1;
    flowState = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public ContractTypeTracker createTracker() {
    int zero = 2 % 2;
    int next = flowState + 41;
    flowIndex = next % 128;
    int parity = next % 2;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    int seedMid = flowState;
    int andMid = seedMid & 0x6b;
    int orMid = seedMid ^ 0x6b | andMid;
    int nextMid = (andMid ^ orMid) + ((orMid & andMid) << 1);
    flowIndex = nextMid % 128;
    int parityMid = nextMid % 2;
    ContractTypeTracker tracker = providesContractedAnalytics(analyticsTracker);
    int seedAfter = flowState;
    int orAfter = seedAfter | 0x43;
    int shifted = orAfter << 1;
    int negated = -(~(seedAfter & 0x43) & orAfter);
    int nextAfter = (shifted ^ negated) + ((negated & shifted) << 1);
    flowIndex = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return tracker;
  }

  public static ContractTypeTracker providesContractedAnalytics(
      AnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    int seed = flowState;
    // Equals seed + 0x6c - 1, that is, seed + 107.
    int next = (seed ^ 0x6c) + ((seed & 0x6c) << 1) - 1;
    flowIndex = next % 128;
    int parity = next % 2;
    // Throws NullPointerException if the module returns null.
    ContractTypeTracker tracker = Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.providesContractedAnalytics(analyticsTracker)
    );
    int seedAfter = flowState;
    int andAfter = seedAfter & 0x1f;
    int shifted = (seedAfter ^ 0x1f | andAfter) << 1;
    int negated = -((seedAfter | 0x1f) & ~andAfter);
    // Equals seed + 0x1f. An even flowState makes it odd, so the tracker is returned.
    int nextAfter = (shifted ^ negated) + ((negated & shifted) << 1);
    flowIndex = nextAfter % 128;
    if (nextAfter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return tracker;
  }
}
