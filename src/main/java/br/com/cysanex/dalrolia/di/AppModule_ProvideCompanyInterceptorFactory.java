/*
 * Supplies the CompanyInterceptor that AppModule.provideCompanyInterceptor builds from an
 * AppConfig. get calls getInstance, which takes the AppConfig from its provider and passes it with
 * the module to the static provideCompanyInterceptor, where a null result is rejected.
 * dispatchState and rotatingIndex are static and shared by all instances. Each method sets one of
 * them from the other, so their values depend on the order of calls.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.interceptor.CompanyInterceptor;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCompanyInterceptorFactory implements Factory {
  // Opaque-predicate state, rewritten on every call.
  private static int dispatchState = 1;

  /**
   * Starts at 0 and stays in 0..127, since each write is a non-negative sum taken modulo 128.
   */
  private static int rotatingIndex;

  private final AppModule module;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_ProvideCompanyInterceptorFactory(
      AppModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = rotatingIndex;
    int low = seed & 0x65;
    // -~-(-x) - 1 adds x, so mixed is (seed & 0x65) + (seed | 0x65) = seed + 101; from 0 that is
    // 101.
    int mixed = low - ~-(-(seed ^ 0x65 | low)) - 1;
    dispatchState = mixed % 128;
    CompanyInterceptor interceptor;
    if (mixed % 2 == 0) {
      interceptor = getInstance();
      int crash = 64 / 0;
    } else {
      interceptor = getInstance();
    }
    int seed2 = dispatchState;
    int flipped = seed2 & ~0x4b | ~seed2 & 0x4b;
    int carry = (seed2 & 0x4b) << 1;
    // flipped is seed ^ 0x4b and carry is twice seed & 0x4b; XOR plus doubled AND adds them,
    // giving seed + 75.
    int mixed2 = (flipped ^ carry) + ((carry & flipped) << 1);
    rotatingIndex = mixed2 % 128;
    int parity2 = mixed2 % 2;
    return interceptor;
  }

  public CompanyInterceptor getInstance() {
    int zero = 2 % 2;
    int seed = dispatchState;
    // The inner part is seed + 10, and -2 - ~y is y - 1, so this is seed + 9; e.g. dispatchState
    // 101 gives 110.
    int mixed = -2 - ~(((seed | 0xa) << 1) - (seed ^ 0xa));
    rotatingIndex = mixed % 128;
    int parity = mixed % 2;
    AppModule module = this.module;
    AppConfig appConfig = appConfigProvider.get();
    int seed2 = rotatingIndex;
    int low2 = seed2 & 0x1b;
    int high2 = seed2 ^ 0x1b | low2;
    // low2 is a bit-subset of high2, so the sum is (seed & 0x1b) + (seed | 0x1b) = seed + 27.
    int mixed2 = (low2 & high2) + (high2 | low2);
    dispatchState = mixed2 % 128;
    if (mixed2 % 2 == 0) {
      provideCompanyInterceptor(module, appConfig);
      ((Object) null).hashCode();
      throw null;
    }
    CompanyInterceptor interceptor = provideCompanyInterceptor(module, appConfig);
    int seed3 = rotatingIndex;
    // Equals (seed ^ 0x27) + 2(seed & 0x27), i.e. seed + 39.
    int mixed3 = (seed3 & ~0x27 | ~seed3 & 0x27) - ~-(-((seed3 & 0x27) << 1)) - 1;
    dispatchState = mixed3 % 128;
    if (mixed3 % 2 == 0) {
      throw null;
    }
    return interceptor;
  }

  public static CompanyInterceptor provideCompanyInterceptor(AppModule instance, AppConfig appConfig) {
    int zero = 2 % 2;
    int seed = dispatchState;
    // 2(seed | 0x5b) - (seed ^ 0x5b) = seed + 91; this rotatingIndex is overwritten below before
    // the method returns.
    int mixed = ((seed ^ 0x5b | seed & 0x5b) << 1) - (~seed & 0x5b | seed & ~0x5b);
    rotatingIndex = mixed % 128;
    int parity = mixed % 2;
    // checkNotNullFromProvides throws NullPointerException if the module method returned null.
    CompanyInterceptor interceptor = Preconditions.checkNotNullFromProvides(instance.provideCompanyInterceptor(appConfig));
    int seed2 = dispatchState;
    int low2 = seed2 & 1;
    // (seed & 1) + (seed | 1) = seed + 1, read from dispatchState again, so rotatingIndex ends as
    // dispatchState + 1.
    int mixed2 = low2 - ~(seed2 ^ 1 | low2) - 1;
    rotatingIndex = mixed2 % 128;
    int parity2 = mixed2 % 2;
    return interceptor;
  }
}
