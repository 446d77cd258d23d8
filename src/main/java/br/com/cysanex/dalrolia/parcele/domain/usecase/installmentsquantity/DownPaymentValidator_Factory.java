/*
 * Builds DownPaymentValidator objects for Dagger from a DownPaymentRangeStore provider, the same
 * store type that the options use case and formatter factories also take.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity;

import javax.inject.Provider;
import dalrolia.DownPaymentRangeStore;

import dagger.internal.Factory;

public final class DownPaymentValidator_Factory implements Factory<DownPaymentValidator> {
  private final Provider<DownPaymentRangeStore> repositoryProvider;

  public DownPaymentValidator_Factory(Provider<DownPaymentRangeStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownPaymentValidator get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Takes a resolved store, so the validator can be built without a provider.
   */
  public static DownPaymentValidator newInstance(DownPaymentRangeStore repository) {
    return new DownPaymentValidator(repository);
  }
}
