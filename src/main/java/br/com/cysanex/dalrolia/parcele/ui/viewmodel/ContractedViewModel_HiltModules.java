/*
 * Registers ContractedViewModel with Hilt in two parts. One module binds the ViewModel into Hilt's
 * ViewModel map under its fully qualified class name. The other adds that same name to Hilt's
 * ViewModel key set, so both strings are identical.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContractedViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Dagger implements this abstract method. It adds no construction logic and only exposes the
     * injected ContractedViewModel as a map entry of type ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.parcele.ui.viewmodel.ContractedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContractedViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters driving the scrambled parity checks below.
    private static int primaryCounter = 1;

    private static int secondaryCounter;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int current = primaryCounter;
      int flipped = current ^ 0x39;
      // The expression equals primaryCounter + 0x39. With primaryCounter at its initial 1 this
      // gives 58, which is stored as 58 and is even. primaryCounter is not written in this method,
      // so repeated calls keep producing 58.
      int next = ((current & 0x39 | flipped) << 1) - ~-flipped - 1;
      secondaryCounter = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.parcele.ui.viewmodel.ContractedViewModel";
    }
  }

}
