/*
 * Dagger factory that builds an ImpervaErrorViewModel. get delegates to createViewModel, which
 * pulls an AnalyticsTracker from the stored provider and passes it to the static newInstance,
 * where the constructor is called. Each method also rewrites the two static counters, which are
 * shared by all factory instances.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.imperva;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ImpervaErrorViewModel_Factory implements Factory {
  /**
   * Asked for a tracker on each createViewModel call, so every view model receives whatever the
   * provider returns for that call.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;
  private static int stateValue;
  private static int sequenceValue = 1;

  @java.lang.Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateValue;
    int i2 = ((i1 | 1) << 1) - (i1 ^ 1);
    sequenceValue = i2 % 128;
    int i3 = i2 % 2;
    Object o = (Object) createViewModel();
    int i4 = stateValue;
    int i5 = (i4 ^ 98) + ((i4 & 98) << 1) - 1;
    sequenceValue = i5 % 128;
    int i6 = i5 % 2;
    return o;
  }

  public ImpervaErrorViewModel_Factory(Provider<AnalyticsTracker>analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public ImpervaErrorViewModel createViewModel() {
    int i = 2 % 2;
    int i1 = sequenceValue;
    // (a ^ 107) + ((a & 107) << 1) is a + 107; with sequenceValue at its initial 1, stateValue
    // becomes 108.
    int i2 = (i1 ^ 107) + ((i1 & 107) << 1);
    stateValue = i2 % 128;
    if (i2 % 2 != 0) {
      newInstance(analyticsProvider.get());
      throw null;
    }
    ImpervaErrorViewModel impervaErrorViewModel = newInstance(analyticsProvider.get());
    int i4 = stateValue;
    int i5 = (i4 & 105) + (i4 | 105);
    sequenceValue = i5 % 128;
    int i6 = i5 % 2;
    return impervaErrorViewModel;
  }

  /**
   * Callable without a factory instance when the tracker has already been resolved.
   */
  public static ImpervaErrorViewModel newInstance(AnalyticsTracker analytics) {
    int i = 2 % 2;
    ImpervaErrorViewModel impervaErrorViewModel = new ImpervaErrorViewModel(analytics);
    int i1 = sequenceValue;
    int i2 = ((i1 ^ 79) + ((i1 & 79) << 1));
    stateValue = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 36 / 0;
    }
    return impervaErrorViewModel;
  }
}
