/*
 * Declares the Hilt modules that register ChangeNicknameViewModel. KeyModule adds the view model's
 * fully qualified class name to the key set marked HiltViewModelMap.KeySet. BindsModule puts the
 * view model into the ViewModel map under the same string key, so the two strings must match for
 * the lookup to succeed.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeNicknameViewModel_HiltModules {
  @Module
  public static final class KeyModule {
    // Counters whose parity selects the branches taken below.
    private static int state;

    private static int seed = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      // Adds 25 to state and stores the result mod 128 in seed; with state at 0 this gives 25,
      // which is odd, so execution continues to the return.
      int current = state + 25;
      int next = current % 128;
      seed = next;
      if (current % 2 == 0) {
        throw null;
      }
      int masked = next & 0x5d;
      int updated = ((next | 0x5d) & ~masked) + (masked << 1);
      state = updated % 128;
      int parity = updated % 2;
      // Must stay identical to the StringKey on binds below.
      return "br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel.ChangeNicknameViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel.ChangeNicknameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeNicknameViewModel changeNicknameViewModel);
  }
}
