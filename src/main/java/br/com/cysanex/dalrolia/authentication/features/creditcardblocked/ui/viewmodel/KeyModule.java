package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Adds the view model's class name to a string set. The value must stay identical to the map key
 * in BindsModule, or the entry will not be paired with it.
 */
@dagger.Module
public final class KeyModule {
  // Counters stepped on every call; certain parities make the call throw.
  private static int branchCounter;

  private static int branchState = 1;

  @Provides
  @IntoSet
  public static String provide() {
    branchCounter = (branchState + 83) % 128;
    int step = branchState + 79;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return "br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel";
  }
}
