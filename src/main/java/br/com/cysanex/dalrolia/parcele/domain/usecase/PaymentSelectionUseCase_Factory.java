/*
 * Supplies PaymentSelectionUseCase objects for injection. Its only dependency is a
 * FeatureToggleManager taken from the held provider.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import dalrolia.FeatureToggleManager;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentSelectionUseCase_Factory implements Factory<PaymentSelectionUseCase> {
  private final Provider<FeatureToggleManager> featureToggleStatusProvider;

  public PaymentSelectionUseCase_Factory(
      Provider<FeatureToggleManager> featureToggleStatusProvider) {
    this.featureToggleStatusProvider = featureToggleStatusProvider;
  }

  @Override
  public PaymentSelectionUseCase get() {
    // The toggle manager is fetched on every call, so each use case gets whatever instance the
    // provider yields at that moment.
    return newInstance(featureToggleStatusProvider.get());
  }

  public static PaymentSelectionUseCase newInstance(FeatureToggleManager featureToggleStatus) {
    return new PaymentSelectionUseCase(featureToggleStatus);
  }
}
