/*
 * Registers ApagBlockedNotificationViewModel with Hilt. BindsModule binds it into the Hilt
 * ViewModel map under its fully qualified class name. KeyModule.provide adds that identical name
 * to the Hilt view model key set.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApagBlockedNotificationViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.viewmodel.ApagBlockedNotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ApagBlockedNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters advanced by the arithmetic in provide().
    private static int stateTwo = 1;

    private static int stateOne = 0;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int counter = stateTwo;
      // stateTwo is never assigned in this module, so every call starts from 1. step1 is then 70,
      // which is even, and the same path repeats on every call.
      int step1 = counter + 69;
      stateOne = step1 % 128;
      if (step1 % 2 != 0) {
        throw null;
      }
      int masked = counter & 0x51;
      int combined = counter ^ 0x51 | masked;
      // (masked & combined) + (combined | masked) is (c & 0x51) + (c | 0x51), that is counter +
      // 81. With counter 1 this is 82, so stateOne ends at 82 and the string is returned.
      int step2 = (masked & combined) + (combined | masked);
      stateOne = step2 % 128;
      if (step2 % 2 != 0) {
        throw null;
      }
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.apag.blocked.viewmodel.ApagBlockedNotificationViewModel";
    }
  }
}
