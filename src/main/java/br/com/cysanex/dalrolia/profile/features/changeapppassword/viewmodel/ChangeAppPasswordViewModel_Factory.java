/*
 * Creates ChangeAppPasswordViewModel for Dagger from three providers: the change-password use
 * case, an AnalyticsTracker and a RemoteConfigManager. get reads each provider and passes the
 * values to newInstance, which calls the constructor. The use case comes from its own provider,
 * which may be backed by ChangeAppPasswordUseCase_Factory.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel;

import br.com.cysanex.dalrolia.profile.features.changeapppassword.domain.ChangeAppPasswordUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.RemoteConfigManager;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangeAppPasswordViewModel_Factory implements Factory<ChangeAppPasswordViewModel> {
  private final Provider<ChangeAppPasswordUseCase> changeAppPasswordUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  public ChangeAppPasswordViewModel_Factory(
      Provider<ChangeAppPasswordUseCase> changeAppPasswordUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.changeAppPasswordUseCaseProvider = changeAppPasswordUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public ChangeAppPasswordViewModel get() {
    // Providers are read in the order the constructor expects: use case, analytics, then remote
    // config.
    return newInstance(changeAppPasswordUseCaseProvider.get(), analyticsProvider.get(), customRemoteConfigProvider.get());
  }

  /**
   * Lets callers build the view model from values they already have, without going through the
   * providers.
   */
  public static ChangeAppPasswordViewModel newInstance(
      ChangeAppPasswordUseCase changeAppPasswordUseCase, AnalyticsTracker analytics,
      RemoteConfigManager customRemoteConfig) {
    return new ChangeAppPasswordViewModel(changeAppPasswordUseCase, analytics, customRemoteConfig);
  }
}
