/*
 * Registers CardDuplicateViewModel with Hilt's view-model lookup. BindsModule binds the view model
 * into the ViewModel map under its fully qualified class name, and KeyModule contributes that same
 * string to the key set, so both entries share one key.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardDuplicateViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardDuplicateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // State counters; the parity check below aborts on an unexpected value.
    private static int sequenceState = 1;
    private static int resultState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // From sequenceState 1, step is 52, which is even, so the check passes and the key string is
      // returned.
      int step = sequenceState + 51;
      resultState = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      sequenceState = (resultState + 103) % 128;
      return "br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel.CardDuplicateViewModel";
    }
  }
}
