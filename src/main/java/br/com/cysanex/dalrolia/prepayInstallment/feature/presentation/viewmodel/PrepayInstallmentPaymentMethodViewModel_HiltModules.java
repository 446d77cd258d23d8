/*
 * Registers PrepayInstallmentPaymentMethodViewModel with Hilt's view model lookup. BindsModule
 * maps the view model as a ViewModel under its class name, and KeyModule adds the same name to the
 * key set after advancing two private counters.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrepayInstallmentPaymentMethodViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentPaymentMethodViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrepayInstallmentPaymentMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int unused = 2 % 2;
      // ~s + (s << 1) is s - 1, so next is toggleState + 21, and later result is reduced + 1.
      // toggleState starts at 1 and only this method changes it, so it stays odd, next stays even
      // and result odd, and neither throw runs; for example 1 gives 22, then 23.
      int shifted = toggleState + 22;
      int next = ~shifted + (shifted << 1);
      int reduced = next % 128;
      toggleFlag = reduced;
      if (next % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int toggled = reduced ^ 1;
      int carry = (reduced & 1) << 1;
      int result = (toggled & carry) + (carry | toggled);
      toggleState = result % 128;
      if (result % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentPaymentMethodViewModel";
    }

    private static int toggleState = 1;
    private static int toggleFlag;
  }
}
