/*
 * Registers ApagViewModel with Hilt's view-model support. BindsModule puts the view model into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same string to the
 * key set. The two strings must stay identical for the map entry and the key-set entry to
 * correspond.
 */
package br.com.cysanex.dalrolia.homebank.features.apag.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApagViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.apag.viewmodel.ApagViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApagViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Shared call counters; their parity selects the branch taken.
    private static int sequence = 1;

    private static int lastSequence;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int current = sequence;
      int masked = current & 5;
      // masked + (c | 5) equals c + 5. This value is overwritten below before anything reads it.
      int next = masked - ~-(-(current ^ 5 | masked)) - 1;
      lastSequence = next % 128;
      int parity = next % 2;
      // (c ^ 105) + ((c & 105) << 1) is c + 105. With sequence at its starting 1 this gives 106,
      // which is even, so the key is returned.
      int step = (current ^ 0x69) + ((current & 0x69) << 1);
      lastSequence = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      // Must equal the @StringKey on BindsModule.binds character for character.
      return "br.com.cysanex.dalrolia.homebank.features.apag.viewmodel.ApagViewModel";
    }
  }
}
