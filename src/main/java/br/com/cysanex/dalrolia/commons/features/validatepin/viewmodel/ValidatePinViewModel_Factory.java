/*
 * Creates ValidatePinViewModel for Dagger: get() draws one value each from five providers
 * (analytics, virtual keyboard use case, PIN use case, crypto handler, user info) in that order
 * and passes them to newInstance, which calls the constructor. Between provider calls get()
 * recomputes sequenceCounter from lastSequence; newInstance then writes lastSequence from
 * sequenceCounter, and get() reads that new value afterwards, so the counter values depend on the
 * order of calls between the two methods.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel;

import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase;
import br.com.cysanex.dalrolia.commons.features.validatepin.domain.ValidatePinUseCase;
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ValidatePinViewModel_Factory implements Factory<ValidatePinViewModel> {
  // Static counters stepped on each call; some parity branches throw.
  private static int sequenceCounter = 1;

  private static int lastSequence;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetVirtualKeyboardUseCase> getVirtualKeyboardUseCaseProvider;

  private final Provider<ValidatePinUseCase> validatePinUseCaseProvider;

  private final Provider<CryptoHandler> cryptoHandlerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public ValidatePinViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetVirtualKeyboardUseCase> getVirtualKeyboardUseCaseProvider,
      Provider<ValidatePinUseCase> validatePinUseCaseProvider,
      Provider<CryptoHandler> cryptoHandlerProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getVirtualKeyboardUseCaseProvider = getVirtualKeyboardUseCaseProvider;
    this.validatePinUseCaseProvider = validatePinUseCaseProvider;
    this.cryptoHandlerProvider = cryptoHandlerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ValidatePinViewModel get() {
    int unused = 2 % 2;
    int current = lastSequence;
    // (a & b) + (a | b) equals a + b, so with lastSequence at its initial 0 this sets
    // sequenceCounter to 45; the following blocks rely on the same kind of identity.
    int sum = (current & 0x2d) + (current | 0x2d);
    sequenceCounter = sum % 128;
    int parity = sum % 2;
    int ignored = 2 % 2;
    int state = lastSequence;
    int shifted = (state | 0x63) << 1;
    int negated = -(state ^ 0x63);
    int total = (shifted ^ negated) + ((negated & shifted) << 1);
    sequenceCounter = total % 128;
    int totalParity = total % 2;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    Provider<GetVirtualKeyboardUseCase> getVirtualKeyboardUseCaseProvider = this.getVirtualKeyboardUseCaseProvider;
    int keyboardState = lastSequence;
    int keyboardSum = (keyboardState & 0x13) + (keyboardState | 0x13);
    sequenceCounter = keyboardSum % 128;
    int keyboardParity = keyboardSum % 2;
    GetVirtualKeyboardUseCase getVirtualKeyboardUseCase = getVirtualKeyboardUseCaseProvider.get();
    ValidatePinUseCase validatePinUseCase = validatePinUseCaseProvider.get();
    int pinState = lastSequence;
    // Works out to pinState + 7, so 7 from a zero state.
    int pinSum = ((pinState | 7) << 1) - ~-(~pinState & 7 | pinState & ~7) - 1;
    sequenceCounter = pinSum % 128;
    int pinParity = pinSum % 2;
    CryptoHandler cryptoHandler = cryptoHandlerProvider.get();
    int cryptoState = lastSequence;
    int cryptoShifted = (cryptoState | 0x7b) << 1;
    int cryptoNegated = -(cryptoState ^ 0x7b);
    // Twice the OR minus the XOR is the plain sum, 0 + 123 = 123 on the first call; that odd value
    // makes cryptoParity 1 and selects the second construction path.
    int cryptoSum = ((cryptoShifted | cryptoNegated) << 1) - (cryptoNegated ^ cryptoShifted);
    sequenceCounter = cryptoSum % 128;
    int cryptoParity = cryptoSum % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    ValidatePinViewModel model;
    if (cryptoParity == 0) {
      model = newInstance(analyticsTracker, getVirtualKeyboardUseCase, validatePinUseCase, cryptoHandler, userInfo);
      int failure = 71 / 0;
    } else {
      model = newInstance(analyticsTracker, getVirtualKeyboardUseCase, validatePinUseCase, cryptoHandler, userInfo);
    }
    // endState is the lastSequence just written by newInstance, 108 on the first call, so endSum
    // is 135 and sequenceCounter becomes 7.
    int endState = lastSequence;
    int endSum = (endState ^ 0x1b) + ((endState & 0x1b) << 1);
    sequenceCounter = endSum % 128;
    int endParity = endSum % 2;
    int finalState = sequenceCounter;
    int finalSum = (finalState ^ 0x47) + ((finalState & 0x47) << 1);
    // finalSum is 7 + 71 = 78 on the first call, even, so the model is returned.
    lastSequence = finalSum % 128;
    if (finalSum % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }

  public static ValidatePinViewModel newInstance(AnalyticsTracker analyticsTracker,
      GetVirtualKeyboardUseCase getVirtualKeyboardUseCase,
      ValidatePinUseCase validatePinUseCase, CryptoHandler cryptoHandler, UserInfoHolder userInfo) {
    int unused = 2 % 2;
    ValidatePinViewModel model = new ValidatePinViewModel(analyticsTracker, getVirtualKeyboardUseCase, validatePinUseCase, cryptoHandler, userInfo);
    int current = sequenceCounter;
    int common = current & 0x71;
    // exclusive and carry split current + 0x71 into XOR and carry parts; from sequenceCounter 123
    // the sum is 236, even, so the model is returned and lastSequence becomes 108.
    int exclusive = (current | 0x71) & ~common;
    int carry = common << 1;
    int sum = ((exclusive | carry) << 1) - (exclusive ^ carry);
    lastSequence = sum % 128;
    if (sum % 2 != 0) {
      throw null;
    }
    return model;
  }
}
