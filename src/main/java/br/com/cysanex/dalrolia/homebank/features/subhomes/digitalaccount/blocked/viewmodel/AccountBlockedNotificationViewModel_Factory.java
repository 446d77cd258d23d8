/*
 * Dagger factory for AccountBlockedNotificationViewModel, which needs five dependencies. get()
 * returns getViewModel(), which resolves the providers in constructor order: account-status use
 * case, user info, secure-phone use case, router, analytics. getViewModel() then passes them to
 * the static newInstance, which invokes the constructor. No result is cached, so each get() yields
 * a new view model.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class AccountBlockedNotificationViewModel_Factory implements Factory {
  // Opaque counters; they are updated but never change a result.
  private static int opaqueSeed = 1;

  private static int opaqueState;

  /**
   * Each of the five providers matches one constructor parameter. They are kept unresolved so that
   * every build queries its binding anew.
   */
  private final Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Only stores the providers. Resolution waits until a view model is requested.
   */
  public AccountBlockedNotificationViewModel_Factory(
      Provider<GetDigitalAccountStatusUseCase> getDigitalAccountStatusUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider, Provider<Router> routerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getDigitalAccountStatusUseCaseProvider = getDigitalAccountStatusUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Declared to return Object because the raw Factory type is implemented. The value is the view
   * model built by getViewModel.
   */
  @Override
  public Object get() {
    final int i = 2 % 2;
    int i1 = opaqueState;
    int i2 = (i1 ^ 0x60) + ((i1 & 0x60) << 1) - 1;
    opaqueSeed = i2 % 128;
    int i3 = i2 % 2;
    final AccountBlockedNotificationViewModel vm = getViewModel();
    int i4 = opaqueSeed;
    int i5 = i4 & 0x55;
    int i6 = (i4 | 0x55) & ~i5;
    int i7 = i5 << 1;
    int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
    opaqueState = i8 % 128;
    if (i8 % 2 != 0) {
      int i9 = 33 / 0;
    }
    return vm;
  }

  public AccountBlockedNotificationViewModel getViewModel() {
    int i = 2 % 2;
    int i1 = opaqueSeed + 125;
    opaqueState = i1 % 128;
    if (i1 % 2 != 0) {
      GetDigitalAccountStatusUseCase statusUseCase = getDigitalAccountStatusUseCaseProvider.get();
      throw null;
    }
    // Resolution order follows the constructor's parameter list. A provider that throws ends the
    // build before any later provider is called.
    GetDigitalAccountStatusUseCase statusUseCase = getDigitalAccountStatusUseCaseProvider.get();
    UserInfoHolder userInfo = userInfoProvider.get();
    // Held as Object at first and cast to IsSecurePhoneUseCase below, before it is passed on.
    Object securePhoneObject = isSecurePhoneUseCaseProvider.get();
    int i2 = opaqueSeed + 67;
    opaqueState = i2 % 128;
    int i3 = i2 % 2;
    IsSecurePhoneUseCase securePhoneUseCase = (IsSecurePhoneUseCase) securePhoneObject;
    Router router = routerProvider.get();
    int i4 = opaqueSeed;
    int i5 = ((i4 | 0x28) << 1) - (i4 ^ 0x28) - 1;
    opaqueState = i5 % 128;
    int i6 = i5 % 2;
    // The analytics value is likewise held as Object and cast to AnalyticsTracker at the
    // newInstance call.
    Object analyticsObject = analyticsProvider.get();
    AccountBlockedNotificationViewModel model;
    if (i6 != 0) {
      model = newInstance(statusUseCase, userInfo, securePhoneUseCase, router, (AnalyticsTracker) analyticsObject);
      int i7 = 31 / 0;
    } else {
      model = newInstance(statusUseCase, userInfo, securePhoneUseCase, router, (AnalyticsTracker) analyticsObject);
    }
    return model;
  }

  /**
   * Static so that code already holding the five dependencies can build the view model without a
   * factory. The parameter order must match the constructor: status use case, user info, secure
   * phone, router, analytics.
   */
  public static AccountBlockedNotificationViewModel newInstance(
      GetDigitalAccountStatusUseCase getDigitalAccountStatusUseCase, UserInfoHolder userInfoHolder,
      IsSecurePhoneUseCase isSecurePhoneUseCase, Router router, AnalyticsTracker analyticsTracker) {
    final int i = 2 % 2;
    AccountBlockedNotificationViewModel model = new AccountBlockedNotificationViewModel(getDigitalAccountStatusUseCase, userInfoHolder, isSecurePhoneUseCase, router, analyticsTracker);
    int i1 = opaqueState + 91;
    opaqueSeed = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }
}
