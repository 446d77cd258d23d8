/*
 * Registers LastEntriesViewModel with Hilt's view-model support: BindsModule puts the concrete
 * view model into the ViewModel map under its fully qualified class name, and KeyModule adds the
 * identical string to the key set, so the two strings have to match.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastEntriesViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LastEntriesViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Rolling counters; some of their parities deliberately abort the call.
    private static int flowIndex = 1;
    private static int flowKey;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // flowKey is never written here, so next is always 29 (odd), flowIndex always becomes 29,
      // and this always returns the key.
      int next = flowKey + 29;
      flowIndex = next % 128;
      if (next % 2 == 0) {
        throw new NullPointerException();
      }
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel";
    }
  }
}
