/*
 * Produces GetCreditCardUseCase objects for Dagger from three providers: the credit-card
 * repository, the user-info holder and the card mapper. get() delegates to createUseCase(), which
 * calls the providers in that order and passes the three results to the static newInstance().
 * Between calls, the class-wide counters flowState and guardState are recomputed from each other
 * modulo 128, and parity tests choose between branches.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain;

import dalrolia.CreditCardMapper;
import dalrolia.CreditCardRepository;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetCreditCardUseCase_Factory implements Factory {
  private static int flowState;

  private static int guardState = 1;

  private final Provider<CreditCardRepository> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<CreditCardMapper> creditCardMapperProvider;

  public GetCreditCardUseCase_Factory(Provider<CreditCardRepository> repositoryProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<CreditCardMapper> creditCardMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
    this.creditCardMapperProvider = creditCardMapperProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = guardState;
    // From the initial guardState of 1 this is 46, so flowState becomes 46, which is even.
    int i3 = i2 + 45;
    flowState = i3 % 128;
    // Both arms call createUseCase(), so the parity only matters for the test that follows.
    GetCreditCardUseCase createUseCase = i3 % 2 == 0 ? createUseCase() : createUseCase();
    if (i3 % 2 != 0) {
      int i20 = 58 / 0;
    }
    int i4 = guardState;
    // (i4 | 99) plus (i4 & 99) equals guardState + 99.
    int i5 = ((i4 ^ 99) | (i4 & 99)) + (i4 & 99);
    flowState = i5 % 128;
    if (i5 % 2 != 0) {
      int i6 = 8 / 0;
    }
    return createUseCase;
  }

  public GetCreditCardUseCase createUseCase() {
    int i = 2 % 2;
    int i2 = guardState;
    // The XOR plus twice the AND equals guardState + 109.
    int i3 = (109 ^ i2) + ((i2 & 109) << 1);
    flowState = i3 % 128;
    // Both arms make the same provider call, so either parity yields the same repository.
    CreditCardRepository creditCardRepository = i3 % 2 == 0 ? this.repositoryProvider.get() : this.repositoryProvider.get();
    if (i3 % 2 != 0) {
      int i20 = 29 / 0;
    }
    UserInfoHolder userInfoHolder = this.userInfoProvider.get();
    int i4 = flowState;
    int i5 = i4 & 1;
    int i6 = (i4 | 1) & (~i5);
    int i7 = i5 << 1;
    // These steps build flowState + 1 as (f ^ 1) plus twice (f & 1).
    int i8 = (i6 & i7) + (i6 | i7);
    guardState = i8 % 128;
    int i9 = i8 % 2;
    CreditCardMapper creditCardMapper2 = this.creditCardMapperProvider.get();
    // guardState becomes flowState + 119 modulo 128, formed the same way.
    int i10 = (flowState ^ 119) + ((((flowState & 119)) << 1));
    guardState = i10 % 128;
    int i11 = i10 % 2;
    GetCreditCardUseCase newInstance = newInstance(creditCardRepository, userInfoHolder, creditCardMapper2);
    int i12 = flowState;
    // The AND plus the OR gives flowState + 107, and its parity decides whether the built use case
    // is returned.
    int i13 = (i12 & 107) + (i12 | 107);
    guardState = i13 % 128;
    if (i13 % 2 == 0) {
      Object[] objArr = null;
      objArr.hashCode();
      throw null;
    }
    return newInstance;
  }

  public static GetCreditCardUseCase newInstance(CreditCardRepository creditCardRepository,
      UserInfoHolder userInfoHolder, CreditCardMapper creditCardMapper) {
    int i = 2 % 2;
    GetCreditCardUseCase getCreditCardUseCase = new GetCreditCardUseCase(creditCardRepository, userInfoHolder, creditCardMapper);
    // The OR plus the AND equals guardState + 27, stored modulo 128 in flowState.
    int i2 = ((guardState ^ 27) | (guardState & 27)) + (guardState & 27);
    flowState = i2 % 128;
    int i3 = i2 % 2;
    return getCreditCardUseCase;
  }
}
