/*
 * Builds a CreditCardSubHomeViewModel for Dagger in two stages. get pulls six dependencies and
 * passes them to newInstance, which calls the constructor. It then pulls five more and sets them
 * through the static setters of CreditCardSubHomeViewModel_MembersInjector: analytics, refresh
 * observable, dirty state, router, then the secure-phone use case. Between steps it advances two
 * static counters, shared by every call of this class, and checks their parity.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel;

import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.domain.MyCardsUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.BannerManager;
import dalrolia.CreditCardStatusHolder;
import dalrolia.DirtyStateStore;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class CreditCardSubHomeViewModel_Factory implements Factory<CreditCardSubHomeViewModel> {
  // Rolling branch counters; the parity checks below throw when they don't hold.
  private static int branchCounter;

  /**
   * Starting from 1, each get adds 12 before the first check and 34 more by its end, so branchSeed
   * stays odd and every counter checked below, branchSeed plus an odd constant, comes out even.
   */
  private static int branchSeed = 1;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<MyCardsUseCase> myCardsUseCaseProvider;

  private final Provider<CreditCardStatusHolder> creditCardStatusInfoProvider;

  private final Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<BannerManager> personalizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  /**
   * Stores the eleven providers without calling them; nothing is created until get runs, and each
   * get asks every provider again.
   */
  public CreditCardSubHomeViewModel_Factory(
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<MyCardsUseCase> myCardsUseCaseProvider,
      Provider<CreditCardStatusHolder> creditCardStatusInfoProvider,
      Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<BannerManager> personalizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<DirtyStateStore> dirtyStateProvider, Provider<Router> routerProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.myCardsUseCaseProvider = myCardsUseCaseProvider;
    this.creditCardStatusInfoProvider = creditCardStatusInfoProvider;
    this.incrementEvaluateAppUseCaseProvider = incrementEvaluateAppUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.personalizationProvider = personalizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.routerProvider = routerProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
  }

  @Override
  public CreditCardSubHomeViewModel get() {
    // First call traced: branchCounter = (1 + 123) % 128 = 124, branchSeed = (124 + 17) % 128 =
    // 13, and the check below sees (13 + 99) % 128 = 112, which is even, so construction goes on.
    branchCounter = (branchSeed + 123) % 128;
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    MyCardsUseCase myCardsUseCase = myCardsUseCaseProvider.get();
    branchSeed = (branchCounter + 17) % 128;
    CreditCardStatusHolder creditCardStatusInfo = creditCardStatusInfoProvider.get();
    IncrementEvaluateAppUseCase incrementEvaluateAppUseCase = incrementEvaluateAppUseCaseProvider.get();
    branchCounter = (branchSeed + 99) % 128;
    // The throwing branch still calls the last two constructor providers before throw null raises
    // NullPointerException, so no view model comes out of it.
    if (branchCounter % 2 != 0) {
      userInfoProvider.get();
      personalizationProvider.get();
      throw null;
    }
    // newInstance writes branchCounter too, but the next check recomputes it from branchSeed
    // before reading it.
    CreditCardSubHomeViewModel instance = newInstance(customSharedPreferences, myCardsUseCase, creditCardStatusInfo, incrementEvaluateAppUseCase, userInfoProvider.get(), personalizationProvider.get());
    AnalyticsTracker analytics = analyticsProvider.get();
    // With branchSeed at 13 this gives 80, and the later check gives 24, both even, so both
    // member-injection branches are skipped.
    branchCounter = (branchSeed + 67) % 128;
    if (branchCounter % 2 != 0) {
      CreditCardSubHomeViewModel_MembersInjector.injectAnalytics(instance, analytics);
      CreditCardSubHomeViewModel_MembersInjector.injectRefreshObservable(instance, refreshObservableProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // Field injection follows the constructor, so the constructor cannot use these five members;
    // each setter steps the injector class's own counters, not these.
    CreditCardSubHomeViewModel_MembersInjector.injectAnalytics(instance, analytics);
    CreditCardSubHomeViewModel_MembersInjector.injectRefreshObservable(instance, refreshObservableProvider.get());
    CreditCardSubHomeViewModel_MembersInjector.injectDirtyState(instance, dirtyStateProvider.get());
    branchCounter = (branchSeed + 11) % 128;
    if (branchCounter % 2 != 0) {
      CreditCardSubHomeViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
      isSecurePhoneUseCaseProvider.get();
      throw null;
    }
    CreditCardSubHomeViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    CreditCardSubHomeViewModel_MembersInjector.injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
    // Leaves branchSeed at (24 + 23) % 128 = 47 after the first call, still odd.
    branchSeed = (branchCounter + 23) % 128;
    return instance;
  }

  /**
   * Sets none of the five field-injected members itself; callers using it directly must run the
   * injector setters afterwards.
   */
  public static CreditCardSubHomeViewModel newInstance(PreferencesStorage customSharedPreferences,
      MyCardsUseCase myCardsUseCase, CreditCardStatusHolder creditCardStatusInfo,
      IncrementEvaluateAppUseCase incrementEvaluateAppUseCase, UserInfoHolder userInfo,
      BannerManager personalization) {
    CreditCardSubHomeViewModel instance = new CreditCardSubHomeViewModel(customSharedPreferences, myCardsUseCase, creditCardStatusInfo, incrementEvaluateAppUseCase, userInfo, personalization);
    branchCounter = (branchSeed + 75) % 128;
    return instance;
  }
}
