/*
 * Builds MaintenanceViewModel instances for the dependency graph. get() calls createModel(), which
 * takes one AnalyticsTracker from analyticsProvider and hands it to the static newInstance(),
 * where the constructor runs. The static counters idx and scheduler are shared by all instances
 * and rewritten in every method. In createModel() and newInstance(), the parity of the new value
 * picks the branch.
 */
package br.com.cysanex.dalrolia.features.maintenance.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class MaintenanceViewModel_Factory implements Factory {
  // Counters behind the parity checks that guard each method.
  private static int idx = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private static int scheduler;

  @Override
  public Object get() {
    int stage = (2 % 2);
    int cursor = idx;
    int flipped = cursor ^ 0x1f;
    int carry = -(-((cursor & 0x1f) << 1));
    // This adds 0x1f to cursor: idx 1 gives 32, which is stored in scheduler.
    int node = (flipped & carry) + (carry | flipped);
    scheduler = (node % 128);
    int parity = (node % 2);
    MaintenanceViewModel instance = createModel();
    int phase = scheduler;
    // The subtraction collapses to phase + 0x51, so scheduler becomes the new idx after
    // createModel() returns.
    int epoch = ((phase | 0x51) << 1) - ~-(~phase & 0x51 | phase & ~0x51) - 1;
    idx = (epoch % 128);
    int epochParity = (epoch % 2);
    return instance;
  }

  public MaintenanceViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public MaintenanceViewModel createModel() {
    int slot = (2 % 2);
    int down = scheduler;
    // This adds 0x2f: scheduler 32 gives boot 79, so chunk is 1 and the else branch casts the
    // provider's value.
    int boot = (down & 0x2f) + (down | 0x2f);
    idx = (boot % 128);
    int chunk = (boot % 2);
    Object obj = analyticsProvider.get();
    AnalyticsTracker analytics;
    if (chunk == 0) {
      analytics = ((AnalyticsTracker) obj);
      int trap = 22 / 0;
    } else {
      analytics = ((AnalyticsTracker) obj);
    }
    int clock = idx;
    // This adds 0x65: idx 79 gives 180 and scheduler 52, which is even, so the returning
    // newInstance() call runs.
    int marker = ((clock | 0x65) << 1) - (clock ^ 0x65);
    scheduler = (marker % 128);
    if (marker % 2 != 0) {
      newInstance(analytics);
      ((Object) null).hashCode();
      throw null;
    }
    MaintenanceViewModel result = newInstance(analytics);
    int tail = scheduler;
    int common = tail & 0x15;
    int either = tail | 0x15;
    // This adds 0x15 to scheduler, which is still 52, giving 73 and an odd idx before the result
    // is returned.
    int finish = ((common | either) << 1) - (either ^ common);
    idx = (finish % 128);
    if (finish % 2 == 0) {
      int trap = 33 / 0;
    }
    return result;
  }

  public static MaintenanceViewModel newInstance(AnalyticsTracker analytics) {
    int flag = (2 % 2);
    MaintenanceViewModel viewModel = new MaintenanceViewModel(analytics);
    int batch = scheduler;
    int flipped = batch & ~0x47 | ~batch & 0x47;
    int carry = -(-((batch & 0x47) << 1));
    // This adds 0x47: scheduler 52 gives 123, which is odd, so the view model is returned.
    int tally = (flipped & carry) + (carry | flipped);
    idx = (tally % 128);
    if (tally % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return viewModel;
  }
}
