/*
 * Builds a RequestCardDuplicateAndBlockingUseCase from a CardRepository provider and a
 * UserInfoHolder provider. get calls createUseCase, which resolves the repository and passes it,
 * with the user-info holder resolved inline, to the static newInstance. Each step rewrites one of
 * two static counters held modulo 128 and shared by all instances. The parity of a computed value
 * picks the branch, so the counters left by one call shape the path of the next.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.domain;

import dalrolia.CardRepository;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class RequestCardDuplicateAndBlockingUseCase_Factory implements Factory {
  // Rolling counters mixed on every call; their parity picks the taken branch.
  private static int bitState;

  private static int parityState = 1;

  private final Provider<CardRepository> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = bitState;
    int masked = state & 0x75;
    int toggled = (state | 0x75) & ~masked;
    int carry = masked << 1;
    // toggled is state ^ 0x75 and carry is the shared bits doubled, so next is bitState + 117.
    // From 0 this gives 117, which is odd, so the plain return below is used.
    int next = (toggled & carry) + (toggled | carry);
    parityState = next % 128;
    if (next % 2 == 0) {
      createUseCase();
      ((Object) null).hashCode();
      throw null;
    }
    return createUseCase();
  }

  public RequestCardDuplicateAndBlockingUseCase_Factory(
      Provider<CardRepository> repositoryProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public RequestCardDuplicateAndBlockingUseCase createUseCase() {
    int zero = 2 % 2;
    int state = bitState;
    int masked = state & 0x33;
    int toggled = (state | 0x33) & ~masked;
    int carry = -(-(masked << 1));
    // This follows the same add-by-bits pattern: parityState becomes bitState + 51, for example 51
    // when bitState is 0.
    int next = (toggled ^ carry) + ((toggled & carry) << 1);
    parityState = next % 128;
    int parity = next % 2;
    CardRepository repository = repositoryProvider.get();
    Provider<UserInfoHolder> userInfoProvider = this.userInfoProvider;
    int current = parityState;
    int shared = current & 0x29;
    int merged = -(-(current ^ 0x29 | shared));
    // shared plus merged equals current + 41, for example 51 + 41 = 92.
    int sum = (shared ^ merged) + ((merged & shared) << 1);
    bitState = sum % 128;
    int sumParity = sum % 2;
    RequestCardDuplicateAndBlockingUseCase requestCardDuplicateAndBlockingUseCase = newInstance(repository, userInfoProvider.get());
    int latest = parityState;
    int xored = latest ^ 0x33;
    int carried = -(-((latest & 0x33) << 1));
    // latest + 51 replaces the bitState that newInstance just wrote, for example 51 + 51 = 102.
    int result = (xored ^ carried) + ((carried & xored) << 1);
    bitState = result % 128;
    int resultParity = result % 2;
    return requestCardDuplicateAndBlockingUseCase;
  }

  public static RequestCardDuplicateAndBlockingUseCase newInstance(CardRepository repository,
      UserInfoHolder userInfo) {
    int zero = 2 % 2;
    RequestCardDuplicateAndBlockingUseCase requestCardDuplicateAndBlockingUseCase = new RequestCardDuplicateAndBlockingUseCase(repository, userInfo);
    int state = parityState;
    int doubled = (state ^ 0x3f | state & 0x3f) << 1;
    int negated = -(~state & 0x3f | state & ~0x3f);
    // doubled + negated equals parityState + 63. For example, 51 + 63 = 114 is even, so the new
    // instance is returned.
    int next = (doubled ^ negated) + ((negated & doubled) << 1);
    bitState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return requestCardDuplicateAndBlockingUseCase;
  }
}
