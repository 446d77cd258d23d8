/*
 * Registers HireInsuranceViewModel with Hilt. The abstract module binds the ViewModel into the
 * ViewModel map under its class name, and the key module adds that name to the key set. The key
 * provider has no branch and returns the constant string on every call.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HireInsuranceViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.parcele.ui.viewmodel.HireInsuranceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HireInsuranceViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters driving the scrambled parity checks below.
    private static int secondaryCounter;

    private static int primaryCounter = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int current = secondaryCounter;
      // The XOR plus the shifted AND is current + 0x1d. primaryCounter then ends as current + 31.
      // secondaryCounter is never written in this method, so starting from 0 every call leaves
      // primaryCounter at 31.
      int next = (current ^ 0x1d) + ((current & 0x1d) << 1);
      primaryCounter = next % 128;
      int parity = next % 2;
      int after = current + 31;
      primaryCounter = after % 128;
      int afterParity = after % 2;
      return "br.com.cysanex.dalrolia.parcele.ui.viewmodel.HireInsuranceViewModel";
    }
  }

}
