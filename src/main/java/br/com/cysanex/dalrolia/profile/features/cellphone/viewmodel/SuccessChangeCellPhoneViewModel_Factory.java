/*
 * Builds SuccessChangeCellPhoneViewModel instances for Dagger from three providers: an analytics
 * tracker, a user info holder and a registration data holder. The constructor only stores the
 * providers, and nothing is resolved until get() is called.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel;

import dalrolia.RegistrationDataHolder;
import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class SuccessChangeCellPhoneViewModel_Factory implements Factory<SuccessChangeCellPhoneViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RegistrationDataHolder> profileInfoProvider;

  public SuccessChangeCellPhoneViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<RegistrationDataHolder> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  @Override
  public SuccessChangeCellPhoneViewModel get() {
    // Each call resolves all three providers in constructor-argument order and returns a new view
    // model, because this class caches no instance.
    return newInstance(analyticsProvider.get(), userInfoProvider.get(), profileInfoProvider.get());
  }

  /**
   * Static entry point that builds the view model from dependencies that are already resolved.
   */
  public static SuccessChangeCellPhoneViewModel newInstance(AnalyticsTracker analytics,
      UserInfoHolder userInfoHolder, RegistrationDataHolder registrationDataHolder) {
    return new SuccessChangeCellPhoneViewModel(analytics, userInfoHolder, registrationDataHolder);
  }
}
