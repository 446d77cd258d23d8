/*
 * Builds a PersonalInsuranceRepository from five injected dependencies. get() goes through
 * getRepository(), which fetches the api, request executor, remote config, preferences and user
 * info, in that order, from their providers. It then passes them to the static
 * providePersonalInsuranceRepository, which delegates to the module and null-checks the result.
 * Two static counters, shared by all instances, are rewritten between every provider call, and
 * each rewrite depends on the value left by the previous one.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.PersonalInsuranceApi;
import dalrolia.PersonalInsuranceRepository;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.RequestExecutor;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvidePersonalInsuranceRepositoryFactory implements Factory {
  private final HomeBankModule module;

  private final Provider<PersonalInsuranceApi> personalInsuranceApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<UserInfoHolder> userInfoProvider;
  // Counters updated by the parity checks in every method
  private static int dispatchState = 1;
  private static int dispatchCount;

  public HomeBankModule_ProvidePersonalInsuranceRepositoryFactory(HomeBankModule module,
      Provider<PersonalInsuranceApi> personalInsuranceApiProvider,
      Provider<RequestExecutor> requestMakerProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.module = module;
    this.personalInsuranceApiProvider = personalInsuranceApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int count = dispatchCount;
    // ~-(-(x)) is -x - 1, so the expression reduces to (count & 0x5b) + (count | 0x5b) =
    // dispatchCount + 91. Starting from 0 this gives 91, which is odd, so control reaches the
    // plain return getRepository().
    int next = (count & 0x5b) - ~-(-(count | 0x5b)) - 1;
    dispatchState = next % 128;
    if (next % 2 == 0) {
      getRepository();
      throw null;
    }
    return getRepository();
  }

  public PersonalInsuranceRepository getRepository() {
    int unused = 2 % 2;
    int count = dispatchCount;
    // Sum of the xor and the shifted and: dispatchCount + 27, which is 27 on the first call.
    int next = (count & ~0x1b | ~count & 0x1b) + ((count & 0x1b) << 1);
    dispatchState = next % 128;
    int parity = next % 2;
    PersonalInsuranceApi personalInsuranceApi = personalInsuranceApiProvider.get();
    int state = dispatchState;
    int common = state & 0x5d;
    int diff = (state | 0x5d) & ~common;
    int carry = common << 1;
    // dispatchState + 93; 27 + 93 = 120 becomes dispatchCount.
    int nextCount = (diff ^ carry) + ((diff & carry) << 1);
    dispatchCount = nextCount % 128;
    int countParity = nextCount % 2;
    RequestExecutor requestMaker = requestMakerProvider.get();
    // 120 + 77 = 197, and 197 % 128 stores 69.
    int sum = dispatchCount + 77;
    dispatchState = sum % 128;
    int sumParity = sum % 2;
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    int countBefore = dispatchCount;
    int doubled = (countBefore ^ 0xd | countBefore & 0xd) << 1;
    int negated = -(~countBefore & 0xd | countBefore & ~0xd);
    // doubled + negated equals dispatchCount + 13; 120 + 13 = 133, so 5 is stored.
    int nextState = (doubled ^ negated) + ((negated & doubled) << 1);
    dispatchState = nextState % 128;
    int stateParity = nextState % 2;
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    int stateBefore = dispatchState;
    int total = (stateBefore & 0x42) + (stateBefore | 0x42);
    // total is dispatchState + 66, and ~total + 2·total is total - 1, so the result is
    // dispatchState + 65. With 5 this gives 70, which is even, so the first call below is skipped.
    int finalCount = ~total + (total << 1);
    dispatchCount = finalCount % 128;
    if (finalCount % 2 != 0) {
      providePersonalInsuranceRepository(module, personalInsuranceApi, requestMaker, customRemoteConfig,
          customSharedPreferences, userInfoProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // userInfoProvider.get() is evaluated last, after the other four dependencies were already
    // fetched.
    return providePersonalInsuranceRepository(module, personalInsuranceApi, requestMaker, customRemoteConfig,
        customSharedPreferences, userInfoProvider.get());
  }

  public static PersonalInsuranceRepository providePersonalInsuranceRepository(HomeBankModule module,
      PersonalInsuranceApi personalInsuranceApi, RequestExecutor requestMaker,
      RemoteConfigManager customRemoteConfig, PreferencesStorage customSharedPreferences,
      UserInfoHolder userInfo) {
    int unused = 2 % 2;
    // -2 - ~x equals x - 1, so next is dispatchState + 91. With 5 this gives 96, which is even.
    int next = -2 - ~(dispatchState + 92);
    dispatchCount = next % 128;
    if (next % 2 != 0) {
      module.providePersonalInsuranceRepository(personalInsuranceApi, requestMaker, customRemoteConfig,
          customSharedPreferences, userInfo);
      ((Object) null).hashCode();
      throw null;
    }
    // The module's result must not be null; checkNotNullFromProvides throws if it is.
    PersonalInsuranceRepository repository = Preconditions.checkNotNullFromProvides(
        module.providePersonalInsuranceRepository(personalInsuranceApi, requestMaker, customRemoteConfig,
            customSharedPreferences, userInfo));
    // 5 + 45 = 50, which is even, so the repository is returned.
    int sum = dispatchState + 45;
    dispatchCount = sum % 128;
    if (sum % 2 != 0) {
      throw null;
    }
    return repository;
  }
}
