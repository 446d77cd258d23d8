/*
 * Hilt modules that register CompleteRegistrationViewModel. BindsModule puts the view model into
 * Hilt's ViewModel map under its fully qualified class name. KeyModule contributes that same name
 * to the key set, and the two strings have to match for lookup by key to find the binding.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteRegistrationViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel.CompleteRegistrationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CompleteRegistrationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Rolling counters; an odd result aborts the call.
    private static int sequenceCounter = 1;
    private static int checksumState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Nothing in this class writes sequenceCounter, so it stays 1 and checksumState is always (1
      // + 9) % 128 = 10. That value is even, so the key is returned.
      checksumState = (sequenceCounter + 9) % 128;
      if (checksumState % 2 != 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel.CompleteRegistrationViewModel";
    }
  }
}
