/*
 * Registers PrepayInstallmentSummaryViewModel with Hilt. BindsModule maps the view model as a
 * ViewModel under its class name, and KeyModule adds the same name to the key set.
 * KeyModule.provide() first rewrites its own counter.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrepayInstallmentSummaryViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrepayInstallmentSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private static int toggleBase;

    private static int toggleState = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int unused = 2 % 2;
      // Nothing assigns toggleBase, so base is 0. next works out to base + 53, then second = base
      // + 25 = 25 overwrites toggleState. second is therefore always odd, the division branch
      // never runs, and the key is always returned.
      int base = toggleBase;
      int common = base & 0x35;
      int doubled = (base ^ 0x35 | common) << 1;
      int negated = -(~common & (base | 0x35));
      int next = ((doubled | negated) << 1) - (doubled ^ negated);
      toggleState = next % 128;
      int parity = next % 2;
      int second = (base ^ 0x19) + ((base & 0x19) << 1);
      toggleState = second % 128;
      if (second % 2 == 0) {
        int crash = 95 / 0;
      }
      return "br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentSummaryViewModel";
    }
  }
}
