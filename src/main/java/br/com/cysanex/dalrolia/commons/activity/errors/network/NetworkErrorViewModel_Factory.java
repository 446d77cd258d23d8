/*
 * Dagger factory that builds a NetworkErrorViewModel. get delegates to createViewModel, which
 * pulls an AnalyticsTracker from the stored provider and passes it to the static newInstance,
 * where the constructor runs. Each method first rewrites sequenceValue from stateValue; get also
 * writes stateValue back. The counters are static and so shared by every factory instance.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkErrorViewModel_Factory implements Factory {
  /**
   * Queried once per createViewModel call; the tracker it returns goes straight into the view
   * model's constructor.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;
  private static int stateValue = 1;
  private static int sequenceValue;

  @java.lang.Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateValue + 97;
    sequenceValue = i1 % 128;
    if (i1 % 2 != 0) {
      createViewModel();
      throw null;
    }
    NetworkErrorViewModel networkErrorViewModel = createViewModel();
    int i2 = sequenceValue;
    int i3 = (i2 & 55) + (i2 | 55);
    stateValue = i3 % 128;
    int i4 = i3 % 2;
    return networkErrorViewModel;
  }

  public NetworkErrorViewModel_Factory(Provider<AnalyticsTracker>analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public NetworkErrorViewModel createViewModel() {
    int i = 2 % 2;
    int i1 = stateValue;
    // (a ^ b) + ((a & b) << 1) is a + b, so from the initial stateValue of 1 sequenceValue becomes
    // 78.
    int i2 = (i1 ^ 77) + ((i1 & 77) << 1);
    sequenceValue = i2 % 128;
    if (i2 % 2 != 0) {
      analyticsProvider.get();
      throw null;
    }
    AnalyticsTracker analytics = analyticsProvider.get();
    int i5 = stateValue;
    // (a ^ 40) + ((a & 40) << 1) - 1 is a + 39; with stateValue at 1 this gives 40.
    int i6 = (i5 ^ 40) + ((i5 & 40) << 1) - 1;
    sequenceValue = i6 % 128;
    if (i6 % 2 != 0) {
      newInstance(analytics);
      ((Object) null).hashCode();
      throw null;
    }
    return newInstance(analytics);
  }

  public static NetworkErrorViewModel newInstance(AnalyticsTracker analytics) {
    int i = 2 % 2;
    NetworkErrorViewModel networkErrorViewModel = new NetworkErrorViewModel(analytics);
    // -112 is ~111, so the first part is stateValue ^ 111 and the whole sum is stateValue + 111;
    // from 1 that is 112.
    int i1 = ((stateValue & (-112) | (~stateValue) & 111) + ((stateValue & 111) << 1));
    sequenceValue = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return networkErrorViewModel;
  }
}
