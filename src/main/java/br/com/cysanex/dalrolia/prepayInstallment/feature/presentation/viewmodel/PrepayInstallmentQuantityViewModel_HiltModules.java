/*
 * Registers PrepayInstallmentQuantityViewModel with Hilt. BindsModule maps the view model as a
 * ViewModel under its class name, and KeyModule adds the same name to the key set.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrepayInstallmentQuantityViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentQuantityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrepayInstallmentQuantityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private static int toggleSeed = 1;
    private static int toggleState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int unused = 2 % 2;
      // Nothing in this class assigns toggleState, so step is always 31 and odd, the throw branch
      // is skipped, and toggleSeed ends at 31 on every call.
      int step = toggleState + 31;
      toggleSeed = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentQuantityViewModel";
    }
  }
}
