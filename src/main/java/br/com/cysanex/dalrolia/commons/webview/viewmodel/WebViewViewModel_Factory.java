/*
 * Builds a WebViewViewModel from an analytics tracker and an auth info holder, pulling both from
 * their providers each time get() is called.
 */
package br.com.cysanex.dalrolia.commons.webview.viewmodel;

import javax.inject.Provider;
import dalrolia.AnalyticsTracker;
import dalrolia.AuthInfoHolder;

import dagger.internal.Factory;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  public WebViewViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Both providers are queried on every call, analytics first; whether the same instances come
    // back each time depends on how those providers are bound.
    return newInstance(analyticsProvider.get(), authenticationInfoProvider.get());
  }

  public static WebViewViewModel newInstance(AnalyticsTracker analytics,
      AuthInfoHolder authenticationInfo) {
    return new WebViewViewModel(analytics, authenticationInfo);
  }
}
