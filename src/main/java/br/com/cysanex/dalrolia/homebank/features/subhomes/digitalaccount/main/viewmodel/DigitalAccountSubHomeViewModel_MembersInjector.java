/*
 * Assigns the three field dependencies of DigitalAccountSubHomeViewModel after it has been
 * constructed. injectMembers takes one value from each provider and passes it to the static inject
 * methods, which the view model factory also calls directly with its own providers. Because those
 * methods write the view model's fields directly, the fields must be accessible from this package.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.RefreshObserverManager;
import dalrolia.Router;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class DigitalAccountSubHomeViewModel_MembersInjector implements MembersInjector<DigitalAccountSubHomeViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  public DigitalAccountSubHomeViewModel_MembersInjector(Provider<Router> routerProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
  }

  @Override
  public void injectMembers(DigitalAccountSubHomeViewModel instance) {
    // Same order as the factory uses: router, then refresh observable, then secure-phone use case,
    // each resolved once per call.
    injectRouter(instance, routerProvider.get());
    injectRefreshObservable(instance, refreshObservableProvider.get());
    injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
  }

  /**
   * Static so that callers can supply a ready value without a provider; calling it again replaces
   * whatever router was set before.
   */
  public static void injectRouter(DigitalAccountSubHomeViewModel instance, Router router) {
    instance.router = router;
  }

  public static void injectRefreshObservable(DigitalAccountSubHomeViewModel instance,
      RefreshObserverManager refreshObservable) {
    instance.refreshObservable = refreshObservable;
  }

  public static void injectIsSecurePhoneUseCase(DigitalAccountSubHomeViewModel instance,
      IsSecurePhoneUseCase isSecurePhoneUseCase) {
    instance.isSecurePhoneUseCase = isSecurePhoneUseCase;
  }
}
