/*
 * Builds CreatePasswordViewModel instances for Dagger from a password-creation use case, an
 * analytics tracker and a remote config manager. get() resolves the three providers and forwards
 * the results through newInstance to the constructor.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel;

import br.com.cysanex.dalrolia.authentication.features.password.domain.CreatePasswordUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<CreatePasswordUseCase> createPasswordUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  public CreatePasswordViewModel_Factory(
      Provider<CreatePasswordUseCase> createPasswordUseCaseProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.createPasswordUseCaseProvider = createPasswordUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Every call resolves each provider again, in the constructor's parameter order. Whether the
    // view model shares dependencies with other objects therefore depends on how those providers
    // are scoped.
    return newInstance(createPasswordUseCaseProvider.get(), analyticsProvider.get(), customRemoteConfigProvider.get());
  }

  /**
   * This static path skips the providers entirely, takes dependencies that are already resolved,
   * and performs no null checks itself.
   */
  public static CreatePasswordViewModel newInstance(CreatePasswordUseCase createPasswordUseCase,
      AnalyticsTracker analytics, RemoteConfigManager customRemoteConfig) {
    return new CreatePasswordViewModel(createPasswordUseCase, analytics, customRemoteConfig);
  }
}
