/*
 * Builds a CardDuplicateViewModel for Dagger. get() fetches an AnalyticsTracker from its provider
 * and passes it, with the held CardModule, to the static method, which calls the module's
 * provideCardDuplicateViewModel and rejects a null result.
 */
package br.com.cysanex.dalrolia.card.di;

import br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvideCardDuplicateViewModelFactory
        implements Factory<CardDuplicateViewModel> {
  private final CardModule module;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public CardModule_ProvideCardDuplicateViewModelFactory(
          CardModule module,
          Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardDuplicateViewModel get() {
    // Each call returns whatever the module makes from a freshly resolved tracker, and no instance
    // is kept here.
    return provideCardDuplicateViewModel(module, analyticsProvider.get());
  }

  public static CardDuplicateViewModel provideCardDuplicateViewModel(
          CardModule instance,
          AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDuplicateViewModel(analytics));
  }
}
