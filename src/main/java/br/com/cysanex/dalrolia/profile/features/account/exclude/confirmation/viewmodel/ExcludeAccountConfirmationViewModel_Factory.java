/*
 * Builds ExcludeAccountConfirmationViewModel instances for injection. get() reads one value from
 * each of the four providers and passes them to newInstance, which hands them to the constructor
 * in that same order. The providers are only called inside get(), so each call asks every provider
 * again and constructs a new view model.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.viewmodel;

import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.domain.ExcludeAccountUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.DataStorage;
import javax.inject.Provider;
import dalrolia.PreferencesStorage;

import dagger.internal.Factory;

public final class ExcludeAccountConfirmationViewModel_Factory implements Factory<ExcludeAccountConfirmationViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<ExcludeAccountUseCase> excludeAccountUseCaseProvider;

  /**
   * The four providers are stored without being called, so nothing is resolved while the factory
   * itself is built.
   */
  public ExcludeAccountConfirmationViewModel_Factory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<ExcludeAccountUseCase> excludeAccountUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.excludeAccountUseCaseProvider = excludeAccountUseCaseProvider;
  }

  @Override
  public ExcludeAccountConfirmationViewModel get() {
    return newInstance(analyticsProvider.get(), encryptedStorageProvider.get(), customSharedPreferencesProvider.get(), excludeAccountUseCaseProvider.get());
  }

  /**
   * Lets callers that already hold the four resolved values build the view model without a factory
   * instance or providers.
   */
  public static ExcludeAccountConfirmationViewModel newInstance(
      AnalyticsTracker analytics, DataStorage encryptedStorage,
      PreferencesStorage customSharedPreferences, ExcludeAccountUseCase excludeAccountUseCase) {
    return new ExcludeAccountConfirmationViewModel(analytics, encryptedStorage, customSharedPreferences, excludeAccountUseCase);
  }
}
