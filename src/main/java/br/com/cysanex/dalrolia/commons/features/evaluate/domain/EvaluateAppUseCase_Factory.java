/*
 * Builds EvaluateAppUseCase objects. get asks both stored providers for their current values and
 * passes them to newInstance, which forwards them to the constructor in the same order.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.domain;

import dalrolia.EventDispatcher;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class EvaluateAppUseCase_Factory implements Factory<EvaluateAppUseCase> {
  private final Provider<EventDispatcher> evaluateAppRepositoryProvider;

  private final Provider<PreferencesStorage> sharedPreferencesProvider;

  public EvaluateAppUseCase_Factory(Provider<EventDispatcher> evaluateAppRepositoryProvider,
      Provider<PreferencesStorage> sharedPreferencesProvider) {
    this.evaluateAppRepositoryProvider = evaluateAppRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EvaluateAppUseCase get() {
    // The arguments follow the constructor's order: EventDispatcher first, then
    // PreferencesStorage. The dispatcher provider is therefore queried before the storage
    // provider.
    return newInstance(evaluateAppRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static EvaluateAppUseCase newInstance(EventDispatcher evaluateAppRepository,
      PreferencesStorage sharedPreferences) {
    return new EvaluateAppUseCase(evaluateAppRepository, sharedPreferences);
  }
}
