/*
 * Registers MyInstallmentViewModel with Hilt's view model lookup in two modules that must use the
 * same class-name string as their key.
 */
package br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyInstallmentViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model into the map of ViewModel instances, keyed by its fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel.MyInstallmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyInstallmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    /**
     * Contributes the same class name to Hilt's key set, so this string must stay equal to the map
     * key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.parcele.installments.presentation.viewmodel.MyInstallmentViewModel";
    }
  }
}
