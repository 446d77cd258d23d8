/*
 * Registers AccountBlockedNotificationViewModel with Hilt's view-model lookup. BindsModule binds
 * the view model into a map keyed by its fully qualified class name. KeyModule adds that same name
 * to the key set. Renaming or moving the class requires changing both strings together, or lookup
 * for this view model fails.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountBlockedNotificationViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel.AccountBlockedNotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Opaque counters; they are updated but never change a result.
    private static int opaqueSeed = 1;

    private static int opaqueState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int i = 2 % 2;
      int i1 = opaqueSeed;
      int i2 = (i1 ^ 0x17 | i1 & 0x17) << 1;
      int i3 = -(i1 & ~0x17 | ~i1 & 0x17);
      int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
      opaqueState = i4 % 128;
      if (i4 % 2 != 0) {
        int i5 = 26 / 0;
      }
      i1 += 18;
      int i5 = -2 - ~i1;
      opaqueState = i5 % 128;
      int i6 = i5 % 2;
      // The fully qualified class name of AccountBlockedNotificationViewModel, the same value used
      // as the map key in BindsModule.
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.blocked.viewmodel.AccountBlockedNotificationViewModel";
    }
  }
}
