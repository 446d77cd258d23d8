/*
 * Builds IncrementEvaluateAppUseCase objects from a single PreferencesStorage provider, which get
 * queries and passes through newInstance to the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.domain;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class IncrementEvaluateAppUseCase_Factory implements Factory<IncrementEvaluateAppUseCase> {
  private final Provider<PreferencesStorage> sharedPreferencesProvider;

  public IncrementEvaluateAppUseCase_Factory(Provider<PreferencesStorage> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IncrementEvaluateAppUseCase get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Callers that already hold a PreferencesStorage can use this static method to build the use
   * case directly, without a provider.
   */
  public static IncrementEvaluateAppUseCase newInstance(PreferencesStorage sharedPreferences) {
    return new IncrementEvaluateAppUseCase(sharedPreferences);
  }
}
