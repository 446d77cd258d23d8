/*
 * Builds EvaluateAppRepositoryImpl objects for Dagger: get takes an EventSender from the stored
 * provider, and newInstance passes it to the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.domain;

import dalrolia.EventSender;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class EvaluateAppRepositoryImpl_Factory implements Factory<EvaluateAppRepositoryImpl> {
  private final Provider<EventSender> evaluateAppDataSourceProvider;

  public EvaluateAppRepositoryImpl_Factory(
      Provider<EventSender> evaluateAppDataSourceProvider) {
    this.evaluateAppDataSourceProvider = evaluateAppDataSourceProvider;
  }

  @Override
  public EvaluateAppRepositoryImpl get() {
    // The provider is queried on every call, so each get wraps whatever EventSender the provider
    // returns at that moment.
    return newInstance(evaluateAppDataSourceProvider.get());
  }

  public static EvaluateAppRepositoryImpl newInstance(EventSender evaluateAppDataSource) {
    return new EvaluateAppRepositoryImpl(evaluateAppDataSource);
  }
}
