/*
 * Builds an AddressConfirmationViewModel from five Providers: two address-confirmation use cases,
 * a Router, a ProfileInfo and a CardAnalyticsTracker. get calls createViewModel, which resolves
 * the providers one at a time in constructor order and passes them to the static newInstance.
 * Between resolutions, each step adds a constant to one of two static counters kept modulo 128 and
 * branches on the parity of the sum. The counters are shared by all instances, so values left by
 * one call feed the next. The worked numbers below follow the first call, starting from bitState 1
 * and parityState 0.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel;

import br.com.cysanex.dalrolia.card.features.addressconfirmation.domain.FetchAddressDataUseCase;
import br.com.cysanex.dalrolia.card.features.addressconfirmation.domain.RequestCardDuplicateAndBlockingUseCase;

import dalrolia.CardAnalyticsTracker;
import javax.inject.Provider;
import dalrolia.ProfileInfo;
import dalrolia.Router;

import dagger.internal.Factory;

public final class AddressConfirmationViewModel_Factory implements Factory {
  // Rolling counters mixed on every call; their parity picks the taken branch.
  private static int bitState = 1;

  private static int parityState;

  private final Provider<FetchAddressDataUseCase> addressUseCaseProvider;

  private final Provider<RequestCardDuplicateAndBlockingUseCase> requestDuplicateUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ProfileInfo> profileInfoProvider;

  private final Provider<CardAnalyticsTracker> analyticsProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = parityState;
    int masked = state & 0x19;
    int merged = -(-(state ^ 0x19 | masked));
    // This equals parityState + 25, since (a|b)*2 - (a^b) = a+b, so the first call sets bitState
    // to 25.
    int next = ((masked | merged) << 1) - (merged ^ masked);
    bitState = next % 128;
    int parity = next % 2;
    AddressConfirmationViewModel addressConfirmationViewModel = createViewModel();
    int current = parityState;
    // parityState + 125 gives 62 + 125 = 187, stored as 59. That is odd, so the view model is
    // returned.
    int after = ((current | 0x7d) << 1) - (current ^ 0x7d);
    bitState = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return addressConfirmationViewModel;
  }

  public AddressConfirmationViewModel_Factory(
      Provider<FetchAddressDataUseCase> addressUseCaseProvider,
      Provider<RequestCardDuplicateAndBlockingUseCase> requestDuplicateUseCaseProvider,
      Provider<Router> routerProvider, Provider<ProfileInfo> profileInfoProvider,
      Provider<CardAnalyticsTracker> analyticsProvider) {
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.requestDuplicateUseCaseProvider = requestDuplicateUseCaseProvider;
    this.routerProvider = routerProvider;
    this.profileInfoProvider = profileInfoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public AddressConfirmationViewModel createViewModel() {
    int zero = 2 % 2;
    int state = bitState;
    int masked = state & 0x39;
    // The ~- pair cancels to x - 1, so next reduces to bitState + 57. That gives 25 + 57 = 82,
    // which is even, so the providers below are resolved.
    int next = ((state ^ 0x39 | masked) << 1) - ~-((state | 0x39) & ~masked) - 1;
    parityState = next % 128;
    if (next % 2 != 0) {
      FetchAddressDataUseCase addressUseCase = addressUseCaseProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    FetchAddressDataUseCase addressUseCase = addressUseCaseProvider.get();
    RequestCardDuplicateAndBlockingUseCase requestDuplicateUseCase = requestDuplicateUseCaseProvider.get();
    int afterUseCases = parityState;
    int shared = afterUseCases & 9;
    int merged = -(-(afterUseCases ^ 9 | shared));
    // (shared & merged) + (merged | shared) is shared + merged, which is parityState + 9. That
    // gives 82 + 9 = 91, which is odd, so the Router is resolved on the lower path.
    int routerStep = (shared & merged) + (merged | shared);
    bitState = routerStep % 128;
    if (routerStep % 2 == 0) {
      Router router = routerProvider.get();
      throw null;
    }
    Router router = routerProvider.get();
    ProfileInfo profileInfo = profileInfoProvider.get();
    int afterProfile = parityState;
    // parityState + 105 gives 82 + 105 = 187, stored as 59, which is odd.
    int analyticsStep = ((afterProfile | 0x69) << 1) - (afterProfile ^ 0x69);
    bitState = analyticsStep % 128;
    if (analyticsStep % 2 == 0) {
      CardAnalyticsTracker analyticsTracker = analyticsProvider.get();
      throw null;
    }
    CardAnalyticsTracker analyticsTracker = analyticsProvider.get();
    int beforeCreate = bitState;
    int xored = beforeCreate ^ 3;
    int carried = (beforeCreate & 3) << 1;
    // bitState + 3 gives 59 + 3 = 62, which becomes parityState. It is even, so newInstance is
    // called once below.
    int createStep = (xored ^ carried) + ((carried & xored) << 1);
    parityState = createStep % 128;
    if (createStep % 2 != 0) {
      newInstance(addressUseCase, requestDuplicateUseCase, router, profileInfo, analyticsTracker);
      ((Object) null).hashCode();
      throw null;
    }
    AddressConfirmationViewModel addressConfirmationViewModel = newInstance(addressUseCase, requestDuplicateUseCase, router, profileInfo, analyticsTracker);
    int afterCreate = parityState;
    int doubled = (afterCreate | 0x4b) << 1;
    int negated = -(~afterCreate & 0x4b | afterCreate & ~0x4b);
    // This reduces to parityState + 75. That gives 62 + 75 = 137, leaving bitState at 9, though
    // get overwrites it right after.
    int finalStep = (doubled & negated) + (negated | doubled);
    bitState = finalStep % 128;
    int finalParity = finalStep % 2;
    return addressConfirmationViewModel;
  }

  public static AddressConfirmationViewModel newInstance(FetchAddressDataUseCase addressUseCase,
      RequestCardDuplicateAndBlockingUseCase requestDuplicateUseCase, Router router,
      ProfileInfo profileInfo, CardAnalyticsTracker analyticsTracker) {
    int zero = 2 % 2;
    AddressConfirmationViewModel addressConfirmationViewModel = new AddressConfirmationViewModel(addressUseCase, requestDuplicateUseCase, router, profileInfo, analyticsTracker);
    int state = parityState;
    // (s & 1) + (s | 1) is s + 1, so parityState 62 gives 63.
    int next = (state & 1) + (state | 1);
    bitState = next % 128;
    if (next % 2 == 0) {
      int crash = 49 / 0;
    }
    return addressConfirmationViewModel;
  }
}
