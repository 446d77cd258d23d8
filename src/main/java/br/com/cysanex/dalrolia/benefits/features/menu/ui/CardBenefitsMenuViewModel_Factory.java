/*
 * Builds a CardBenefitsMenuViewModel by pulling a saved-state handle, a BenefitMenuSource and a
 * BenefitsAnalytics from three providers and passing them to the constructor. get() resolves the
 * providers in that order on every call and hands the results to newInstance. Callers that already
 * hold the three objects can use newInstance directly.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.ui;

import androidx.lifecycle.SavedStateHandle;

import dalrolia.BenefitMenuSource;
import dalrolia.BenefitsAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardBenefitsMenuViewModel_Factory implements Factory<CardBenefitsMenuViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BenefitMenuSource> getMenuOptionsUseCaseProvider;

  private final Provider<BenefitsAnalytics> analyticsProvider;

  public CardBenefitsMenuViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BenefitMenuSource> getMenuOptionsUseCaseProvider,
      Provider<BenefitsAnalytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getMenuOptionsUseCaseProvider = getMenuOptionsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardBenefitsMenuViewModel get() {
    // Each call constructs a new view model; whether its dependencies are shared depends on how
    // the providers are bound.
    return newInstance(savedStateHandleProvider.get(), getMenuOptionsUseCaseProvider.get(), analyticsProvider.get());
  }

  public static CardBenefitsMenuViewModel newInstance(SavedStateHandle savedStateHandle,
      BenefitMenuSource getMenuOptionsUseCase, BenefitsAnalytics analytics) {
    return new CardBenefitsMenuViewModel(savedStateHandle, getMenuOptionsUseCase, analytics);
  }
}
