/*
 * Supplies a BenefitsAnalytics object to the dependency graph by asking the given
 * BenefitsDomainModule to build one from an AnalyticsTracker. Calls run from get() to
 * getInstance(), which takes a tracker from the injected provider and passes it, with the stored
 * module, to the static providesBenefitsAnalytics. That method checks the module's result for null
 * before returning it. The two static counters are shared by every instance of this class and
 * rewritten along the way, but the returned object is built from the module and tracker alone.
 */
package br.com.cysanex.dalrolia.benefits.domain.di;

import dalrolia.AnalyticsTracker;
import dalrolia.BenefitsAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsDomainModule_ProvidesBenefitsAnalyticsFactory implements Factory {
  // Opaque counters updated on every call.
  private static int sequenceState = 1;
  private static int lastSequence;

  /**
   * The module whose providesBenefitsAnalytics method creates the analytics object; it is set once
   * in the constructor.
   */
  private final BenefitsDomainModule module;

  /**
   * Queried once per getInstance call, so each analytics object receives whatever tracker the
   * provider yields at that moment.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public Object get() {
    int mod = 2 % 2;
    int state = sequenceState;
    int shared = state & 0x6b;
    int doubled = (state ^ 0x6b | shared) << 1;
    int negated = -((state | 0x6b) & ~shared);
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    lastSequence = next % 128;
    if (next % 2 != 0) {
      getInstance();
      throw null;
    }
    BenefitsAnalytics analytics = getInstance();
    int after = -2 - ~(sequenceState + 84);
    lastSequence = after % 128;
    int parity = after % 2;
    return analytics;
  }

  /**
   * Stores both dependencies as given; no tracker is requested until get() or getInstance() runs.
   */
  public BenefitsDomainModule_ProvidesBenefitsAnalyticsFactory(BenefitsDomainModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public BenefitsAnalytics getInstance() {
    int mod = 2 % 2;
    int state = sequenceState;
    int flipped = state ^ 0x3f;
    int carry = (state & 0x3f) << 1;
    int next = ((flipped | carry) << 1) - (carry ^ flipped);
    lastSequence = next % 128;
    int parity = next % 2;
    BenefitsDomainModule module = this.module;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    int current = lastSequence;
    int common = current & 0x29;
    int rest = (current | 0x29) & ~common;
    int carried = common << 1;
    int after = ((rest | carried) << 1) - (rest ^ carried);
    sequenceState = after % 128;
    int afterParity = after % 2;
    BenefitsAnalytics analytics = providesBenefitsAnalytics(module, analyticsTracker);
    if (afterParity == 0) {
      int trap = 95 / 0;
    }
    return analytics;
  }

  /**
   * Static, so a caller that already holds a module and a tracker can build the object without a
   * factory. Preconditions.checkNotNullFromProvides throws if the module returns null.
   */
  public static BenefitsAnalytics providesBenefitsAnalytics(BenefitsDomainModule instance,
      AnalyticsTracker analyticsTracker) {
    int mod = 2 % 2;
    int state = lastSequence;
    int shared = state & 0x13;
    int combined = -(-(state | 0x13));
    int next = ((shared | combined) << 1) - (combined ^ shared);
    sequenceState = next % 128;
    int parity = next % 2;
    BenefitsAnalytics analytics = Preconditions.checkNotNullFromProvides(instance.providesBenefitsAnalytics(analyticsTracker));
    int current = sequenceState;
    int flipped = current ^ 0x79;
    int carry = -(-((current & 0x79) << 1));
    int after = (flipped ^ carry) + ((carry & flipped) << 1);
    lastSequence = after % 128;
    if (after % 2 != 0) {
      int trap = 52 / 0;
    }
    return analytics;
  }
}
