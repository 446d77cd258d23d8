/*
 * Registers PersonalInsuranceViewModel with Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the key
 * set. Both strings must stay identical for the lookup to match.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalInsuranceViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel.PersonalInsuranceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalInsuranceViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Rolling counters kept in step on every call.
    private static int pendingIndex = 1;

    private static int lastIndex;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The counters do not affect the returned key. From lastIndex 0, the first call gives
      // pendingIndex 41 and lastIndex (41 + 81) % 128 = 122.
      pendingIndex = (lastIndex + 41) % 128;
      lastIndex = (pendingIndex + 81) % 128;
      return "br.com.cysanex.dalrolia.homebank.features.personalinsurance.viewmodel.PersonalInsuranceViewModel";
    }
  }
}
