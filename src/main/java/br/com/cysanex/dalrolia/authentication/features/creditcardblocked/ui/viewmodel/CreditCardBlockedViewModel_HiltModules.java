package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardBlockedViewModel_HiltModules {
@dagger.Module
public abstract static class BindsModule {
  /**
   * Registers the view model in the ViewModel map under its fully qualified class name. This key
   * must match the string contributed by KeyModule exactly.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CreditCardBlockedViewModel vm);
}

/**
 * Adds the view model's class name to a string set. The value must stay identical to the map key
 * in BindsModule, or the entry will not be paired with it.
 */
@dagger.Module
public static final class KeyModule {
  // Counters stepped on every call; certain parities make the call throw.
  private static int branchCounter;

  private static int branchState = 1;

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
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
}
