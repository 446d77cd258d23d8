/*
 * Builds FetchHomeBankProductsOrderUseCase for Dagger from a remote-config provider and a
 * user-info provider. get() delegates to getUseCase(), which asks the remote-config provider
 * first, then the user-info provider, and passes both to the static newInstance() that calls the
 * constructor. All three methods also update the static counters shared by every instance, so
 * their values depend on the order of all calls made so far.
 */
package br.com.cysanex.dalrolia.homebank.features.home.domain;

import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class FetchHomeBankProductsOrderUseCase_Factory implements Factory {
  // Counters that drive the opaque branches below.
  private static int flowCounter;
  private static int stateCode = 1;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  @Override
  public Object get() {
    int unusedParity = 2 % 2;
    int current = flowCounter;
    // -2 - ~z is z - 1, and z is flowCounter + 62, so sum is flowCounter + 61; from 0 it is 61.
    int sum = -2 - ~(((current | 0x3e) << 1) - (current ^ 0x3e));
    stateCode = sum % 128;
    int parity = sum % 2;
    FetchHomeBankProductsOrderUseCase useCase = getUseCase();
    int next = stateCode + 51;
    flowCounter = next % 128;
    int nextParity = next % 2;
    return useCase;
  }

  public FetchHomeBankProductsOrderUseCase_Factory(
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public FetchHomeBankProductsOrderUseCase getUseCase() {
    int unusedParity = 2 % 2;
    int current = stateCode;
    int masked = current & 0x71;
    // The first term is the XOR and the second the doubled AND, so the sum is stateCode + 113.
    int sum = ((current | 0x71) & ~masked) + (masked << 1);
    flowCounter = sum % 128;
    int parity = sum % 2;
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    int userCurrent = stateCode;
    int userShifted = (userCurrent | 0x2f) << 1;
    int userNegated = -(userCurrent ^ 0x2f);
    int userSum = (userShifted & userNegated) + (userNegated | userShifted);
    flowCounter = userSum % 128;
    if (userSum % 2 != 0) {
      newInstance(customRemoteConfig, userInfoProvider.get());
      throw null;
    }
    // User info is fetched only now, after the remote config obtained above.
    FetchHomeBankProductsOrderUseCase useCase = newInstance(customRemoteConfig, userInfoProvider.get());
    int next = stateCode + 95;
    flowCounter = next % 128;
    int nextParity = next % 2;
    return useCase;
  }

  public static FetchHomeBankProductsOrderUseCase newInstance(
      RemoteConfigManager customRemoteConfig, UserInfoHolder userInfo) {
    int unusedParity = 2 % 2;
    FetchHomeBankProductsOrderUseCase useCase = new FetchHomeBankProductsOrderUseCase(customRemoteConfig, userInfo);
    int next = flowCounter + 9;
    stateCode = next % 128;
    if (next % 2 == 0) {
      int divideTrap = 30 / 0;
    }
    return useCase;
  }
}
