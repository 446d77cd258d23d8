/*
 * Builds FirstAccessViewModel instances for the dependency graph. get() calls createModel(), which
 * takes one value from each of the four providers in constructor order (analytics, user info,
 * authentication info, dirty state) and hands them to the static newInstance(), where the
 * constructor runs. Along the way the methods rewrite two static counters, guardValue and
 * loopGuard, which every instance of the factory shares and which are reduced modulo 128. In get()
 * and createModel() the parity of each new value selects the branch taken.
 */
package br.com.cysanex.dalrolia.features.firstaccess.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.AuthInfoHolder;
import dalrolia.DirtyStateStore;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class FirstAccessViewModel_Factory implements Factory {
  // Counters behind the parity checks that guard each method.
  private static int guardValue = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private static int loopGuard;

  @Override
  public Object get() {
    int iter = (2 % 2);
    int params = guardValue;
    int mask = params & 0x57;
    // The bit steps add params and 0x57. With guardValue 1 the left term is 174 and the subtracted
    // term is 85, so 174 - 85 - 1 = 88. loopGuard becomes 88, and that even value sends get() on
    // to the returning call.
    int iterator = ((params ^ 0x57 | mask) << 1) - ~-((params | 0x57) & ~mask) - 1;
    loopGuard = (iterator % 128);
    if ((iterator % 2) != (0)) {
      createModel();
      ((Object) null).hashCode();
      throw null;
    }
    FirstAccessViewModel instance = createModel();
    int handle = guardValue + 43;
    loopGuard = (handle % 128);
    if ((handle % 2) != (0)) {
      throw null;
    }
    return instance;
  }

  public FirstAccessViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<AuthInfoHolder> authenticationInfoProvider,
      Provider<DirtyStateStore> dirtyStateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.dirtyStateProvider = dirtyStateProvider;
  }

  /**
   * This is static, so a caller that already holds the four dependencies can build the view model
   * without providers. It also sets guardValue to loopGuard + 97 modulo 128: for example, 22 gives
   * 119.
   */
  public static FirstAccessViewModel newInstance(AnalyticsTracker analytics, UserInfoHolder userInfoHolder,
      AuthInfoHolder authenticationInfoHolder, DirtyStateStore dirtyStateStore) {
    int iter = (2 % 2);
    FirstAccessViewModel viewModel = new FirstAccessViewModel(analytics, userInfoHolder, authenticationInfoHolder, dirtyStateStore);
    int cursor = loopGuard;
    int timer = (cursor & 0x62) + (cursor | 0x62) - 1;
    guardValue = (timer % 128);
    int parity = (timer % 2);
    return viewModel;
  }

  public FirstAccessViewModel createModel() {
    int iter = (2 % 2);
    int entry = loopGuard;
    // The XOR plus the shifted AND adds 0x11 to entry, so loopGuard 88 gives guardValue 105.
    int branch = (entry & ~0x11 | ~entry & 0x11) + ((entry & 0x11) << 1);
    guardValue = (branch % 128);
    int loopA = (branch % 2);
    AnalyticsTracker analytics = analyticsProvider.get();
    Provider<UserInfoHolder> userInfoProvider = this.userInfoProvider;
    int item = guardValue;
    int low = item & 0x27;
    int high = (item | 0x27) & ~low;
    int carry = low << 1;
    // The sum of the XOR part and the carry is item + 0x27. So 105 gives 144 and loopGuard 16, an
    // even value that takes the returning path.
    int chunk = (high & carry) + (high | carry);
    loopGuard = (chunk % 128);
    if ((chunk % 2) != (0)) {
      UserInfoHolder userInfo = userInfoProvider.get();
      authenticationInfoProvider.get();
      throw null;
    }
    UserInfoHolder userInfo = userInfoProvider.get();
    Object obj = authenticationInfoProvider.get();
    int group = guardValue;
    // This adds 0x2d to guardValue: 105 gives 150, so loopGuard becomes 22, which is even.
    int step = ((group | 0x2d) << 1) - (group ^ 0x2d);
    loopGuard = (step % 128);
    if ((step % 2) != (0)) {
      AuthInfoHolder authInfo = ((AuthInfoHolder) obj);
      DirtyStateStore dirtyState = dirtyStateProvider.get();
      throw null;
    }
    AuthInfoHolder authInfo = ((AuthInfoHolder) obj);
    DirtyStateStore dirtyState = dirtyStateProvider.get();
    // With loopGuard 22, pulse is 143 and guardValue 15. That value is odd, so the else branch
    // builds the result.
    int pulse = loopGuard + 121;
    guardValue = (pulse % 128);
    FirstAccessViewModel result;
    if ((pulse % 2) == (0)) {
      result = newInstance(analytics, userInfo, authInfo, dirtyState);
      int trap = 88 / 0;
    } else {
      result = newInstance(analytics, userInfo, authInfo, dirtyState);
    }
    return result;
  }
}
