/*
 * Supplies the WebViewViewModel key string from KeyModule, throwing NullPointerException if the
 * module method ever returns null.
 */
package br.com.cysanex.dalrolia.commons.webview.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebViewViewModel_HiltModules.KeyModule.provide());
  }
}
