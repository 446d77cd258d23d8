/*
 * Dagger factory that builds ProductsViewModel from two providers. get() delegates to
 * createInstance(), which first pulls an AnalyticsTracker and then an AppConfig. It hands both to
 * the static newInstance(), the only place the constructor is called. Each step also rewrites the
 * static counters flowState and flowCheck, whose values never reach the returned object.
 */
package br.com.cysanex.dalrolia.features.products.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductsViewModel_Factory implements Factory {
  /**
   * Read on every createInstance call; whether a new object comes back depends on how the provider
   * is scoped.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  public ProductsViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppConfig> appConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    int i2 = 2 % 2;
    int i3 = flowState;
    // (i3 & 0x19) + (i3 | 0x19) equals i3 + 0x19, so from flowState 1 this gives 26.
    int i4 = (i3 & 0x19) + (i3 | 0x19);
    flowCheck = i4 % 128;
    int i5 = i4 % 2;
    ProductsViewModel productsViewModelCreateInstance = createInstance();
    int i6 = flowCheck;
    int i7 = i6 & 0x4f;
    int i8 = i6 ^ 0x4f | i7;
    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
    flowState = i9 % 128;
    if (i9 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return productsViewModelCreateInstance;
  }

  // Control-flow counters; only their parity decides the trap branches.
  private static int flowState = 1;
  private static int flowCheck;

  /**
   * The providers are read in a fixed order: analytics first, then configuration, then
   * construction.
   */
  public ProductsViewModel createInstance() {
    int i2 = 2 % 2;
    int i3 = flowCheck;
    int i4 = (i3 & 0x15) + (i3 | 0x15);
    flowState = i4 % 128;
    int i5 = i4 % 2;
    AnalyticsTracker analyticsTracker = analyticsProvider.get();
    int i6 = flowCheck;
    int i7 = (i6 ^ 0x69) + ((i6 & 0x69) << 1);
    flowState = i7 % 128;
    int i8 = i7 % 2;
    AppConfig appConfig = appConfigProvider.get();
    int i9 = flowCheck;
    int i10 = i9 ^ 0x6d;
    int i11 = ((i9 & 0x6d | i10) << 1) - ~-i10 - 1;
    flowState = i11 % 128;
    int i12 = i11 % 2;
    ProductsViewModel productsViewModel = newInstance(analyticsTracker, appConfig);
    int i13 = flowState;
    int i14 = ((i13 | 0x6f) << 1) - ~-(~i13 & 0x6f | i13 & ~0x6f) - 1;
    flowCheck = i14 % 128;
    int i15 = i14 % 2;
    return productsViewModel;
  }

  /**
   * Being static, this can build the view model from values already at hand, without a factory
   * instance.
   */
  public static ProductsViewModel newInstance(AnalyticsTracker analytics, AppConfig appConfig) {
    int i2 = 2 % 2;
    ProductsViewModel productsViewModel = new ProductsViewModel(analytics, appConfig);
    int i3 = flowCheck + 43;
    flowState = i3 % 128;
    int i4 = i3 % 2;
    return productsViewModel;
  }
}
