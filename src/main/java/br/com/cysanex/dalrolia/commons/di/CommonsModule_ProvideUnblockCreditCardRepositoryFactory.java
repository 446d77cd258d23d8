/*
 * Supplies a CreditCardUnblocker built by CommonsModule.provideUnblockCreditCardRepository from
 * three dependencies. get() calls createInstance(), which pulls the CreditCardApi, RequestExecutor
 * and UserInfoHolder from their providers in that order and passes them, with the module, to the
 * static factory method; that method null-checks the module's result. The two static counters are
 * shared by all instances and passed back and forth. get() writes only stateFlagC, while
 * createInstance() and the static method write both, each reading what the previous step left. As
 * a result, every parity test depends on the order of calls since the class was loaded.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.CreditCardApi;
import dalrolia.CreditCardUnblocker;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideUnblockCreditCardRepositoryFactory
    implements Factory {
  private final CommonsModule module;

  private final Provider<CreditCardApi> unblockCreditCardApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public CommonsModule_ProvideUnblockCreditCardRepositoryFactory(CommonsModule module,
      Provider<CreditCardApi> unblockCreditCardApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.module = module;
    this.unblockCreditCardApiProvider = unblockCreditCardApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = stateFlagD;
    int ored = state | 0x75;
    int shifted = ored << 1;
    int negated = -(state ^ 0x75);
    // shifted + negated is 2(state | 0x75) − (state ^ 0x75), which equals state + 0x75. From the
    // initial stateFlagD of 0 the sum is 117, which is odd, so the if block is skipped.
    int sum = (shifted ^ negated) + ((negated & shifted) << 1);
    stateFlagC = sum % 128;
    if (sum % 2 == 0) {
      CreditCardUnblocker creditCardUnblocker = createInstance();
      throw null;
    }
    CreditCardUnblocker creditCardUnblocker = createInstance();
    int postState = stateFlagD;
    int postMasked = postState & 0x75;
    int postXor = (postState | 0x75) & ~postMasked;
    int postShifted = postMasked << 1;
    int postSum = ((postXor | postShifted) << 1) - (postXor ^ postShifted);
    stateFlagC = postSum % 128;
    if (postSum % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return creditCardUnblocker;
  }

  public CreditCardUnblocker createInstance() {
    int i = 2 % 2;
    int state = stateFlagC;
    int xor = state ^ 0x23;
    int shifted = (state & 0x23 | xor) << 1;
    // Because ~(-x) is x − 1, this is shifted − xor, that is, state + 0x23. With stateFlagC at 117
    // it is 152, stored in stateFlagD as 24, which is even, so the API is fetched below.
    int sum = shifted - ~-xor - 1;
    stateFlagD = sum % 128;
    if (sum % 2 != 0) {
      CreditCardApi creditCardApi = unblockCreditCardApiProvider.get();
      throw null;
    }
    CommonsModule commonsModule = this.module;
    CreditCardApi creditCardApi = this.unblockCreditCardApiProvider.get();
    int postState = stateFlagD;
    int postMasked = postState & 0x1a;
    int postSum = postMasked + (postState | 0x1a);
    // ~x + 2x is x − 1, so stateFlagC becomes stateFlagD + 0x1a − 1. From 24 that is 49.
    int postNext = ~postSum + (postSum << 1);
    stateFlagC = postNext % 128;
    int postParity = postNext % 2;
    RequestExecutor requestExecutor = this.requestMakerProvider.get();
    int tailState = stateFlagD;
    int tailShifted = (tailState | 0x13) << 1;
    int tailXor = tailState ^ 0x13;
    // 2(tailState | 0x13) − (tailState ^ 0x13) is tailState + 0x13. With stateFlagD at 24 this is
    // 43, which is odd, so the else branch builds the unblocker.
    int tailSum = (tailShifted - tailXor);
    stateFlagC = tailSum % 128;
    CreditCardUnblocker creditCardUnblocker;
    int tailParity = tailSum % 2;
    if (tailParity == 0) {
      creditCardUnblocker = provideUnblockCreditCardRepository(commonsModule, creditCardApi,
              requestExecutor, this.userInfoProvider.get());
      int trap = 16 / 0;
    } else {
      creditCardUnblocker = provideUnblockCreditCardRepository(commonsModule, creditCardApi,
              requestExecutor, this.userInfoProvider.get());
    }
    return creditCardUnblocker;
  }

  public static CreditCardUnblocker provideUnblockCreditCardRepository(
      CommonsModule instance, CreditCardApi creditCardApi, RequestExecutor requestExecutor,
      UserInfoHolder userInfoHolder) {
    int i = 2 % 2;
    int state = stateFlagC;
    int masked = state & 0x39;
    // This collapses to state + 0x39. After createInstance() leaves stateFlagC at 43, the sum is
    // 100, which is even, so the if block is skipped and the second module result is kept.
    int sum = masked - ~-(-(state ^ 0x39 | masked)) - 1;
    stateFlagD = sum % 128;
    if (sum % 2 != 0) {
      CreditCardUnblocker creditCardUnblocker = Preconditions.checkNotNullFromProvides(instance.provideUnblockCreditCardRepository(creditCardApi, requestExecutor,
            userInfoHolder)
      );
      ((Object) null).hashCode();
      throw null;
    }
    CreditCardUnblocker creditCardUnblocker = Preconditions.checkNotNullFromProvides(instance.provideUnblockCreditCardRepository(creditCardApi, requestExecutor,
        userInfoHolder)
    );
    int postState = stateFlagD;
    int postMasked = postState & 0x2a;
    int postSum = (postState | 0x2a) + postMasked;
    int postNext = postSum - 1;
    stateFlagC = postNext % 128;
    int postParity = postNext % 2;
    return creditCardUnblocker;
  }

  // Counters updated on every call; their parity picks the path taken.
  static {
    stateFlagC = 1;
    stateFlagD = 0;
  }

    private static int stateFlagC;

    private static int stateFlagD;
}
