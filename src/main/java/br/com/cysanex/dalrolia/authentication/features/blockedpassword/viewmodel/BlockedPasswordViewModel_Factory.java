/*
 * Builds BlockedPasswordViewModel instances for Dagger, each from an AnalyticsTracker taken from
 * the injected provider. get() fetches the tracker and hands it to newInstance(), which callers
 * already holding a tracker can use directly. Both methods update two private static counters that
 * all factory instances share, and get() branches on them.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockedPasswordViewModel_Factory implements Factory<BlockedPasswordViewModel> {
  private static int sequenceState;
  private static int guardState = 1;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public BlockedPasswordViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BlockedPasswordViewModel get() {
    int zero = 2 % 2;
    int state = sequenceState;
    int sum = (state & 0x2f) + (state | 0x2f);
    guardState = sum % 128;
    // sequenceState is never assigned in this class, so it stays 0: sum is 0 + 47 = 47, which is
    // odd, so this branch is skipped. Later, next is 0 + 63 = 63, also odd.
    if (sum % 2 == 0) {
      newInstance(analyticsProvider.get());
      throw null;
    }
    BlockedPasswordViewModel model = newInstance(analyticsProvider.get());
    int next = sequenceState + 63;
    guardState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return model;
  }

  public static BlockedPasswordViewModel newInstance(AnalyticsTracker analytics) {
    int zero = 2 % 2;
    BlockedPasswordViewModel model = new BlockedPasswordViewModel(analytics);
    int state = sequenceState;
    int doubled = (state ^ 0x31 | state & 0x31) << 1;
    int negated = -(~state & 0x31 | state & ~0x31);
    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
    guardState = sum % 128;
    int parity = sum % 2;
    return model;
  }
}
