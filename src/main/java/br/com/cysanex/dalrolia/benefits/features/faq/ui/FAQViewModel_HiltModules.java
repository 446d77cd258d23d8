/*
 * Registers FAQViewModel with Hilt's view-model lookup through two Dagger modules: BindsModule
 * puts the instance into a map under a string key, and KeyModule adds that same key to a set.
 */
package br.com.cysanex.dalrolia.benefits.features.faq.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FAQViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The StringKey here must equal the string KeyModule returns, or the map entry and the key set
     * no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.benefits.features.faq.ui.FAQViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FAQViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      String key = "br.com.cysanex.dalrolia.benefits.features.faq.ui.FAQViewModel";
      return key;
    }
  }
}
