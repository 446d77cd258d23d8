/*
 * Builds a DeveloperMenuViewModel for dependency injection from a provider of its single
 * dependency, an AnalyticsHudController. get() hands off to createViewModel(), which pulls a
 * controller from the provider and passes it to the static newInstance(), the one place the
 * constructor is called. Around each step the class updates two static int fields, so every
 * instance of this factory reads and writes the same values.
 */
package br.com.cysanex.dalrolia.commons.features.developermenu.ui;

import dalrolia.AnalyticsHudController;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeveloperMenuViewModel_Factory implements Factory {
  // Obfuscation counters; their parity selects branches that divide by zero.
  private static int stateCounter;
  private static int sequenceState = 1;
  /**
   * Kept as a provider rather than resolved in the constructor, so the controller is looked up
   * again on every createViewModel() call.
   */
  private final Provider<AnalyticsHudController> analyticsHudManagerProvider;

  public DeveloperMenuViewModel_Factory(
      Provider<AnalyticsHudController> analyticsHudManagerProvider) {
    this.analyticsHudManagerProvider = analyticsHudManagerProvider;
  }

  /**
   * Returns the model typed as Object because the raw Factory interface requires it, so callers
   * must cast the result.
   */
  @Override
  public Object get() {
    int zero = 2 % 2;
    int state = stateCounter;
    int xorPart = state & ~0x63 | ~state & 0x63;
    int carryPart = (state & 0x63) << 1;
    int next = (xorPart & carryPart) + (carryPart | xorPart);
    sequenceState = next % 128;
    int parity = next % 2;
    DeveloperMenuViewModel model = createViewModel();
    int afterCreate = stateCounter + 65;
    sequenceState = afterCreate % 128;
    if (afterCreate % 2 == 0) {
      int crash = 27 / 0;
    }
    return model;
  }

  public DeveloperMenuViewModel createViewModel() {
    int zero = 2 % 2;
    int state = sequenceState;
    int next = -2 - ~((state & 0xc) + (state | 0xc));
    stateCounter = next % 128;
    int parity = next % 2;
    // The provider is asked again on each call, so whether two view models share one controller
    // depends on the provider's scoping, not on this factory.
    AnalyticsHudController analyticsHudManager = analyticsHudManagerProvider.get();
    int providedState = sequenceState;
    int orPart = (providedState ^ 0xd | providedState & 0xd) << 1;
    int negXor = -(~providedState & 0xd | providedState & ~0xd);
    int afterProvide = (orPart & negXor) + (negXor | orPart);
    stateCounter = afterProvide % 128;
    int provideParity = afterProvide % 2;
    DeveloperMenuViewModel model = newInstance(analyticsHudManager);
    int createdState = stateCounter;
    int andPart = createdState & 0x71;
    int afterCreate = ((createdState | 0x71) & ~andPart) + (andPart << 1);
    sequenceState = afterCreate % 128;
    int createParity = afterCreate % 2;
    return model;
  }

  /**
   * Static, so code that already holds a controller can build the view model without a factory
   * instance.
   */
  public static DeveloperMenuViewModel newInstance(
      AnalyticsHudController analyticsHudManager) {
    int zero = 2 % 2;
    DeveloperMenuViewModel model = new DeveloperMenuViewModel(analyticsHudManager);
    int state = sequenceState;
    int next = (state ^ 0x6f) + ((state & 0x6f) << 1);
    stateCounter = next % 128;
    int parity = next % 2;
    return model;
  }
}
