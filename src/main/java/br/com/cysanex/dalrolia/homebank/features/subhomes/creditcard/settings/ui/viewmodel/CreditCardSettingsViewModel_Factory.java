/*
 * Produces CreditCardSettingsViewModel instances from five providers: the settings use case, a
 * Router, a DirtyStateStore, an IsSecurePhoneUseCase and an AnalyticsTracker. get() delegates to
 * provideViewModel(), which resolves the providers in that order and passes the values to the
 * static newInstance(), where the constructor is called. Providers are stored at construction and
 * read on every call, so each model is built from whatever the providers return at that moment.
 * All three methods also update two static counters shared across instances, keeping each value in
 * 0 to 127.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.domain.GetCreditCardSettingsUseCase;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.DirtyStateStore;
import dalrolia.Router;

import dagger.internal.Factory;

public final class CreditCardSettingsViewModel_Factory implements Factory {
  // Counters mixed into opaque branch predicates.
  private static int branchSeed = 1;

  private static int branchState;

  private final Provider<GetCreditCardSettingsUseCase> getCreditCardSettingsUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public CreditCardSettingsViewModel_Factory(
      Provider<GetCreditCardSettingsUseCase> getCreditCardSettingsUseCaseProvider,
      Provider<Router> routerProvider, Provider<DirtyStateStore> dirtyStateProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.getCreditCardSettingsUseCaseProvider = getCreditCardSettingsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int seed = branchSeed;
    int low = seed & 0x23;
    int high = seed ^ 0x23 | low;
    // XOR of low and high plus their shifted AND is their sum, which equals branchSeed + 35; e.g.
    // 1 gives 36.
    int sum = (low ^ high) + ((high & low) << 1);
    branchState = sum % 128;
    int parity = sum % 2;
    CreditCardSettingsViewModel model = provideViewModel();
    int state = branchState;
    // Addition written as XOR plus doubled AND, so sum2 is branchState + 21.
    int sum2 = (state ^ 0x15) + ((state & 0x15) << 1);
    branchSeed = sum2 % 128;
    int parity2 = sum2 % 2;
    return model;
  }

  public CreditCardSettingsViewModel provideViewModel() {
    int unused = 2 % 2;
    // Adds 103 to branchState; from the initial 0 that is 103, which becomes branchSeed.
    int sum = branchState + 103;
    branchSeed = sum % 128;
    GetCreditCardSettingsUseCase getCreditCardSettingsUseCase;
    Provider<Router> routerProvider;
    if (sum % 2 == 0) {
      getCreditCardSettingsUseCase = getCreditCardSettingsUseCaseProvider.get();
      routerProvider = this.routerProvider;
      int crash = 18 / 0;
    } else {
      getCreditCardSettingsUseCase = getCreditCardSettingsUseCaseProvider.get();
      routerProvider = this.routerProvider;
    }
    Router router = routerProvider.get();
    // The dirty-state value is fetched as Object and cast to DirtyStateStore only after the
    // counter update below.
    Object dirtyStateValue = dirtyStateProvider.get();
    int state = branchState;
    // AND plus OR equals plain addition, so sum2 is branchState + 95.
    int sum2 = (state & 0x5f) + (state | 0x5f);
    branchSeed = sum2 % 128;
    int parity = sum2 % 2;
    DirtyStateStore dirtyState = (DirtyStateStore) dirtyStateValue;
    IsSecurePhoneUseCase isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
    int state2 = branchState;
    // Twice the OR minus the XOR of the same pair is their sum, here branchState + 29.
    int sum3 = ((state2 | 0x1d) << 1) - (state2 ^ 0x1d);
    branchSeed = sum3 % 128;
    if (sum3 % 2 == 0) {
      newInstance(getCreditCardSettingsUseCase, router, dirtyState, isSecurePhoneUseCase, analyticsProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // analyticsProvider.get() is evaluated as the last argument, so it is the fifth and final
    // provider resolved for this model.
    CreditCardSettingsViewModel model = newInstance(getCreditCardSettingsUseCase, router, dirtyState, isSecurePhoneUseCase, analyticsProvider.get());
    int seed = branchSeed;
    // sum4 is branchSeed + 119; e.g. branchSeed 29 gives 148, leaving branchState at 20.
    int sum4 = (seed & 0x77) + (seed | 0x77);
    branchState = sum4 % 128;
    if (sum4 % 2 != 0) {
      int crash2 = 7 / 0;
    }
    return model;
  }

  public static CreditCardSettingsViewModel newInstance(
      GetCreditCardSettingsUseCase getCreditCardSettingsUseCase, Router router,
      DirtyStateStore dirtyState, IsSecurePhoneUseCase isSecurePhoneUseCase,
      AnalyticsTracker analytics) {
    int unused = 2 % 2;
    // Both the static path and provideViewModel() reach the view model constructor here.
    CreditCardSettingsViewModel model = new CreditCardSettingsViewModel(getCreditCardSettingsUseCase, router, dirtyState, isSecurePhoneUseCase, analytics);
    // branchSeed + 27 is stored into branchState modulo 128.
    int sum = branchSeed + 27;
    branchState = sum % 128;
    if (sum % 2 != 0) {
      throw null;
    }
    return model;
  }
}
