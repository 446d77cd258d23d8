/*
 * Creates ValidatePinUnlockCardViewModel instances for Dagger from five providers: analytics,
 * virtual keyboard, unlock-card use case, user info and crypto handler. get() calls
 * buildViewModel(), which fetches each dependency in constructor order and passes them to the
 * static newInstance(). The normal branches and the throwing branches fetch the same values. Which
 * one runs depends on the parity of the static counters, which each step advances by a constant
 * modulo 128.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel;

import br.com.cysanex.dalrolia.commons.features.keyboard.domain.GetVirtualKeyboardUseCase;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.domain.UnlockCardUseCase;
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ValidatePinUnlockCardViewModel_Factory implements Factory {
  // Obfuscation counters mixed on every call; their parity selects the trap branches.
  private static int flowCounter = 1;

  private static int flowState;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetVirtualKeyboardUseCase> getVirtualKeyboardUseCaseProvider;

  private final Provider<UnlockCardUseCase> unlockCardUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<CryptoHandler> cryptoHandlerProvider;

  public ValidatePinUnlockCardViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetVirtualKeyboardUseCase> getVirtualKeyboardUseCaseProvider,
      Provider<UnlockCardUseCase> unlockCardUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<CryptoHandler> cryptoHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getVirtualKeyboardUseCaseProvider = getVirtualKeyboardUseCaseProvider;
    this.unlockCardUseCaseProvider = unlockCardUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.cryptoHandlerProvider = cryptoHandlerProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = flowCounter;
    int shared = state & 0x5f;
    int next = ((state ^ 0x5f | shared) << 1) - ~-((state | 0x5f) & ~shared) - 1;
    flowState = next % 128;
    int parity = next % 2;
    ValidatePinUnlockCardViewModel viewModel = buildViewModel();
    int after = flowState + 95;
    // flowCounter is written only here, as ((flowCounter + 91) mod 128 + 95) mod 128, which keeps
    // it odd. Starting from 1, every parity test in buildViewModel() and newInstance() then comes
    // out even and takes the returning path.
    flowCounter = after % 128;
    int afterParity = after % 2;
    return viewModel;
  }

  public ValidatePinUnlockCardViewModel buildViewModel() {
    int i = 2 % 2;
    int state = flowCounter;
    // (a&b)+(a|b) makes next equal to flowCounter + 0x6f; from 1 that is 112.
    int next = (state & 0x6f) + (state | 0x6f);
    flowState = next % 128;
    if (next % 2 != 0) {
      AnalyticsTracker analyticsTracker = analyticsProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    GetVirtualKeyboardUseCase getVirtualKeyboardUseCase = getVirtualKeyboardUseCaseProvider.get();
    Object unlockCard = unlockCardUseCaseProvider.get();
    int shifted = flowCounter + 84;
    // ~x + 2x is x - 1, so mixed is flowCounter + 83. That is 84 on a first call, which selects
    // the plain user-info fetch.
    int mixed = ~shifted + (shifted << 1);
    flowState = mixed % 128;
    int parity = mixed % 2;
    UnlockCardUseCase unlockCardUseCase = (UnlockCardUseCase) unlockCard;
    Provider<UserInfoHolder> userInfoProvider = this.userInfoProvider;
    UserInfoHolder userInfoHolder;
    if (parity != 0) {
      userInfoHolder = userInfoProvider.get();
      int trap = 24 / 0;
    } else {
      userInfoHolder = userInfoProvider.get();
    }
    // -2 - ~y is y - 1, so offset is flowCounter + 121, which is 122 on a first call. The even
    // result picks the newInstance() call that returns.
    int offset = -2 - ~(flowCounter + 122);
    flowState = offset % 128;
    int offsetParity = offset % 2;
    Object cryptoHandler = cryptoHandlerProvider.get();
    ValidatePinUnlockCardViewModel viewModel;
    if (offsetParity != 0) {
      viewModel = newInstance(analyticsTracker, getVirtualKeyboardUseCase, unlockCardUseCase,
          userInfoHolder, (CryptoHandler) cryptoHandler);
      int trap = 33 / 0;
    } else {
      viewModel = newInstance(analyticsTracker, getVirtualKeyboardUseCase, unlockCardUseCase,
          userInfoHolder, (CryptoHandler) cryptoHandler);
    }
    return viewModel;
  }

  /**
   * Builds the view model straight from the five values. It still rewrites flowState, and it
   * throws when flowCounter + 0x5b is odd.
   */
  public static ValidatePinUnlockCardViewModel newInstance(AnalyticsTracker analyticsTracker,
      GetVirtualKeyboardUseCase getVirtualKeyboardUseCase,
      UnlockCardUseCase unlockCardUseCase, UserInfoHolder userInfoHolder,
      CryptoHandler cryptoHandler) {
    int i = 2 % 2;
    ValidatePinUnlockCardViewModel validatePinUnlockCardViewModel =
        new ValidatePinUnlockCardViewModel(
            analyticsTracker,
            getVirtualKeyboardUseCase,
            unlockCardUseCase,
            userInfoHolder,
            cryptoHandler);
    int state = flowCounter;
    int shared = state & 0x5b;
    // next is flowCounter + 0x5b; from 1 it is 92, so flowState becomes 92. get() then turns that
    // into flowCounter = 187 mod 128 = 59.
    int next = ((state ^ 0x5b | shared) << 1) - ~-((state | 0x5b) & ~shared) - 1;
    flowState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return validatePinUnlockCardViewModel;
  }
}
