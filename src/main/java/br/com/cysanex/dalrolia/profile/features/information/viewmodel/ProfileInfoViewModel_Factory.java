/*
 * Dagger factory for ProfileInfoViewModel. get() takes one value each from the analytics and
 * remote-config providers and passes them to newInstance, which calls the constructor in that
 * argument order.
 */
package br.com.cysanex.dalrolia.profile.features.information.viewmodel;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

public final class ProfileInfoViewModel_Factory implements Factory<ProfileInfoViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  public ProfileInfoViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
                                      Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public ProfileInfoViewModel get() {
    // A new view model is built on every call. Any sharing of the tracker or config manager comes
    // from how those providers are scoped.
    return newInstance(analyticsProvider.get(), customRemoteConfigProvider.get());
  }

  public static ProfileInfoViewModel newInstance(AnalyticsTracker analytics,
                                                 RemoteConfigManager remoteConfigManager) {
    return new ProfileInfoViewModel(analytics, remoteConfigManager);
  }
}
