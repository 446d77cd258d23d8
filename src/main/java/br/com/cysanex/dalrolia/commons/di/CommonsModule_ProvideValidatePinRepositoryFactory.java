/*
 * Supplies a ShortPinValidator built by CommonsModule.provideValidatePinRepository. get() calls
 * createInstance(), which takes a PinValidationApi, then a RequestExecutor, then a UserInfoHolder
 * from their providers. It passes them, with the module, to the static
 * provideValidatePinRepository, which null-checks the module's result. Every step stores into one
 * of two static counters shared across instances, and later steps read those values. Each parity
 * test therefore depends on the order and number of earlier calls.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.PinValidationApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.ShortPinValidator;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideValidatePinRepositoryFactory
    implements Factory {
  private final CommonsModule module;

  private final Provider<PinValidationApi> validatePinApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public CommonsModule_ProvideValidatePinRepositoryFactory(CommonsModule module,
      Provider<PinValidationApi> validatePinApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.module = module;
    this.validatePinApiProvider = validatePinApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = stateFlagE;
    int ored = state | 0x2e;
    int shifted = ored << 1;
    int xor = state ^ 0x2e;
    int sum = shifted - xor;
    int inverted = ~sum;
    // shifted − xor is state + 0x2e, and ~x + 2x is x − 1, so next is stateFlagE + 0x2d. The
    // initial 0 gives 45.
    int next = inverted + (sum << 1);
    stateFlagA = next % 128;
    int parity = next % 2;
    ShortPinValidator shortPinValidator = createInstance();
    int postState = stateFlagA;
    int postXor = postState ^ 0x73;
    int postMasked = postState & 0x73;
    // This equals postState + 0x73. With stateFlagA at 105 it is 220, which is even, so the if
    // block is skipped and the validator is returned.
    int postSum = postXor + (postMasked << 1);
    stateFlagE = postSum % 128;
    if (postSum % 2 != 0) {
      throw null;
    }
    return shortPinValidator;
  }

  public ShortPinValidator createInstance() {
    int i = 2 % 2;
    int state = stateFlagA;
    int mask = 19;
    int xor = state ^ mask;
    int carry = (state & mask) << 1;
    int ored = (xor | carry);
    int shifted = ored << 1;
    // xor + carry is state + 19, and 2(xor | carry) − (carry ^ xor) equals that same sum. From
    // stateFlagA 45 this is 64.
    int sum = shifted - (carry ^ xor);
    stateFlagE = sum % 128;
    int parity = sum % 2;
    CommonsModule commonsModule = this.module;
    PinValidationApi pinValidationApi = this.validatePinApiProvider.get();
    int postState = stateFlagE;
    int increment = 21;
    int postSum = postState + increment;
    stateFlagA = postSum % 128;
    int postParity = postSum % 2;
    RequestExecutor requestExecutor;
    // postSum is 64 + 21 = 85 on the first pass, which is odd, so the else branch fetches the
    // executor.
    if (postParity == 0) {
      requestExecutor = this.requestMakerProvider.get();
      int trap = 78 / 0;
    } else {
      requestExecutor = this.requestMakerProvider.get();
    }
    int tailState = stateFlagA;
    int tailXor = tailState ^ 1;
    int tailShifted = (tailState & 1 | tailXor) << 1;
    int tailNegated = -tailXor;
    // By the XOR-and-carry identity, tailShifted + tailNegated is tailState + 1. So 85 becomes 86
    // in stateFlagE, which the static method reads next.
    int tailSum = (tailShifted ^ tailNegated) + ((tailShifted & tailNegated) << 1);
    stateFlagE = tailSum % 128;
    int tailParity = tailSum % 2;
    ShortPinValidator shortPinValidator = provideValidatePinRepository(commonsModule,
            pinValidationApi,
            requestExecutor, userInfoProvider.get()
    );
    int endState = stateFlagE, endIncrement = 19;
    // This is 86 + 19 = 105 on the first pass, which is odd, so the if block is skipped.
    int endSum = endState + endIncrement;
    stateFlagA = endSum % 128;
    int endParity = endSum % 2;
    if (endParity == 0) {
      int trap = 81 / 0;
    }
    return shortPinValidator;
  }

  public static ShortPinValidator provideValidatePinRepository(
      CommonsModule instance, PinValidationApi validatePinApi, RequestExecutor requestExecutor,
      UserInfoHolder userInfoHolder) {
    int i = 2 % 2;
    int state = stateFlagE;
    int mask = 29;
    int masked = state & mask;
    int xor = state ^ mask;
    int ored = masked | xor;
    // ored + masked is state + 29. With stateFlagE at 86 this stores 115 in stateFlagA.
    int sum = (ored + masked);
    stateFlagA = sum % 128;
    int parity = sum % 2;
    ShortPinValidator shortPinValidator = Preconditions.checkNotNullFromProvides(
              instance.provideValidatePinRepository(validatePinApi, requestExecutor, userInfoHolder));

    int postState = stateFlagE;
    int postXor = (postState & ~0x49) | (~postState & 0x49);
    // postXor is postState ^ 0x49, so postSum is postState + 0x49: 86 + 73 = 159, stored as 31.
    // That is odd, so the instance is returned.
    int postSum = postXor + ((postState & 0x49) << 1);
    stateFlagA = postSum % 128;
    int postParity = postSum % 2;
    if (postParity == 0) {
      int trap = 96 / 0;
    }
    return shortPinValidator;
  }

  // Counters updated on every call; their parity picks the path taken.
  static {
    stateFlagA = 1;
    stateFlagE = 0;
  }

    private static int stateFlagA;

    private static int stateFlagE;
}
