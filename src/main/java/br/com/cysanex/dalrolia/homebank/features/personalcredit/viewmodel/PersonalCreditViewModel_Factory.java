/*
 * Builds PersonalCreditViewModel for Dagger. get() calls getValue(), which reads seven injected
 * providers in a fixed order: analytics, use case, user info, remote config, router, secure-phone
 * check and refresh observer. getValue() passes their results to the static newInstance(), which
 * hands them to the constructor in that same order. Between provider calls the methods recompute
 * two static counters shared by every instance. Each new value is a counter plus a constant,
 * reduced with Java's remainder by 128, and the parity of some results picks between two branches
 * that fetch the same provider.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.homebank.features.personalcredit.domain.PersonalCreditUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.RefreshObserverManager;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalCreditViewModel_Factory implements Factory<PersonalCreditViewModel> {
  private static int sequenceCounter = 1;
  private static int lastSequence;

  /**
   * Holds one provider per constructor argument; getValue() reads each of them once per call, on
   * either branch.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PersonalCreditUseCase> personalCreditUseCaseProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  public PersonalCreditViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<PersonalCreditUseCase> personalCreditUseCaseProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider, Provider<Router> routerProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<RefreshObserverManager> refreshObservableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.personalCreditUseCaseProvider = personalCreditUseCaseProvider;
    this.userInfoProvider = userInfoProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.routerProvider = routerProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.refreshObservableProvider = refreshObservableProvider;
  }

  @Override
  public PersonalCreditViewModel get() {
    // Sequence counter bookkeeping surrounds each call below.
    int unused = 2 % 2;
    int counter = sequenceCounter;
    // Equals counter + 31; from the initial 1 this is 32, so lastSequence becomes 32 and parity is
    // even.
    int step = (counter ^ 0x1f) + ((counter & 0x1f) << 1);
    lastSequence = step % 128;
    int parity = step % 2;
    PersonalCreditViewModel model = getValue();
    if (parity != 0) {
      int failure = 17 / 0;
    }
    counter = lastSequence;
    // doubled is 2(counter | 117) and negated is -(counter ^ 117), so sum is counter + 117; with
    // lastSequence at 48 after getValue(), this gives 165, leaving sequenceCounter at 37.
    int doubled = (counter ^ 0x75 | counter & 0x75) << 1;
    int negated = -(~counter & 0x75 | counter & ~0x75);
    int sum = (doubled ^ negated) + ((negated & doubled) << 1);
    sequenceCounter = sum % 128;
    int sumParity = sum % 2;
    return model;
  }

  public PersonalCreditViewModel getValue() {
    int unused = 2 % 2;
    // This step and each one before a provider call read sequenceCounter, which none of them
    // changes, so each overwrites lastSequence and only the last value remains; from 1 they give
    // 90, 30, 106, 88, 76 and 58.
    int step = sequenceCounter + 89;
    lastSequence = step % 128;
    int parity = step % 2;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    int counter = sequenceCounter;
    int doubled = (counter ^ 0x1d | counter & 0x1d) << 1;
    int negated = -(~counter & 0x1d | counter & ~0x1d);
    step = (doubled ^ negated) + ((negated & doubled) << 1);
    lastSequence = step % 128;
    parity = step % 2;
    PersonalCreditUseCase personalCreditUseCase = personalCreditUseCaseProvider.get();
    counter = sequenceCounter;
    step = (counter ^ 0x69) + ((counter & 0x69) << 1);
    lastSequence = step % 128;
    parity = step % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    counter = sequenceCounter;
    int masked = counter & 0x57;
    // Equals counter + 87, since (counter | 87) & ~masked is counter ^ 87 and -~(2·masked) - 1 is
    // 2·masked; from 1 this is 88, which is even, so the else branch runs.
    step = ((counter | 0x57) & ~masked) - ~(masked << 1) - 1;
    lastSequence = step % 128;
    RemoteConfigManager customRemoteConfig;
    if (step % 2 != 0) {
      customRemoteConfig = customRemoteConfigProvider.get();
      int failure = 95 / 0;
    } else {
      customRemoteConfig = customRemoteConfigProvider.get();
    }
    counter = sequenceCounter;
    int toggled = counter & ~0x4b | ~counter & 0x4b;
    int carry = (counter & 0x4b) << 1;
    step = (toggled ^ carry) + ((carry & toggled) << 1);
    lastSequence = step % 128;
    parity = step % 2;
    Router router = routerProvider.get();
    counter = sequenceCounter;
    masked = counter & 0x39;
    // Equals counter + 57; from 1 this gives 58, which is even, and becomes the lastSequence value
    // read next.
    step = ((counter | 0x39) & ~masked) + (masked << 1);
    lastSequence = step % 128;
    IsSecurePhoneUseCase isSecurePhoneUseCase;
    if (step % 2 != 0) {
      isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
      int failure = 14 / 0;
    } else {
      isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
    }
    counter = lastSequence;
    toggled = counter & ~0x11 | ~counter & 0x11;
    carry = (counter & 0x11) << 1;
    // Equals lastSequence + 17; 58 gives 75, so parity is 1 and the else branch fetches the
    // refresh observer.
    step = ((toggled | carry) << 1) - (carry ^ toggled);
    sequenceCounter = step % 128;
    parity = step % 2;
    RefreshObserverManager refreshObservable;
    if (parity == 0) {
      refreshObservable = refreshObservableProvider.get();
      int failure = 24 / 0;
    } else {
      refreshObservable = refreshObservableProvider.get();
    }
    // newInstance also sets lastSequence to sequenceCounter + 101: 75 + 101 = 176, stored as 48.
    PersonalCreditViewModel model = newInstance(analyticsTracker, personalCreditUseCase, userInfo, customRemoteConfig, router, isSecurePhoneUseCase, refreshObservable);
    int shifted = lastSequence + 14;
    // Since ~x + 2x is x - 1, step is lastSequence + 13; 48 gives 61, which is odd, so the model
    // is returned.
    step = ~shifted + (shifted << 1);
    sequenceCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }

  /**
   * Calls the constructor with the arguments in the order received; it writes lastSequence from
   * sequenceCounter and does not change sequenceCounter.
   */
  public static PersonalCreditViewModel newInstance(AnalyticsTracker analyticsTracker,
      PersonalCreditUseCase personalCreditUseCase, UserInfoHolder userInfo,
      RemoteConfigManager customRemoteConfig, Router router,
      IsSecurePhoneUseCase isSecurePhoneUseCase, RefreshObserverManager refreshObservable) {
    int unused = 2 % 2;
    PersonalCreditViewModel model = new PersonalCreditViewModel(analyticsTracker, personalCreditUseCase, userInfo, customRemoteConfig, router, isSecurePhoneUseCase, refreshObservable);
    int step = sequenceCounter + 101;
    lastSequence = step % 128;
    int parity = step % 2;
    return model;
  }
}
