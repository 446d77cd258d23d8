/*
 * Builds GetCreditCardSettingsUseCase instances for the dependency graph from a
 * MyCardsCoroutineSource, a RemoteConfigManager and a UserInfoHolder provider. get() delegates to
 * provideUseCase(), which pulls one value from each provider in that order and hands them to the
 * static newInstance(), where the constructor is called. Each of the three methods also advances
 * the two static counters, reducing every result modulo 128. Their values therefore depend on the
 * order and number of calls across all instances.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.domain;

import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;
import dalrolia.MyCardsCoroutineSource;

import dagger.internal.Factory;

public final class GetCreditCardSettingsUseCase_Factory implements Factory {
  // Counters mixed into opaque branch predicates.
  private static int branchState;

  /**
   * Starts at 1 while branchState starts at 0, and both are shared by every instance of this
   * factory.
   */
  private static int branchSeed = 1;

  /**
   * Only providers are stored, and nothing is resolved until provideUseCase() runs, so each get()
   * asks the providers again.
   */
  private final Provider<MyCardsCoroutineSource> repositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public GetCreditCardSettingsUseCase_Factory(Provider<MyCardsCoroutineSource> repositoryProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int state = branchState;
    int low = state & 3;
    int high = state ^ 3 | low;
    // Sum-without-carry plus shifted carry is addition, so sum is low plus high; since high equals
    // state | 3, this is state + 3, e.g. branchState 0 gives branchSeed 3.
    int sum = (low ^ high) + ((high & low) << 1);
    branchSeed = sum % 128;
    int parity = sum % 2;
    GetCreditCardSettingsUseCase useCase = provideUseCase();
    int state2 = branchState;
    // XOR plus doubled AND is addition, so sum2 is branchState + 95; this second read of
    // branchState sees the value provideUseCase() just wrote.
    int sum2 = (state2 & ~0x5f | ~state2 & 0x5f) + ((state2 & 0x5f) << 1);
    branchSeed = sum2 % 128;
    int parity2 = sum2 % 2;
    return useCase;
  }

  public GetCreditCardSettingsUseCase provideUseCase() {
    int unused = 2 % 2;
    int seed = branchSeed;
    int flipped = seed & ~0x63 | ~seed & 0x63;
    int carry = (seed & 0x63) << 1;
    // flipped and carry recombine to seed + 99; with branchSeed at its initial 1, sum is 100 and
    // branchState becomes 100.
    int sum = (flipped ^ carry) + ((carry & flipped) << 1);
    branchState = sum % 128;
    if (sum % 2 != 0) {
      MyCardsCoroutineSource repository = repositoryProvider.get();
      throw null;
    }
    MyCardsCoroutineSource repository = repositoryProvider.get();
    Provider<RemoteConfigManager> remoteConfigProvider = this.remoteConfigProvider;
    int seed2 = branchSeed;
    int masked = seed2 & 0x61;
    int doubled = (seed2 ^ 0x61 | masked) << 1;
    int negated = -((seed2 | 0x61) & ~masked);
    // Twice the OR minus the XOR of doubled and negated equals their sum, which works out to seed2
    // + 97.
    int sum2 = ((doubled | negated) << 1) - (negated ^ doubled);
    branchState = sum2 % 128;
    int parity = sum2 % 2;
    RemoteConfigManager remoteConfig = remoteConfigProvider.get();
    // The user-info value is fetched as Object and cast only at the newInstance() call.
    Object userInfo = userInfoProvider.get();
    int state = branchState;
    int doubled2 = (state ^ 0x31 | state & 0x31) << 1;
    int negated2 = -(~state & 0x31 | state & ~0x31);
    int sum3 = (doubled2 & negated2) + (negated2 | doubled2);
    branchSeed = sum3 % 128;
    int parity2 = sum3 % 2;
    // The arguments keep the provider order above: repository, remote config, then user info.
    GetCreditCardSettingsUseCase useCase = newInstance(repository, remoteConfig, (UserInfoHolder) userInfo);
    int seed3 = branchSeed;
    int masked2 = seed3 & 0x2d;
    int doubled3 = (seed3 ^ 0x2d | masked2) << 1;
    int negated3 = -((seed3 | 0x2d) & ~masked2);
    int sum4 = ((doubled3 | negated3) << 1) - (negated3 ^ doubled3);
    branchState = sum4 % 128;
    if (sum4 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  public static GetCreditCardSettingsUseCase newInstance(MyCardsCoroutineSource repository,
      RemoteConfigManager remoteConfig, UserInfoHolder userInfo) {
    int unused = 2 % 2;
    GetCreditCardSettingsUseCase useCase = new GetCreditCardSettingsUseCase(repository, remoteConfig, userInfo);
    int seed = branchSeed;
    // AND plus OR of the same operands equals their sum, so sum is branchSeed + 77; e.g.
    // branchSeed 3 gives branchState 80.
    int sum = (seed & 0x4d) + (seed | 0x4d);
    branchState = sum % 128;
    int parity = sum % 2;
    return useCase;
  }
}
