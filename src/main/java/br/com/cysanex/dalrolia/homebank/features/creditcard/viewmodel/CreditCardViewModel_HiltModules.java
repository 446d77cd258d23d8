/*
 * Hilt modules that register CreditCardViewModel. BindsModule maps the concrete view model into
 * Hilt's ViewModel map, keyed by its qualified class name. KeyModule adds the same name to the key
 * set so the view model factory recognises it.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel.CreditCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    // Rolling counters; an even result aborts the call.
    private static int sequenceCounter = 1;
    private static int checksumState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      sequenceCounter = (checksumState + 67) % 128;
      // checksumState is never written in this class, so it stays 0 and sequenceCounter ends at
      // 85. That value is odd, so the key is always returned.
      sequenceCounter = (checksumState + 85) % 128;
      if (sequenceCounter % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel.CreditCardViewModel";
    }
  }
}
