/*
 * Dagger factory for SelectAddressViewModel. get calls createViewModel, which reads each of the
 * five providers once and passes the results to the static newInstance, which calls the ViewModel
 * constructor with the arguments in the same order. The static fields flowIndex and flowCounter
 * are read and rewritten between these steps, so each method's arithmetic depends on what the
 * previous call left there.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.viewmodel;

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchAccountRegistrationDataUseCase;
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain.FetchCardRegistrationDataUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class SelectAddressViewModel_Factory implements Factory {
  // Rolling counters whose parity selects the branches below.
  private static int flowIndex = 1;
  private static int flowCounter;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<FetchCardRegistrationDataUseCase> cardRegistrationDataUseCaseProvider;

  private final Provider<FetchAccountRegistrationDataUseCase> accountRegistrationDataUseCaseProvider;

  /**
   * Supplies the RegistrationDataHolder passed to the constructor as the fifth argument, named
   * profileInfo in newInstance.
   */
  private final Provider<RegistrationDataHolder> profileInfoProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    // flowIndex starts at 1, so on the first call next is 36 and flowCounter becomes 36.
    int next = flowIndex + 35;
    flowCounter = next % 128;
    int parity = next % 2;
    SelectAddressViewModel selectAddressViewModel = createViewModel();
    int counter = flowCounter;
    // The expression equals counter + 0x2f: with counter 36, the xor gives 11, the shifted and
    // gives 72, and step is 83.
    int step = (counter ^ 0x2f) + ((counter & 0x2f) << 1);
    flowIndex = step % 128;
    int stepParity = step % 2;
    return selectAddressViewModel;
  }

  /**
   * Stores the providers without calling them, so dependencies are resolved only when
   * createViewModel runs and each get() builds a new ViewModel from freshly fetched values.
   */
  public SelectAddressViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<FetchCardRegistrationDataUseCase> cardRegistrationDataUseCaseProvider,
      Provider<FetchAccountRegistrationDataUseCase> accountRegistrationDataUseCaseProvider,
      Provider<RegistrationDataHolder> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.cardRegistrationDataUseCaseProvider = cardRegistrationDataUseCaseProvider;
    this.accountRegistrationDataUseCaseProvider = accountRegistrationDataUseCaseProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  public SelectAddressViewModel createViewModel() {
    int i = 2 % 2;
    int index = flowIndex;
    int next = (index & ~0x43 | ~index & 0x43) + ((index & 0x43) << 1);
    flowCounter = next % 128;
    int parity = next % 2;
    // Dependencies are fetched in constructor-argument order, with counter updates in between; a
    // provider that throws stops construction before the later providers are queried.
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    Provider<UserInfoHolder> provider = this.userInfoProvider;
    // Because -2 - ~x equals x - 1, this sets flowCounter from flowIndex + 125.
    int userStep = -2 - ~(flowIndex + 126);
    flowCounter = userStep % 128;
    int userParity = userStep % 2;
    UserInfoHolder userInfoHolder = provider.get();
    FetchCardRegistrationDataUseCase cardRegistrationDataUseCase = cardRegistrationDataUseCaseProvider.get();
    int counter = flowCounter;
    // Shifting the or left and subtracting the xor gives counter + 0x5e, so cardStep is counter +
    // 93.
    int cardStep = ((counter | 0x5e) << 1) - (counter ^ 0x5e) - 1;
    flowIndex = cardStep % 128;
    int cardParity = cardStep % 2;
    FetchAccountRegistrationDataUseCase accountRegistrationDataUseCase = accountRegistrationDataUseCaseProvider.get();
    int accountIndex = flowIndex;
    int accountStep = (accountIndex ^ 0x2c) + ((accountIndex & 0x2c) << 1) - 1;
    flowCounter = accountStep % 128;
    int accountParity = accountStep % 2;
    RegistrationDataHolder registrationDataHolder = profileInfoProvider.get();
    SelectAddressViewModel selectAddressViewModel = newInstance(analyticsTracker,
        userInfoHolder,
        cardRegistrationDataUseCase,
        accountRegistrationDataUseCase,
        registrationDataHolder);
    int finalCounter = flowCounter;
    int xor = finalCounter ^ 0x4f;
    int doubled = (finalCounter & 0x4f | xor) << 1;
    int negated = -xor;
    int finalStep = ((doubled | negated) << 1) - (doubled ^ negated);
    flowIndex = finalStep % 128;
    if (finalStep % 2 == 0) {
      int crash = 70 / 0;
    }
    return selectAddressViewModel;
  }

  /**
   * Static so the ViewModel can be built from already-resolved dependencies; it passes them
   * straight to the constructor.
   */
  public static SelectAddressViewModel newInstance(AnalyticsTracker analyticsTracker,
      UserInfoHolder userInfoHolder, FetchCardRegistrationDataUseCase cardRegistrationDataUseCase,
      FetchAccountRegistrationDataUseCase accountRegistrationDataUseCase,
      RegistrationDataHolder profileInfo) {
    int i = 2 % 2;
    SelectAddressViewModel selectAddressViewModel = new SelectAddressViewModel(analyticsTracker, userInfoHolder, cardRegistrationDataUseCase, accountRegistrationDataUseCase, profileInfo);
    // With flowCounter at 0, for example, next is 13 and flowIndex becomes 13.
    int next = flowCounter + 13;
    flowIndex = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return selectAddressViewModel;
  }
}
