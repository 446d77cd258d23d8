/*
 * Registers ShortcutEditViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds the same name
 * to the key set. The two strings must stay identical, or the ViewModel is not found under its
 * key.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShortcutEditViewModel_HiltModules {

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel.ShortcutEditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShortcutEditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters of the parity checks; an unexpected parity leads into a failing path.
    private static int callState;
    private static int initState = 1;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int zero = 2 % 2;
      int state = callState;
      int masked = state & 0x47;
      int merged = state | 0x47;
      // Equals callState + 0x47. From the starting 0 this is 71, which is odd, so the method goes
      // on to return the key.
      int next = ((masked | merged) << 1) - (merged ^ masked);
      int reduced = next % 128;
      initState = reduced;
      if (next % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      int low = reduced & 0x6d;
      // Equals reduced + 0x6d, which is 180 for 71, leaving callState at 52 for the next call. Its
      // parity is not checked.
      int sum = low - ~(reduced ^ 0x6d | low) - 1;
      callState = sum % 128;
      int parity = sum % 2;
      return "br.com.cysanex.dalrolia.homebank.features.shortcutedit.viewmodel.ShortcutEditViewModel";
    }
  }
}
