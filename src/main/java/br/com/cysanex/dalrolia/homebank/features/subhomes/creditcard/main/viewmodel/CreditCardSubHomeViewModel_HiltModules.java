/*
 * Registers CreditCardSubHomeViewModel with Hilt's view-model lookup. One module binds the class
 * into the ViewModel map under its fully qualified name. The other adds that same name to the key
 * set, so the two strings must match.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardSubHomeViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * Renaming or moving the class requires this key and the string returned by provide to change
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel.CreditCardSubHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardSubHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Rolling branch counters; the parity check below throws when it doesn't hold.
    private static int branchCounter;

    private static int branchSeed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // From branchSeed 1 this gives 18, even, and branchSeed becomes 39; each call adds 38, so
      // branchSeed stays odd and the throw is not reached.
      branchCounter = (branchSeed + 17) % 128;
      if (branchCounter % 2 != 0) {
        throw null;
      }
      branchSeed = (branchCounter + 21) % 128;
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel.CreditCardSubHomeViewModel";
    }
  }
}
