package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * BindsModule's StringKey and KeyModule.provide() must name the same class, character for
 * character. If they differ, the key set and the map of view models fall out of step.
 */
public final class InvoiceViewModel_HiltModules {
  /**
   * Binds {@link InvoiceViewModel} into the view model map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel.InvoiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  /**
   * Contributes the class name of {@link InvoiceViewModel} to the set of view model keys.
   */
  @dagger.Module
  public static final class KeyModule {
    // Counters mixed on each call; their parity guards the trap branch below.
    private static int invoiceViewModel_HiltModules_KeyModuleSeed = 1;

    private static int invoiceViewModel_HiltModules_KeyModuleHelper;

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provide() {
      int i = 2 % 2;
      int seed = invoiceViewModel_HiltModules_KeyModuleSeed;
      int masked = seed & 0x33;
      // Equals seed + 0x33. With seed 1 this gives 52, which is even, so the division below is
      // skipped and the key is returned.
      int sum = masked + (seed ^ 0x33 | masked);
      int next = sum % 128;
      invoiceViewModel_HiltModules_KeyModuleHelper = next;
      if (sum % 2 != 0) {
        int trap = 62 / 0;
      }
      int carried = next & 0x41;
      // Reduces to next + 0x41, because ~-x is x - 1.
      int mixed = ((next ^ 0x41 | carried) << 1) - ~-((next | 0x41) & ~carried) - 1;
      invoiceViewModel_HiltModules_KeyModuleSeed = mixed % 128;
      int parity = mixed % 2;
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel.InvoiceViewModel";
    }
  }
}
