/*
 * Dagger factory that builds a CardDuplicateViewModel from an AnalyticsTracker provider. get()
 * resolves the tracker from the provider on each call and passes it to the static newInstance.
 * newInstance can also be called directly without a provider, and both methods update the same
 * static counters.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardDuplicateViewModel_Factory implements Factory<CardDuplicateViewModel> {
  // State counters; the parity checks below abort on an unexpected value.
  private static int resultState;
  private static int sequenceState = 1;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public CardDuplicateViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardDuplicateViewModel get() {
    // From the initial resultState of 0, step is 9, which is odd, so the check near the end lets
    // the model through. Inside newInstance, sequenceState is 91, so its step of 168 is even as
    // well.
    int step = resultState + 9;
    sequenceState = step % 128;
    resultState = (sequenceState + 3) % 128;
    AnalyticsTracker analytics = analyticsProvider.get();
    sequenceState = (resultState + 79) % 128;
    CardDuplicateViewModel model = newInstance(analytics);
    sequenceState = (resultState + 109) % 128;
    if (step % 2 == 0) {
      throw null;
    }
    sequenceState = (resultState + 5) % 128;
    return model;
  }

  public static CardDuplicateViewModel newInstance(AnalyticsTracker analytics) {
    CardDuplicateViewModel model = new CardDuplicateViewModel(analytics);
    int step = sequenceState + 77;
    resultState = step % 128;
    if (step % 2 != 0) {
      int crash = 92 / 0;
    }
    return model;
  }
}
