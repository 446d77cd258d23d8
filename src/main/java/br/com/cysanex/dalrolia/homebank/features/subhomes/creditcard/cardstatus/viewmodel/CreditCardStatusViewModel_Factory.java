/*
 * Creates CreditCardStatusViewModel instances for Dagger from seven injected providers. get()
 * calls buildViewModel(), which pulls one value from each provider in constructor order and hands
 * them to the static newInstance(). newInstance() can also be called directly with ready-made
 * arguments. Between the provider calls, each method rewrites the two static counters by adding a
 * constant modulo 128, and several branches throw instead of building the model when the parity of
 * the result selects them.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.CreditCardStatusHolder;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class CreditCardStatusViewModel_Factory implements Factory {
  // Obfuscation counters mixed on every call; their parity selects the trap branches.
  private static int flowCounter = 1;

  private static int flowState;

  /**
   * Each provider is kept unresolved and queried again on every build, in the order of the view
   * model's constructor parameters.
   */
  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public CreditCardStatusViewModel_Factory(
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Router> routerProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.routerProvider = routerProvider;
    this.userInfoProvider = userInfoProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int state = flowState;
    int partial = (state ^ 0x54) + ((state & 0x54) << 1);
    // partial is flowState + 0x54, and ~p + 2p equals p - 1, so next is flowState + 83. From the
    // initial 0 it is 83, which is odd, so the first branch is skipped.
    int next = ~partial + (partial << 1);
    flowCounter = next % 128;
    if (next % 2 == 0) {
      buildViewModel();
      throw null;
    }
    CreditCardStatusViewModel viewModel = buildViewModel();
    int after = flowState;
    int shared = after & 0x69;
    // sum is flowState + 0x69. After a first build flowState is 42, so sum is 147 and flowCounter
    // becomes 19; the odd value skips the dividing branch.
    int sum = ((after | 0x69) & ~shared) + (shared << 1);
    flowCounter = sum % 128;
    if (sum % 2 == 0) {
      int trap = 74 / 0;
    }
    return viewModel;
  }

  public CreditCardStatusViewModel buildViewModel() {
    int i = 2 % 2;
    int entryState = flowState;
    int entryEither = entryState | 0x5d;
    int entryDoubled = entryEither << 1;
    int entryNegated = -(~(entryState & 0x5d) & entryEither);
    // entryNext reduces to flowState + 0x5d, which is 93 on a first call. Because it is odd,
    // control reaches the normal provider calls.
    int entryNext = (entryDoubled ^ entryNegated) + ((entryNegated & entryDoubled) << 1);
    flowCounter = entryNext % 128;
    if (entryNext % 2 == 0) {
      CreditCardStatusHolder creditCardStatusInfo = creditCardStatusInfoProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    CreditCardStatusHolder creditCardStatusInfo = creditCardStatusInfoProvider.get();
    AppConfig appConfig = appConfigProvider.get();
    int configState = flowCounter;
    int configDiff = configState ^ 0x21;
    int configDoubled = (configState & 0x21) << 1;
    int configNext = ((configDiff | configDoubled) << 1) - (configDoubled ^ configDiff);
    flowState = configNext % 128;
    int configParity = configNext % 2;
    Router router = routerProvider.get();
    int routerState = flowCounter;
    int routerShared = routerState & 0x31;
    // (a&b)+(a|b) gives flowCounter + 0x31; from 93 that is 142, so flowState becomes 14. Because
    // 142 is even, the user-info branch that throws is passed over.
    int routerNext = routerShared + (routerState ^ 0x31 | routerShared);
    flowState = routerNext % 128;
    if (routerNext % 2 != 0) {
      UserInfoHolder userInfoHolder = userInfoProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    UserInfoHolder userInfoHolder = userInfoProvider.get();
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    int preferencesState = flowState;
    // -2 - ~x equals x - 1, so preferencesNext is flowState + 9, which is 23 after a first router
    // step.
    int preferencesNext = -2 - ~((preferencesState & 0xa) + (preferencesState | 0xa));
    flowCounter = preferencesNext % 128;
    int preferencesParity = preferencesNext % 2;
    IsSecurePhoneUseCase isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
    int secureNext = flowState + 97;
    flowCounter = secureNext % 128;
    int secureParity = secureNext % 2;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    int analyticsState = flowState;
    // From flowState 14 this stores 113 in flowCounter, which newInstance() reads next: 113 + 57 =
    // 170, leaving 42 in flowState.
    int analyticsNext = (analyticsState & 0x63) + (analyticsState | 0x63);
    flowCounter = analyticsNext % 128;
    int analyticsParity = analyticsNext % 2;
    CreditCardStatusViewModel viewModel = newInstance(
        creditCardStatusInfo,
        appConfig,
        router,
        userInfoHolder,
        customSharedPreferences,
        isSecurePhoneUseCase,
        analyticsTracker);
    int exitState = flowState;
    int exitShared = exitState & 0x1d;
    int exitDiff = (exitState | 0x1d) & ~exitShared;
    int exitDoubled = -(-(exitShared << 1));
    // exitNext is flowState + 0x1d, so a first build leaves flowCounter at 71 until get()
    // overwrites it.
    int exitNext = (exitDiff ^ exitDoubled) + ((exitDiff & exitDoubled) << 1);
    flowCounter = exitNext % 128;
    int exitParity = exitNext % 2;
    return viewModel;
  }

  /**
   * Builds the view model directly from the seven values. It has no throwing branch of its own and
   * only sets flowState to (flowCounter + 57) mod 128.
   */
  public static CreditCardStatusViewModel newInstance(
      CreditCardStatusHolder creditCardStatusInfo,
      AppConfig appConfig,
      Router router,
      UserInfoHolder userInfoHolder,
      PreferencesStorage customSharedPreferences,
      IsSecurePhoneUseCase isSecurePhoneUseCase,
      AnalyticsTracker analyticsTracker) {
    int i = 2 % 2;
    CreditCardStatusViewModel creditCardStatusViewModel1 =
        new CreditCardStatusViewModel(
            creditCardStatusInfo,
            appConfig,
            router,
            userInfoHolder,
            customSharedPreferences,
            isSecurePhoneUseCase,
            analyticsTracker);
    int next = flowCounter + 57;
    flowState = next % 128;
    int parity = next % 2;
    return creditCardStatusViewModel1;
  }
}
