/*
 * Builds a ServiceMenuViewModel for the dependency graph. get hands off to createViewModel, which
 * fetches the five constructor arguments from their providers and constructs the view model
 * through newInstance. It then fills five more dependencies by calling the static setters of
 * ServiceMenuViewModel_MembersInjector in a fixed order. Every step also advances two static
 * counters, shared by all instances of this factory, and their parity decides which branch runs.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel;

import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AcquisitionStatusHolder;
import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.CreditCardStatusHolder;
import dalrolia.DigitalAccountStatusHolder;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ServiceMenuViewModel_Factory implements Factory {
  // Counters updated by the opaque branch checks below.
  private static int flowState;

  /**
   * Starts at 1, while flowState starts at 0. Each update adds a constant to one counter and
   * stores the result modulo 128 in one of the two, so both stay between 0 and 127.
   */
  private static int flowSeed = 1;

  /**
   * One provider per dependency. The first five feed the constructor, and the last five are set
   * after construction through ServiceMenuViewModel_MembersInjector.
   */
  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider;

  private final Provider<AcquisitionStatusHolder> acquisitionStatusInfoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public ServiceMenuViewModel_Factory(Provider<UserInfoHolder> userInfoProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DigitalAccountStatusHolder> digitalAccountStatusInfoProvider,
      Provider<AcquisitionStatusHolder> acquisitionStatusInfoProvider, Provider<Router> routerProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.userInfoProvider = userInfoProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.digitalAccountStatusInfoProvider = digitalAccountStatusInfoProvider;
    this.acquisitionStatusInfoProvider = acquisitionStatusInfoProvider;
    this.routerProvider = routerProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int remainder = 2 % 2;
    int state = flowState;
    // xorPart ^ carry plus their shifted overlap is plain addition, so sum is flowState + 101.
    // With the starting flowState of 0 that gives 101, so flowSeed becomes 101 and, being odd, the
    // call reaches the final return.
    int xorPart = state & ~0x65 | ~state & 0x65;
    int carry = (state & 0x65) << 1;
    int sum = (xorPart ^ carry) + ((carry & xorPart) << 1);
    flowSeed = sum % 128;
    if (sum % 2 == 0) {
      createViewModel();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return createViewModel();
  }

  /**
   * Construction must come first, because the member setters write into the instance that
   * newInstance returns. The setters then run in the same order as in
   * ServiceMenuViewModel_MembersInjector.injectMembers.
   */
  public ServiceMenuViewModel createViewModel() {
    int remainder = 2 % 2;
    int state = flowSeed;
    // 2 * (state | 0x71) - (state ^ 0x71) equals state + 0x71. After get has left flowSeed at 101,
    // this gives 214, so flowState becomes 86.
    int sum = ((state | 0x71) << 1) - (state ^ 0x71);
    flowState = sum % 128;
    int parity = sum % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    CreditCardStatusHolder creditCardStatusInfo = creditCardStatusInfoProvider.get();
    int state2 = flowState;
    // The next steps read flowState but write flowSeed, so each one overwrites the last.
    // Continuing the trace, 86 + 0x24 - 1 = 121.
    int sum2 = (state2 ^ 0x24) + ((state2 & 0x24) << 1) - 1;
    flowSeed = sum2 % 128;
    int parity2 = sum2 % 2;
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    int state3 = flowState;
    int xorPart3 = state3 ^ 0x21;
    // Reduces to state + 0x21: 86 + 33 = 119, which is odd, so parity3 is 1 and the else branch
    // fetches the logout use case.
    int sum3 = ((state3 & 0x21 | xorPart3) << 1) - ~-xorPart3 - 1;
    flowSeed = sum3 % 128;
    int parity3 = sum3 % 2;
    AppConfig appConfig = appConfigProvider.get();
    LogoutUseCase logoutUseCase;
    if (parity3 == 0) {
      logoutUseCase = logoutUseCaseProvider.get();
      int x = 4 / 0;
    } else {
      logoutUseCase = logoutUseCaseProvider.get();
    }
    // newInstance also moves flowState from flowSeed: 119 + 26 - 1 = 144, which is stored as 16 in
    // the running example.
    ServiceMenuViewModel instance = newInstance(userInfo, creditCardStatusInfo, customRemoteConfig, appConfig, logoutUseCase);
    ServiceMenuViewModel_MembersInjector.injectDigitalAccountStatusInfo(instance, digitalAccountStatusInfoProvider.get());
    int state4 = flowState;
    int shared4 = state4 & 0x51;
    int xorPart4 = (state4 | 0x51) & ~shared4;
    int carry4 = shared4 << 1;
    // (xorPart & carry) + (xorPart | carry) equals xorPart + carry, that is state + 0x51: 16 + 81
    // = 97.
    int sum4 = (xorPart4 & carry4) + (xorPart4 | carry4);
    flowSeed = sum4 % 128;
    int parity4 = sum4 % 2;
    ServiceMenuViewModel_MembersInjector.injectAcquisitionStatusInfo(instance, acquisitionStatusInfoProvider.get());
    int state5 = flowState;
    int xorPart5 = state5 & ~0x6f | ~state5 & 0x6f;
    int carry5 = (state5 & 0x6f) << 1;
    // Again state plus the constant. With flowState 16 this is 127, which is odd, so the else
    // branch sets the router and fetches the secure-phone use case.
    int sum5 = (xorPart5 & carry5) + (carry5 | xorPart5);
    flowSeed = sum5 % 128;
    IsSecurePhoneUseCase isSecurePhoneUseCase;
    if (sum5 % 2 == 0) {
      ServiceMenuViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
      isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
      int x = 3 / 0;
    } else {
      ServiceMenuViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
      isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
    }
    ServiceMenuViewModel_MembersInjector.injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCase);
    AnalyticsTracker analytics = analyticsProvider.get();
    int state6 = flowState;
    // (a & b) + (a | b) is a + b, so 16 + 63 = 79 is written to flowSeed.
    int sum6 = (state6 & 0x3f) + (state6 | 0x3f);
    flowSeed = sum6 % 128;
    int parity6 = sum6 % 2;
    ServiceMenuViewModel_MembersInjector.injectAnalytics(instance, analytics);
    int state7 = flowSeed;
    int shared7 = state7 & 0x73;
    // Unlike the steps above, this reads flowSeed and writes flowState. 79 + 0x73 = 194 leaves
    // flowState at 66, so the next get computes 66 + 101 = 167.
    int sum7 = shared7 + (state7 ^ 0x73 | shared7);
    flowState = sum7 % 128;
    int parity7 = sum7 % 2;
    return instance;
  }

  /**
   * Takes already-resolved arguments and does no member injection; the caller must set the other
   * five dependencies afterwards.
   */
  public static ServiceMenuViewModel newInstance(UserInfoHolder userInfo,
      CreditCardStatusHolder creditCardStatusInfo, RemoteConfigManager customRemoteConfig,
      AppConfig appConfig, LogoutUseCase logoutUseCase) {
    int remainder = 2 % 2;
    ServiceMenuViewModel result = new ServiceMenuViewModel(userInfo, creditCardStatusInfo, customRemoteConfig, appConfig, logoutUseCase);
    int sum = flowSeed + 26;
    // ~sum + (sum << 1) is sum - 1, so adjusted is flowSeed + 25, and flowState becomes that value
    // modulo 128.
    int adjusted = ~sum + (sum << 1);
    flowState = adjusted % 128;
    if (adjusted % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return result;
  }
}
