/*
 * Registers WebViewViewModel for Hilt's view model lookup: one module binds the instance into a
 * map keyed by its class name, and the other adds that same name to a key set.
 */
package br.com.cysanex.dalrolia.commons.webview.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.webview.viewmodel.WebViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the map entry and the key
      // set disagree.
      return "br.com.cysanex.dalrolia.commons.webview.viewmodel.WebViewViewModel";
    }
  }
}
