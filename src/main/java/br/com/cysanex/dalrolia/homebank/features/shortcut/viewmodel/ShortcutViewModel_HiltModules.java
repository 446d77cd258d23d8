/*
 * Registers ShortcutViewModel with Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the key
 * set, so the two strings must stay identical.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShortcutViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel.ShortcutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShortcutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters stepped on every call; some parities end in a deliberate throw.
    private static int flowState = 1;

    private static int flowCounter;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      int initialized = 2;
      int initCopy = (2 % initialized);
      // flowCounter is never assigned in this class, so it stays 0 and newIndex is always 99.
      // Because 99 is odd, the method always returns the name.
      int index = flowCounter;
      int newIndex = ((index ^ 99) + ((index & 99) << 1));
      flowState = (newIndex % 128);
      if (newIndex % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      String str = "br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel.ShortcutViewModel";
      return str;
    }
  }
}
