/*
 * Registers FirstAccessViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to the key set, and BindsModule places the view model into the ViewModel map
 * under that same string, so the two literals must stay identical.
 */
package br.com.cysanex.dalrolia.features.firstaccess.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FirstAccessViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    // Counters behind the parity checks below.
    private static int handlerActive = 1;

    private static int tasks;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int entry = (2 % 2);
      int step = tasks;
      // Both expressions add a constant to tasks, first 0x33 and then 0x75. With tasks 0,
      // handlerActive ends at 117, and neither parity affects the returned name.
      int event = (step & 0x33) + (step | 0x33);
      handlerActive = (event % 128);
      int dispatch = (event % 2);
      int envelope = ((step | 0x75) << 1) - (step ^ 0x75);
      handlerActive = (envelope % 128);
      int dispatched = (envelope % 2);
      return "br.com.cysanex.dalrolia.features.firstaccess.viewmodel.FirstAccessViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.features.firstaccess.viewmodel.FirstAccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FirstAccessViewModel vm);
  }
}
