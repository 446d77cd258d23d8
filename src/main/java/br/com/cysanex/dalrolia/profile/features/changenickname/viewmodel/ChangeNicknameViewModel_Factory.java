/*
 * Builds ChangeNicknameViewModel instances for Dagger. get delegates to createViewModel, which
 * pulls a DataStorage and an AnalyticsTracker from the two injected providers and passes them to
 * the static newInstance, which calls the constructor. Every call to get therefore creates a new
 * view model and queries each provider once. The static counters seed and state are rewritten
 * between steps.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.DataStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangeNicknameViewModel_Factory implements Factory {
  // Counters whose parity selects the branches taken below.
  private static int seed = 1;

  private static int state;

  /**
   * Both providers are set only in the constructor and are read again on every createViewModel
   * call.
   */
  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int current = seed;
    // ((c | 0x59) << 1) - (c ^ 0x59) equals c + 89; with seed at 1, next is 90.
    int next = ((current | 0x59) << 1) - (current ^ 0x59);
    state = next % 128;
    int parity = next % 2;
    ChangeNicknameViewModel changeNicknameViewModel = createViewModel();
    int after = seed;
    int masked = after & 0x37;
    int combined = -(-(after ^ 0x37 | masked));
    int afterNext = (masked ^ combined) + ((combined & masked) << 1);
    state = afterNext % 128;
    if (afterNext % 2 != 0) {
      int fault = 54 / 0;
    }
    return changeNicknameViewModel;
  }

  public ChangeNicknameViewModel_Factory(Provider<DataStorage> encryptedStorageProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public ChangeNicknameViewModel createViewModel() {
    int zero = 2 % 2;
    int current = seed;
    // (c & 0x49) - ~(c | 0x49) - 1 equals (c & 0x49) + (c | 0x49), which is c + 73.
    int next = (current & 0x49) - ~(current | 0x49) - 1;
    state = next % 128;
    int parity = next % 2;
    // Storage is fetched before the analytics provider is asked, so any side effects of the two
    // providers happen in that order.
    DataStorage dataStorage = this.encryptedStorageProvider.get();
    Provider<AnalyticsTracker> analyticsProvider = this.analyticsProvider;
    int middle = seed;
    int masked = middle & 0x3d;
    int combined = -(-(middle ^ 0x3d | masked));
    int middleNext = (masked ^ combined) + ((combined & masked) << 1);
    state = middleNext % 128;
    int middleParity = middleNext % 2;
    ChangeNicknameViewModel changeNicknameViewModel = newInstance(dataStorage, analyticsProvider.get());
    int after = state;
    // (a & b) + (a | b) equals a + b, so this is state plus 105.
    int afterNext = (after & 0x69) + (after | 0x69);
    seed = afterNext % 128;
    if (afterNext % 2 == 0) {
      int fault = 47 / 0;
    }
    return changeNicknameViewModel;
  }

  public static ChangeNicknameViewModel newInstance(DataStorage dataStorage,
      AnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    ChangeNicknameViewModel changeNicknameViewModel = new ChangeNicknameViewModel(dataStorage, analyticsTracker);
    int current = seed;
    int next = ((current | 0x2d) << 1) - (current ^ 0x2d);
    state = next % 128;
    int parity = next % 2;
    return changeNicknameViewModel;
  }
}
