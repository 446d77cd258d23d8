/*
 * Registers MaintenanceViewModel with Hilt's view-model lookup. KeyModule adds its fully qualified
 * name to the key set, and BindsModule maps the view model under that same string, so the two
 * literals must match.
 */
package br.com.cysanex.dalrolia.features.maintenance.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenanceViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    // Counters behind the parity checks below.
    private static int pulse = 1;

    private static int marks;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int slot = (2 % 2);
      int post = pulse;
      int common = post & 0x31;
      // rev equals post + 0x31, and cmd below equals wrapped + 0x3d. With pulse 1, marks becomes
      // 50 and pulse becomes 111, which is odd, so the name is returned.
      int rev = ((post | 0x31) & ~common) - ~(common << 1) - 1;
      int wrapped = rev % 128;
      marks = wrapped;
      int mode = (rev % 2);
      int cmd = (wrapped & 0x3d) - ~-(-(wrapped | 0x3d)) - 1;
      pulse = (cmd % 128);
      if (cmd % 2 == 0) {
        int trap = 84 / 0;
      }
      return "br.com.cysanex.dalrolia.features.maintenance.viewmodel.MaintenanceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.features.maintenance.viewmodel.MaintenanceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MaintenanceViewModel vm);
  }
}
