/*
 * Builds a FetchAddressDataUseCase from a card repository and a user-info holder, each obtained
 * through a Provider. get calls createUseCase, which resolves both dependencies and passes them to
 * the static newInstance. All three methods also advance two static counters held modulo 128,
 * shared by every instance of this factory. The parity of a counter value at each step decides
 * which path runs.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.domain;

import dalrolia.CardRepository;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class FetchAddressDataUseCase_Factory implements Factory {
  // Rolling counters mixed on every call; their parity picks the taken branch.
  private static int bitState;

  private static int parityState = 1;

  private final Provider<CardRepository> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = bitState;
    int masked = state & 3;
    // merged is just state | 3, and (a|b)*2 - (a^b) equals a+b, so next is bitState + 3; from the
    // initial 0 this sets parityState to 3.
    int merged = -(-(state ^ 3 | masked));
    int next = ((masked | merged) << 1) - (merged ^ masked);
    parityState = next % 128;
    int parity = next % 2;
    FetchAddressDataUseCase fetchAddressDataUseCase = createUseCase();
    int after = parityState + 49;
    bitState = after % 128;
    if (after % 2 != 0) {
      int crash = 72 / 0;
    }
    return fetchAddressDataUseCase;
  }

  public FetchAddressDataUseCase_Factory(Provider<CardRepository> repositoryProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public FetchAddressDataUseCase createUseCase() {
    int zero = 2 % 2;
    // With parityState 3, next is 104, which is even, so the lower path is taken.
    int next = parityState + 101;
    bitState = next % 128;
    if (next % 2 != 0) {
      CardRepository repository = repositoryProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    CardRepository repository = repositoryProvider.get();
    int state = parityState;
    int doubled = (state | 0x11) << 1;
    int negated = -(~state & 0x11 | state & ~0x11);
    // doubled plus negated reduces to parityState + 17. For example, 3 + 17 = 20 is even, so the
    // return below is reached.
    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
    bitState = sum % 128;
    int parity = sum % 2;
    UserInfoHolder userInfoHolder = userInfoProvider.get();
    if (parity != 0) {
      newInstance(repository, userInfoHolder);
      throw null;
    }
    return newInstance(repository, userInfoHolder);
  }

  public static FetchAddressDataUseCase newInstance(CardRepository repository,
      UserInfoHolder userInfo) {
    int zero = 2 % 2;
    FetchAddressDataUseCase fetchAddressDataUseCase = new FetchAddressDataUseCase(repository, userInfo);
    int state = bitState;
    // XOR plus the doubled AND is plain addition, here bitState + 51. For example, 20 + 51 = 71,
    // and get then adds 49 to reach 120.
    int next = (state ^ 0x33) + ((state & 0x33) << 1);
    parityState = next % 128;
    int parity = next % 2;
    return fetchAddressDataUseCase;
  }
}
