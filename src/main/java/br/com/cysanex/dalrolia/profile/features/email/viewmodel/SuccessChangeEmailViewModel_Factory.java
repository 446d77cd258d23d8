/*
 * Builds a SuccessChangeEmailViewModel for Dagger from three providers of its dependencies: an
 * analytics tracker, a user info holder and a registration data holder. get() takes one value from
 * each provider, in constructor order, and passes them to newInstance. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.UserInfoHolder;
import dalrolia.RegistrationDataHolder;

import dagger.internal.Factory;

public final class SuccessChangeEmailViewModel_Factory implements Factory<SuccessChangeEmailViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<RegistrationDataHolder> profileInfoProvider;

  public SuccessChangeEmailViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
                                             Provider<UserInfoHolder> userInfoProvider,
                                             Provider<RegistrationDataHolder> profileInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.profileInfoProvider = profileInfoProvider;
  }

  @Override
  public SuccessChangeEmailViewModel get() {
    // Each call asks every provider again and builds a new view model. Whether the dependencies
    // are shared between instances depends on how the providers are scoped, not on this factory.
    return newInstance(analyticsProvider.get(), userInfoProvider.get(), profileInfoProvider.get());
  }

  public static SuccessChangeEmailViewModel newInstance(AnalyticsTracker analytics,
                                                        UserInfoHolder userInfoHolder,
                                                        RegistrationDataHolder profileInfoHolder) {
    return new SuccessChangeEmailViewModel(analytics, userInfoHolder, profileInfoHolder);
  }
}
