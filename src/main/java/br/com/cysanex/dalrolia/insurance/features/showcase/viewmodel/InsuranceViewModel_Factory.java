/*
 * Builds an InsuranceViewModel for Dagger. get() calls createViewModel(), which asks each of the
 * four providers once, in constructor order. It passes the results to the static newInstance(),
 * the one place the constructor runs. All three methods share the static counters branchState and
 * branchSeed. Each step adds a constant to one of them and keeps the result modulo 128, and in
 * createViewModel two of those parities choose the path. No instance is kept between calls.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel;

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase.GetAvailableInsuranceUseCase;
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsurancesUseCase;

import dalrolia.AppConfig;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class InsuranceViewModel_Factory implements Factory {
  // Counters mixed on every call; they only steer the branches that throw.
  private static int branchState;

  /**
   * Starts at 1 while branchState starts at 0; as traced below, these start values take the first
   * get() call down the normal path.
   */
  private static int branchSeed = 1;

  private final Provider<GetInsurancesUseCase> getInsurancesUseCaseProvider;

  private final Provider<GetAvailableInsuranceUseCase> getAvailableUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  public InsuranceViewModel_Factory(
      Provider<GetInsurancesUseCase> getInsurancesUseCaseProvider,
      Provider<GetAvailableInsuranceUseCase> getAvailableUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<AppConfig> appConfigProvider) {
    this.getInsurancesUseCaseProvider = getInsurancesUseCaseProvider;
    this.getAvailableUseCaseProvider = getAvailableUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int seed = branchSeed;
    // either + carry equals seed + 0x61, which the last line adds bitwise; from the starting
    // branchSeed of 1 this gives 98.
    int both = seed & 0x61;
    int either = (seed | 0x61) & ~both;
    int carry = both << 1;
    int next = (either ^ carry) + ((either & carry) << 1);
    branchState = next % 128;
    int parity = next % 2;
    InsuranceViewModel viewModel = createViewModel();
    int seedAfter = branchSeed;
    int bothAfter = seedAfter & 0x6b;
    // ~-x is x − 1, so this reduces to seedAfter + 0x6b.
    int nextAfter = ((seedAfter ^ 0x6b | bothAfter) << 1) - ~-((seedAfter | 0x6b) & ~bothAfter) - 1;
    branchState = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return viewModel;
  }

  public InsuranceViewModel createViewModel() {
    int i = 2 % 2;
    // On the first call branchState is 98, so start is 151, odd, the normal path runs and
    // branchSeed becomes 23.
    int start = branchState + 53;
    branchSeed = start % 128;
    if (start % 2 == 0) {
      GetInsurancesUseCase getInsurancesUseCase = getInsurancesUseCaseProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    GetInsurancesUseCase getInsurancesUseCase = getInsurancesUseCaseProvider.get();
    int insurancesSeed = branchSeed;
    // Equals insurancesSeed + 81: 104 on the first call.
    int insurancesNext = (insurancesSeed & 0x52) + (insurancesSeed | 0x52) - 1;
    branchState = insurancesNext % 128;
    int insurancesParity = insurancesNext % 2;
    GetAvailableInsuranceUseCase getAvailableUseCase = getAvailableUseCaseProvider.get();
    int availableSeed = branchSeed;
    // Bitwise form of availableSeed + 0x69: 23 + 105 = 128, even, so the first call skips the
    // branch and branchState becomes 0.
    int availableNext = (availableSeed & ~0x69 | ~availableSeed & 0x69) + ((availableSeed & 0x69) << 1);
    branchState = availableNext % 128;
    if (availableNext % 2 != 0) {
      UserInfoHolder userInfo = userInfoProvider.get();
      throw null;
    }
    UserInfoHolder userInfo = userInfoProvider.get();
    int userState = branchState;
    // Subtracting ~x and then 1 adds x, so this is userState + 0x77: 0 gives branchSeed 119.
    int userNext = (userState ^ 0x77) - ~((userState & 0x77) << 1) - 1;
    branchSeed = userNext % 128;
    int userParity = userNext % 2;
    AppConfig appConfig = appConfigProvider.get();
    int configSeed = branchSeed;
    // Twice the OR minus the XOR is the sum: 119 + 115 = 234, stored as 106.
    int configNext = ((configSeed ^ 0x73 | configSeed & 0x73) << 1) - (~configSeed & 0x73 | configSeed & ~0x73);
    branchState = configNext % 128;
    int configParity = configNext % 2;
    // newInstance() rewrites branchState (branchSeed + 119, here 110) before the lines below read
    // it.
    InsuranceViewModel viewModel = newInstance(getInsurancesUseCase, getAvailableUseCase, userInfo, appConfig);
    int modelState = branchState;
    int modelXor = modelState ^ 0x77;
    int modelShifted = (modelState & 0x77 | modelXor) << 1;
    int modelNegated = -modelXor;
    // modelShifted + modelNegated sums to modelState + 0x77: 110 + 119 = 229, so branchSeed is 101
    // for the next call.
    int modelNext = (modelShifted ^ modelNegated) + ((modelShifted & modelNegated) << 1);
    branchSeed = modelNext % 128;
    int modelParity = modelNext % 2;
    return viewModel;
  }

  public static InsuranceViewModel newInstance(GetInsurancesUseCase getInsurancesUseCase,
      GetAvailableInsuranceUseCase getAvailableUseCase, UserInfoHolder userInfo,
      AppConfig appConfig) {
    int i = 2 % 2;
    InsuranceViewModel viewModel = new InsuranceViewModel(getInsurancesUseCase, getAvailableUseCase, userInfo, appConfig);
    int next = branchSeed + 119;
    branchState = next % 128;
    int parity = next % 2;
    return viewModel;
  }
}
