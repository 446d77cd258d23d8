/*
 * Builds DigitalAccountSubHomeViewModel instances for Dagger in two steps: six dependencies are
 * passed to the constructor through newInstance, then three more (router, refresh observable,
 * secure-phone use case) are assigned as fields through the members injector's static methods.
 * Each get call asks all nine providers for a value and returns a new view model. Field injection
 * has to follow construction because it writes onto the object that the constructor just produced.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel;

import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase;
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.BannerManager;
import dalrolia.DirtyStateStore;
import dalrolia.PreferencesStorage;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitalAccountSubHomeViewModel_Factory implements Factory<DigitalAccountSubHomeViewModel> {
  /**
   * The first six providers feed the constructor in this field order; the last three feed field
   * injection after the object exists.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider;

  private final Provider<BannerManager> personalizationProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called, so building the
   * factory does not create any of the nine dependencies.
   */
  public DigitalAccountSubHomeViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DirtyStateStore> dirtyStateProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<IncrementEvaluateAppUseCase> incrementEvaluateAppUseCaseProvider,
      Provider<BannerManager> personalizationProvider, Provider<Router> routerProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.userInfoProvider = userInfoProvider;
    this.incrementEvaluateAppUseCaseProvider = incrementEvaluateAppUseCaseProvider;
    this.personalizationProvider = personalizationProvider;
    this.routerProvider = routerProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
  }

  @Override
  public DigitalAccountSubHomeViewModel get() {
    // Resolves the six constructor dependencies in the same order as the constructor's parameters,
    // calling each provider once per new view model.
    DigitalAccountSubHomeViewModel instance = newInstance(analyticsProvider.get(), customSharedPreferencesProvider.get(), dirtyStateProvider.get(), userInfoProvider.get(), incrementEvaluateAppUseCaseProvider.get(), personalizationProvider.get());
    // These three assignments run after the constructor returns, so constructor code runs before
    // router, refreshObservable and isSecurePhoneUseCase are set here.
    DigitalAccountSubHomeViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    DigitalAccountSubHomeViewModel_MembersInjector.injectRefreshObservable(instance, refreshObservableProvider.get());
    DigitalAccountSubHomeViewModel_MembersInjector.injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the view model from explicit values without going through the providers, but sets none
   * of the three injected fields, so a direct caller must inject those itself.
   */
  public static DigitalAccountSubHomeViewModel newInstance(AnalyticsTracker analytics,
      PreferencesStorage customSharedPreferences, DirtyStateStore dirtyState,
      UserInfoHolder userInfoHolder, IncrementEvaluateAppUseCase incrementEvaluateAppUseCase,
      BannerManager personalization) {
    return new DigitalAccountSubHomeViewModel(analytics, customSharedPreferences, dirtyState, userInfoHolder, incrementEvaluateAppUseCase, personalization);
  }
}
