/*
 * Builds EditEmailViewModel instances for Dagger from three injected providers. get() calls
 * createViewModel(), which reads each provider once per call and passes the values to the static
 * newInstance().
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RegistrationDataHolder;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RegistrationDataHolder> profileInfoProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public EditEmailViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<RegistrationDataHolder> profileInfoProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.profileInfoProvider = profileInfoProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public EditEmailViewModel createViewModel() {
    // Arguments follow the constructor's order, with the registration data holder before the user
    // info holder, unlike the other email factories. Swapping them fails to compile because the
    // types differ.
    return newInstance(analyticsProvider.get(), profileInfoProvider.get(), userInfoProvider.get());
  }

  public static EditEmailViewModel newInstance(AnalyticsTracker analytics,
      RegistrationDataHolder profileHolder, UserInfoHolder userInfoHolder) {
    return new EditEmailViewModel(analytics, profileHolder, userInfoHolder);
  }

  @Override
  public EditEmailViewModel get() {
    return createViewModel();
  }
}
