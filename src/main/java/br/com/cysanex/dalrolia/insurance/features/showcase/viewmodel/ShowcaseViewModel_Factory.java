/*
 * Builds a ShowcaseViewModel for Dagger. get() calls createViewModel(), which asks each of its six
 * providers once, in constructor order. It hands the results to the static newInstance(), the only
 * place the constructor runs. The static counters branchState and guardSeed are shared by all
 * three methods. Each step adds a constant to one of them and keeps it modulo 128, and in
 * createViewModel the parity of three such results picks the branch. The factory keeps no instance
 * between calls.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel;

import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase.GetAvailableInsuranceUseCase;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsurancesUseCase;

import dalrolia.AppConfig;
import dalrolia.InsuranceShowcaseAnalytics;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ShowcaseViewModel_Factory implements Factory {
  // Counters mixed on every call; they only steer the branches that throw.
  private static int branchState;

  /**
   * Starts at 1, but on the get() path it is always written before it is read, by get() and again
   * by createViewModel().
   */
  private static int guardSeed = 1;

  private final Provider<GetInsurancesUseCase> getInsurancesUseCaseProvider;

  private final Provider<GetAvailableInsuranceUseCase> getAvailableUseCaseProvider;

  private final Provider<GetObjectFromRemoteConfigUseCase> getObjectFromRemoteConfigUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<InsuranceShowcaseAnalytics> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public ShowcaseViewModel_Factory(Provider<GetInsurancesUseCase> getInsurancesUseCaseProvider,
      Provider<GetAvailableInsuranceUseCase> getAvailableUseCaseProvider,
      Provider<GetObjectFromRemoteConfigUseCase> getObjectFromRemoteConfigUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<InsuranceShowcaseAnalytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    this.getInsurancesUseCaseProvider = getInsurancesUseCaseProvider;
    this.getAvailableUseCaseProvider = getAvailableUseCaseProvider;
    this.getObjectFromRemoteConfigUseCaseProvider = getObjectFromRemoteConfigUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int start = branchState + 31;
    guardSeed = start % 128;
    int parity = start % 2;
    ShowcaseViewModel createViewModel = createViewModel();
    int state = branchState;
    int both = state & 0x5d;
    // -(-x) is x, and twice (both | either) minus (either ^ both) is state + 0x5d; after the first
    // call branchState is 100, so guardSeed ends at 193 % 128 = 65.
    int either = -(-(state ^ 0x5d | both));
    int next = ((both | either) << 1) - (either ^ both);
    guardSeed = next % 128;
    int parityAfter = next % 2;
    return createViewModel;
  }

  public ShowcaseViewModel createViewModel() {
    int i = 2 % 2;
    int state = branchState;
    // Equals state + 15; with branchState 0 on the first call, guardSeed becomes 15.
    int start = (state ^ 0xf) + ((state & 0xf) << 1);
    guardSeed = start % 128;
    int startParity = start % 2;
    GetInsurancesUseCase getInsurancesUseCase = getInsurancesUseCaseProvider.get();
    int insurancesSeed = guardSeed;
    // Subtracting ~x and then 1 adds x, so this is insurancesSeed + 111: 15 gives 126, even, so
    // the normal path continues.
    int insurancesNext = (insurancesSeed & 0x6f) - ~(insurancesSeed | 0x6f) - 1;
    branchState = insurancesNext % 128;
    if (insurancesNext % 2 != 0) {
      GetAvailableInsuranceUseCase getAvailableUseCase = getAvailableUseCaseProvider.get();
      getObjectFromRemoteConfigUseCaseProvider.get();
      throw null;
    }
    GetAvailableInsuranceUseCase getAvailableUseCase = getAvailableUseCaseProvider.get();
    GetObjectFromRemoteConfigUseCase getObjectFromRemoteConfigUseCase = getObjectFromRemoteConfigUseCaseProvider.get();
    UserInfoHolder userInfo = userInfoProvider.get();
    int userState = branchState;
    // Twice the OR minus the XOR gives userState + 89: 126 + 89 = 215, odd, so the normal path
    // reads analytics and guardSeed holds 87.
    int userNext = ((userState ^ 0x59 | userState & 0x59) << 1) - (~userState & 0x59 | userState & ~0x59);
    guardSeed = userNext % 128;
    if (userNext % 2 == 0) {
      InsuranceShowcaseAnalytics insuranceShowcaseAnalytics = analyticsProvider.get();
      throw null;
    }
    InsuranceShowcaseAnalytics insuranceShowcaseAnalytics = analyticsProvider.get();
    int analyticsSeed = guardSeed;
    int analyticsBoth = analyticsSeed & 0x2f;
    // (s & 0x2f) + (s | 0x2f) is s + 47: 87 gives 134, so branchState is 6 and analyticsParity is
    // 0.
    int analyticsNext = analyticsBoth + (analyticsSeed ^ 0x2f | analyticsBoth);
    branchState = analyticsNext % 128;
    int analyticsParity = analyticsNext % 2;
    // AppConfig is fetched before the parity test, so both arms receive the same six values.
    AppConfig appConfig = appConfigProvider.get();
    ShowcaseViewModel viewModel;
    // Both arms build the view model with identical arguments; with analyticsParity 0, as on the
    // first call, the else arm returns it.
    if (analyticsParity != 0) {
      viewModel = newInstance(getInsurancesUseCase, getAvailableUseCase, getObjectFromRemoteConfigUseCase, userInfo, insuranceShowcaseAnalytics, appConfig);
      int divide = 1 / 0;
    } else {
      viewModel = newInstance(getInsurancesUseCase, getAvailableUseCase, getObjectFromRemoteConfigUseCase, userInfo, insuranceShowcaseAnalytics, appConfig);
    }
    return viewModel;
  }

  public static ShowcaseViewModel newInstance(GetInsurancesUseCase getInsurancesUseCase,
      GetAvailableInsuranceUseCase getAvailableUseCase,
      GetObjectFromRemoteConfigUseCase getObjectFromRemoteConfigUseCase, UserInfoHolder userInfo,
      InsuranceShowcaseAnalytics analytics, AppConfig appConfig) {
    int i = 2 % 2;
    ShowcaseViewModel showcaseViewModel = new ShowcaseViewModel(getInsurancesUseCase, getAvailableUseCase, getObjectFromRemoteConfigUseCase, userInfo, analytics, appConfig);
    int seed = guardSeed;
    int either = seed | 0xd;
    int shifted = either << 1;
    int negated = -(~(seed & 0xd) & either);
    // shifted + negated is 2 × (seed | 13) − (seed ^ 13), that is seed + 13: from guardSeed 87,
    // branchState becomes 100.
    int next = (shifted ^ negated) + ((negated & shifted) << 1);
    branchState = next % 128;
    int parity = next % 2;
    return showcaseViewModel;
  }
}
