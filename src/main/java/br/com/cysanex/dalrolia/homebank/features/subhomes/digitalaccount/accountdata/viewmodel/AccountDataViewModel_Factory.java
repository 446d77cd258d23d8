/*
 * Dagger factory that builds an AccountDataViewModel from three providers. get() delegates to
 * getViewModel(), which pulls one value from each provider in the order analytics, user info,
 * router. It then hands them to the static newInstance, which calls the constructor with those
 * arguments. Nothing is cached, so each get() returns a freshly constructed view model.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.viewmodel;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class AccountDataViewModel_Factory implements Factory {
  // Opaque counters; they are updated but never change a result.
  private static int opaqueSeed = 1;

  private static int opaqueState;

  /**
   * Providers are held rather than resolved values, so each build asks the binding again and
   * receives whatever instance its scope supplies.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<Router> routerProvider;

  /**
   * Only stores the providers. No dependency is resolved until a view model is requested.
   */
  public AccountDataViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<Router> routerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Returns Object because the raw Factory type is implemented. Callers receive the
   * AccountDataViewModel from getViewModel as an Object.
   */
  @Override
  public Object get() {
    final int i = 2 % 2;
    int i1 = opaqueSeed;
    int i2 = (i1 & 0x30) + (i1 | 0x30);
    int i3 = ~i2 + ( i2 << 1 );
    opaqueState = i3 % 128;
    int i4 = i3 % 2;
    final AccountDataViewModel ad = getViewModel();
    int i5 = opaqueSeed + 34;
    int i6 = ~i5 + (i5 << 1);
    opaqueState = i6 % 128;
    int i7 = i6 % 2;
    return ad;
  }

  public AccountDataViewModel getViewModel() {
    int i = 2 % 2;
    int i1 = opaqueSeed;
    int i2 = ((i1 ^ 0xb | i1 & 0xb) << 1) - ~-(~i1 & 0xb | i1 & ~0xb) - 1;
    opaqueState = i2 % 128;
    int i3 = i2 % 2;
    // Dependencies are resolved one at a time in constructor-argument order. A provider that
    // throws stops the build before any later provider is called.
    AnalyticsTracker analytics = analyticsProvider.get();
    int i4 = opaqueSeed;
    int i5 = ((i4 ^ 0x51 | i4 & 0x51) << 1) - ~-(~i4 & 0x51 | i4 & ~0x51) - 1;
    opaqueState = i5 % 128;
    int i6 = i5 % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    Provider<Router> routerProvider = this.routerProvider;
    int i7 = opaqueSeed;
    int i8 = (i7 ^ 0x1f) + ((i7 & 0x1f) << 1);
    opaqueState = i8 % 128;
    int i9 = i8 % 2;
    Router router = routerProvider.get();
    AccountDataViewModel model;
    if (i9 != 0) {
      model = newInstance(analytics, userInfo, router);
      int i10 = 75 / 0;
    } else {
      model = newInstance(analytics, userInfo, router);
    }
    int i10 = opaqueSeed;
    int i11 = i10 & 0x11;
    int i12 = (i10 ^ 0x11 | i11) << 1;
    int i13 = -((i10 | 0x11) & ~i11);
    int i14 = (i12 & i13) + (i13 | i12);
    opaqueState = i14 % 128;
    int i15 = i14 % 2;
    return model;
  }

  /**
   * Static so that code which already holds the three dependencies can construct the view model
   * without a factory instance. The argument order matches the constructor exactly.
   */
  public static AccountDataViewModel newInstance(AnalyticsTracker analytics,
      UserInfoHolder userInfoHolder, Router router) {
    final int i = 2 % 2;
    AccountDataViewModel model = new AccountDataViewModel(analytics, userInfoHolder, router);
    int i1 = opaqueState + 51;
    opaqueSeed = i1 % 128;
    int i2 = i1 % 2;
    return model;
  }
}
