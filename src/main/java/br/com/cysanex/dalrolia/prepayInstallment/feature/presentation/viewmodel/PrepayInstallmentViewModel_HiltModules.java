/*
 * Declares two Dagger modules that register PrepayInstallmentViewModel with Hilt. BindsModule adds
 * the view model to the HiltViewModelMap under its fully qualified class name, and KeyModule adds
 * that same name to the HiltViewModelMap.KeySet.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrepayInstallmentViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrepayInstallmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string equals the @StringKey on binds, since the key set and the map entry both
      // identify the view model by it.
      return "br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.viewmodel.PrepayInstallmentViewModel";
    }
  }
}
