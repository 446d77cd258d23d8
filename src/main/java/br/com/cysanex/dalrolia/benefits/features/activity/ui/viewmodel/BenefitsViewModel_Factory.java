/*
 * Builds BenefitsViewModel instances for the dependency graph from a CardBenefitsToggle and a
 * BenefitsAnalytics. get() delegates to getInstance(), which pulls one value from each provider,
 * toggle first and analytics second. It then passes both to the static newInstance, which calls
 * the view model constructor. Nothing is cached, so each call creates a new view model with
 * freshly obtained dependencies.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.viewmodel;

import dalrolia.BenefitsAnalytics;
import dalrolia.CardBenefitsToggle;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class BenefitsViewModel_Factory implements Factory {
  // Opaque counters updated on every call.
  private static int sequenceState = 1;
  private static int lastSequence;

  /**
   * Supplies the toggle passed as the first constructor argument; it is queried once per
   * getInstance call.
   */
  private final Provider<CardBenefitsToggle> cardBenefitsToggleProvider;

  /**
   * Supplies the analytics object passed as the second constructor argument; it is queried after
   * the toggle provider.
   */
  private final Provider<BenefitsAnalytics> analyticsImplProvider;

  @Override
  public Object get() {
    int mod = 2 % 2;
    int state = lastSequence;
    int combined = state | 0x6f;
    int next = (combined << 1) - ~-(~(state & 0x6f) & combined) - 1;
    sequenceState = next % 128;
    int parity = next % 2;
    BenefitsViewModel model = getInstance();
    if (parity == 0) {
      int trap = 8 / 0;
    }
    int current = sequenceState;
    int shared = current & 0x11;
    int after = ((current ^ 0x11 | shared) << 1) - ~-((current | 0x11) & ~shared) - 1;
    lastSequence = after % 128;
    int afterParity = after % 2;
    return model;
  }

  /**
   * Only stores the two providers; no dependency is resolved until a view model is requested.
   */
  public BenefitsViewModel_Factory(Provider<CardBenefitsToggle> cardBenefitsToggleProvider,
      Provider<BenefitsAnalytics> analyticsImplProvider) {
    this.cardBenefitsToggleProvider = cardBenefitsToggleProvider;
    this.analyticsImplProvider = analyticsImplProvider;
  }

  /**
   * Requests the toggle before the analytics object, so provider side effects, if any, happen in
   * that order.
   */
  public BenefitsViewModel getInstance() {
    int mod = 2 % 2;
    int state = sequenceState;
    int next = ((state | 0x40) << 1) - (state ^ 0x40) - 1;
    lastSequence = next % 128;
    CardBenefitsToggle cardBenefitsToggle;
    if (next % 2 != 0) {
      cardBenefitsToggle = cardBenefitsToggleProvider.get();
      int trap = 29 / 0;
    } else {
      cardBenefitsToggle = cardBenefitsToggleProvider.get();
    }
    int shifted = lastSequence + 108;
    int stepped = ~shifted + (shifted << 1);
    sequenceState = stepped % 128;
    if (stepped % 2 == 0) {
      BenefitsAnalytics analyticsImpl = analyticsImplProvider.get();
      throw null;
    }
    BenefitsAnalytics analyticsImpl = analyticsImplProvider.get();
    int current = lastSequence;
    int shared = current & 0x55;
    int combined = current ^ 0x55 | shared;
    int after = (shared ^ combined) + ((combined & shared) << 1);
    sequenceState = after % 128;
    BenefitsViewModel model;
    if (after % 2 == 0) {
      model = newInstance(cardBenefitsToggle, analyticsImpl);
      int trap = 30 / 0;
    } else {
      model = newInstance(cardBenefitsToggle, analyticsImpl);
    }
    return model;
  }

  /**
   * Static, so a view model can be built directly from already resolved dependencies without going
   * through the providers.
   */
  public static BenefitsViewModel newInstance(CardBenefitsToggle cardBenefitsToggle,
      BenefitsAnalytics analyticsImpl) {
    int mod = 2 % 2;
    BenefitsViewModel model = new BenefitsViewModel(cardBenefitsToggle, analyticsImpl);
    int state = sequenceState;
    int next = (state & 0x75) + (state | 0x75);
    lastSequence = next % 128;
    int parity = next % 2;
    return model;
  }
}
