/*
 * Supplies a BenefitsTracker to the dependency graph by having the given BenefitsDomainModule
 * build it from an AnalyticsTracker. get() delegates to getInstance(), which pulls a tracker from
 * the injected provider and hands it, with the stored module, to the static
 * providesHomeBenefitsAnalytics. There the module's result passes a null check before it is
 * returned. The static counters are shared across all instances and rewritten at each step, while
 * the returned tracker comes from the module call.
 */
package br.com.cysanex.dalrolia.benefits.domain.di;

import dalrolia.AnalyticsTracker;
import dalrolia.BenefitsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsDomainModule_ProvidesHomeBenefitsAnalyticsFactory implements Factory {
  // Opaque counters updated on every call.
  private static int sequenceState = 1;
  private static int lastSequence;

  /**
   * The module whose providesHomeBenefitsAnalytics method creates the tracker; fixed at
   * construction.
   */
  private final BenefitsDomainModule module;

  /**
   * Asked for a new AnalyticsTracker on each getInstance call rather than once at construction.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public Object get() {
    int mod = 2 % 2;
    int state = sequenceState;
    int shared = state & 0x59;
    int combined = state ^ 0x59 | shared;
    int next = (shared ^ combined) + ((combined & shared) << 1);
    lastSequence = next % 128;
    int parity = next % 2;
    BenefitsTracker tracker = getInstance();
    int after = sequenceState + 63;
    lastSequence = after % 128;
    int afterParity = after % 2;
    return tracker;
  }

  /**
   * Only stores the module and provider; resolving the AnalyticsTracker is deferred to
   * getInstance.
   */
  public BenefitsDomainModule_ProvidesHomeBenefitsAnalyticsFactory(BenefitsDomainModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public BenefitsTracker getInstance() {
    int mod = 2 % 2;
    int state = sequenceState;
    int doubled = (state | 0x5d) << 1;
    int negated = -(state ^ 0x5d);
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    lastSequence = next % 128;
    int parity = next % 2;
    BenefitsDomainModule module = this.module;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    int after = sequenceState + 51;
    lastSequence = after % 128;
    int afterParity = after % 2;
    BenefitsTracker tracker = providesHomeBenefitsAnalytics(module, analyticsTracker);
    if (afterParity != 0) {
      int trap = 10 / 0;
    }
    return tracker;
  }

  /**
   * Static, so the tracker can be built from a module and AnalyticsTracker supplied directly.
   * checkNotNullFromProvides throws instead of letting a null result from the module reach the
   * graph.
   */
  public static BenefitsTracker providesHomeBenefitsAnalytics(BenefitsDomainModule instance,
      AnalyticsTracker analyticsTracker) {
    int mod = 2 % 2;
    int state = sequenceState;
    int shared = state & 0x27;
    int doubled = (state ^ 0x27 | shared) << 1;
    int negated = -((state | 0x27) & ~shared);
    int next = (doubled & negated) + (negated | doubled);
    lastSequence = next % 128;
    if (next % 2 != 0) {
      BenefitsTracker tracker = Preconditions.checkNotNullFromProvides(instance.providesHomeBenefitsAnalytics(analyticsTracker));
      throw null;
    }
    BenefitsTracker tracker = Preconditions.checkNotNullFromProvides(instance.providesHomeBenefitsAnalytics(analyticsTracker));
    int current = lastSequence;
    int combined = current | 0x49;
    int shiftedUp = combined << 1;
    int offset = -(~(current & 0x49) & combined);
    int after = (shiftedUp & offset) + (offset | shiftedUp);
    sequenceState = after % 128;
    int parity = after % 2;
    return tracker;
  }
}
