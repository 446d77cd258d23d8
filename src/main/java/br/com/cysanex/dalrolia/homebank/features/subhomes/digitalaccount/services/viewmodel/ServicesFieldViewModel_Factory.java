/*
 * Builds ServicesFieldViewModel instances for Dagger by holding one Provider per constructor
 * dependency. The constructor only stores the six providers; get() then asks each of them for a
 * value and hands the results to newInstance, which calls the view model constructor. Because the
 * providers are queried on every get(), each call yields a new view model, while whether its
 * dependencies are shared instances depends on how those providers were bound.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ServicesFieldViewModel_Factory implements Factory<ServicesFieldViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider;

  /**
   * Providers are stored without being called, so no dependency is created until get() runs.
   */
  public ServicesFieldViewModel_Factory(Provider<Router> routerProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.userInfoProvider = userInfoProvider;
    this.getDigitalAccountStatusUseCaseProvider = getDigitalAccountStatusUseCaseProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.fetchShortcutTogglesUseCaseProvider = fetchShortcutTogglesUseCaseProvider;
  }

  @Override
  public ServicesFieldViewModel get() {
    // Argument order must match newInstance and the constructor exactly: the router, user info,
    // account status, secure-phone, analytics and shortcut-toggle providers are read in that
    // sequence.
    return newInstance(routerProvider.get(), userInfoProvider.get(), getDigitalAccountStatusUseCaseProvider.get(), isSecurePhoneUseCaseProvider.get(), analyticsProvider.get(), fetchShortcutTogglesUseCaseProvider.get());
  }

  /**
   * Static entry point that constructs the view model from ready-made dependencies, without going
   * through providers.
   */
  public static ServicesFieldViewModel newInstance(Router router, UserInfoHolder userInfoHolder,
      GetDigitalAccountStatusUseCase getDigitalAccountStatusUseCase,
      IsSecurePhoneUseCase isSecurePhoneUseCase, AnalyticsTracker analytics,
      FetchShortcutTogglesUseCase fetchShortcutTogglesUseCase) {
    return new ServicesFieldViewModel(router, userInfoHolder, getDigitalAccountStatusUseCase, isSecurePhoneUseCase, analytics, fetchShortcutTogglesUseCase);
  }
}
