/*
 * Assembles a HiringViewModel for Dagger from eight injected providers. get calls createViewModel,
 * which takes one value from each provider and passes all eight to the static newInstance;
 * newInstance then calls the constructor in the same argument order. No result is cached, so each
 * get pulls fresh values from every provider and returns a new view model. Between provider calls,
 * the static mixState and mixCounter fields are reassigned from each other modulo 128. They are
 * shared by all instances of this class, so their values carry over from one call to the next.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel;

import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase;
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCase;
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.HireInsuranceUseCase;
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCase;

import dalrolia.DirtyStateStore;
import dalrolia.HiringAccordionMapper;
import dalrolia.HiringAnalyticsTracker;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class HiringViewModel_Factory implements Factory {
  private static int mixState = 1;
  private static int mixCounter = 0;
  private final Provider<InsuranceTermUseCase> insuranceTermProvider;

  private final Provider<HireInsuranceUseCase> hireInsuranceUseCaseProvider;

  /**
   * Supplies a HiringAccordionMapper, which becomes the third constructor argument.
   */
  private final Provider<HiringAccordionMapper> userInfoAccordionUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<HiringAnalyticsTracker> analyticsProvider;

  private final Provider<GetAddressZipcodeUseCase> getAddressZipcodeUseCaseProvider;

  private final Provider<GetObjectFromRemoteConfigUseCase> getObjectFromRemoteConfigUseCaseProvider;

  /**
   * Read only inside the argument list in createViewModel, so its get runs after every other
   * provider's.
   */
  private final Provider<DirtyStateStore> dirtyStateProvider;

  /**
   * Only stores the providers; none is called until get runs.
   */
  public HiringViewModel_Factory(Provider<InsuranceTermUseCase> insuranceTermProvider,
      Provider<HireInsuranceUseCase> hireInsuranceUseCaseProvider,
      Provider<HiringAccordionMapper> userInfoAccordionUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<HiringAnalyticsTracker> analyticsProvider,
      Provider<GetAddressZipcodeUseCase> getAddressZipcodeUseCaseProvider,
      Provider<GetObjectFromRemoteConfigUseCase> getObjectFromRemoteConfigUseCaseProvider,
      Provider<DirtyStateStore> dirtyStateProvider) {
    this.insuranceTermProvider = insuranceTermProvider;
    this.hireInsuranceUseCaseProvider = hireInsuranceUseCaseProvider;
    this.userInfoAccordionUseCaseProvider = userInfoAccordionUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.getAddressZipcodeUseCaseProvider = getAddressZipcodeUseCaseProvider;
    this.getObjectFromRemoteConfigUseCaseProvider = getObjectFromRemoteConfigUseCaseProvider;
    this.dirtyStateProvider = dirtyStateProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = mixState;
    int doubled = (state ^ 19 | state & 19) << 1;
    int negated = -(~state & 19 | state & ~19);
    // doubled + negated is 2·(state | 19) − (state ^ 19), that is state + 19; with mixState 1 this
    // gives 20.
    int next = ((doubled | negated) << 1) - (negated ^ doubled);
    mixCounter = next % 128;
    int parity = next % 2;
    HiringViewModel viewModel = createViewModel();
    int current = mixState;
    // This is current + 51: with mixState 125 it is 176, stored as 48.
    int after = ((current | 51) << 1) - (current ^ 51);
    mixCounter = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return viewModel;
  }

  public HiringViewModel createViewModel() {
    int ignored = 2 % 2;
    // From mixCounter 20 this sets mixState to 33.
    int shifted = mixCounter + 13;
    mixState = shifted % 128;
    int parity = shifted % 2;
    // Providers are queried in constructor-argument order: term, hire, mapper, user info,
    // analytics, zipcode, remote config, then dirty state.
    InsuranceTermUseCase insuranceTermUseCase = insuranceTermProvider.get();
    int state = mixState;
    int common = state & 49;
    int either = -(-(state ^ 49 | common));
    // common + either equals state + 49, so 33 gives 82.
    int next = (common & either) + (either | common);
    mixCounter = next % 128;
    if (next % 2 != 0) {
      hireInsuranceUseCaseProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    HireInsuranceUseCase hireInsuranceUseCase = hireInsuranceUseCaseProvider.get();
    HiringAccordionMapper userInfoAccordionUseCase = userInfoAccordionUseCaseProvider.get();
    UserInfoHolder userInfo = userInfoProvider.get();
    // 82 + 55 is 137, so mixState becomes 9.
    int afterUserInfo = mixCounter + 55;
    mixState = afterUserInfo % 128;
    int userInfoParity = afterUserInfo % 2;
    if (userInfoParity == 0) {
      analyticsProvider.get();
      throw null;
    }
    HiringAnalyticsTracker analyticsTracker = analyticsProvider.get();
    // This reads mixCounter, not mixState: 82 + 65 gives 147, stored as 19.
    int afterAnalytics = mixCounter + 65;
    mixState = afterAnalytics % 128;
    int analyticsParity = afterAnalytics % 2;
    GetAddressZipcodeUseCase getAddressZipcodeUseCase = getAddressZipcodeUseCaseProvider.get();
    // 19 + 79 gives mixCounter 98.
    int afterZipcode = mixState + 79;
    mixCounter = afterZipcode % 128;
    int zipcodeParity = afterZipcode % 2;
    GetObjectFromRemoteConfigUseCase getObjectFromRemoteConfigUseCase = getObjectFromRemoteConfigUseCaseProvider.get();
    int current = mixState;
    int lowBits = current & 15;
    int rest = (current | 15) & ~lowBits;
    int carry = lowBits << 1;
    // rest is state ^ 15 and carry is 2·(state & 15), so afterConfig is their sum, state + 15; 19
    // gives 34.
    int afterConfig = ((rest | carry) << 1) - (rest ^ carry);
    mixCounter = afterConfig % 128;
    int configParity = afterConfig % 2;
    // Java evaluates arguments left to right, so dirtyStateProvider.get() runs after the
    // remote-config provider and just before newInstance.
    HiringViewModel viewModel = newInstance(insuranceTermUseCase, hireInsuranceUseCase, userInfoAccordionUseCase, userInfo, analyticsTracker, getAddressZipcodeUseCase, getObjectFromRemoteConfigUseCase, dirtyStateProvider.get());
    // After newInstance has set mixCounter to 48, this gives 125.
    int afterCreate = mixCounter + 77;
    mixState = afterCreate % 128;
    if (afterCreate % 2 == 0) {
      throw null;
    }
    return viewModel;
  }

  public static HiringViewModel newInstance(InsuranceTermUseCase insuranceTermUseCase,
      HireInsuranceUseCase hireInsuranceUseCase, HiringAccordionMapper userInfoAccordionUseCase,
      UserInfoHolder userInfo, HiringAnalyticsTracker analyticsTracker,
      GetAddressZipcodeUseCase getAddressZipcodeUseCase,
      GetObjectFromRemoteConfigUseCase getObjectFromRemoteConfigUseCase,
      DirtyStateStore dirtyStateStore) {
    int ignored = 2 % 2;
    HiringViewModel viewModel = new HiringViewModel(insuranceTermUseCase, hireInsuranceUseCase, userInfoAccordionUseCase, userInfo, analyticsTracker, getAddressZipcodeUseCase, getObjectFromRemoteConfigUseCase, dirtyStateStore);
    int state = mixState;
    int common = state & 29;
    // common − ~x − 1 is common + x, so next is state + 29; mixState 19 gives 48.
    int next = common - ~(state ^ 29 | common) - 1;
    mixCounter = next % 128;
    int parity = next % 2;
    return viewModel;
  }
}
