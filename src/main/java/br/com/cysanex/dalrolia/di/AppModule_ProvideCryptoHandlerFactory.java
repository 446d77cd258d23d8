/*
 * Supplies the CryptoHandler that AppModule.provideCryptoHandler creates from an AppConfig. get
 * calls getInstance, which resolves the AppConfig and hands it with the module to the static
 * provideCryptoHandler. That method null-checks the module's result. The static counters
 * dispatchState and rotatingIndex are shared by all instances and rewritten at each step from the
 * other's current value.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.crypto.CryptoHandler;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCryptoHandlerFactory implements Factory {
  // Opaque-predicate state, rewritten on every call.
  private static int dispatchState = 1;

  private static int rotatingIndex;

  private final AppModule module;

  private final Provider<AppConfig> appConfigProvider;

  public AppModule_ProvideCryptoHandlerFactory(
      AppModule module, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = rotatingIndex;
    // 2(seed | 0x16) - (seed ^ 0x16) - 1 = seed + 21; from 0 that gives 21.
    int mixed = ((seed | 0x16) << 1) - (seed ^ 0x16) - 1;
    dispatchState = mixed % 128;
    if (mixed % 2 == 0) {
      getInstance();
      throw null;
    }
    CryptoHandler handler = getInstance();
    int seed2 = dispatchState;
    // The inner sum is seed + 56, and -2 - ~y is y - 1, so this is seed + 55.
    int mixed2 = -2 - ~((seed2 ^ 0x38) + ((seed2 & 0x38) << 1));
    rotatingIndex = mixed2 % 128;
    if (mixed2 % 2 != 0) {
      int crash = 66 / 0;
    }
    return handler;
  }

  public CryptoHandler getInstance() {
    int zero = 2 % 2;
    int seed = dispatchState;
    int low = seed & 0x3f;
    int high = -(-(seed | 0x3f));
    // high is seed | 0x3f because the double negation cancels. high ^ low equals high - low, so
    // the result is high + low = seed + 63.
    int mixed = ((low | high) << 1) - (high ^ low);
    rotatingIndex = mixed % 128;
    if (mixed % 2 != 0) {
      appConfigProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    AppModule module = this.module;
    AppConfig appConfig = appConfigProvider.get();
    int seed2 = rotatingIndex;
    int low2 = seed2 & 5;
    int doubled = (seed2 ^ 5 | low2) << 1;
    int negated = -((seed2 | 5) & ~low2);
    // Reduces to doubled + negated = 2(seed | 5) - (seed ^ 5) = seed + 5.
    int mixed2 = ((doubled | negated) << 1) - (negated ^ doubled);
    dispatchState = mixed2 % 128;
    if (mixed2 % 2 == 0) {
      provideCryptoHandler(module, appConfig);
      throw null;
    }
    return provideCryptoHandler(module, appConfig);
  }

  public static CryptoHandler provideCryptoHandler(AppModule instance, AppConfig appConfig) {
    int zero = 2 % 2;
    int seed = dispatchState;
    int low = seed & 0x3f;
    // Same seed + 63 as getInstance's first step, but read from dispatchState.
    int mixed = ((seed | 0x3f) & ~low) + (low << 1);
    rotatingIndex = mixed % 128;
    int parity = mixed % 2;
    // Throws NullPointerException if the module returned null.
    CryptoHandler crypto = Preconditions.checkNotNullFromProvides(instance.provideCryptoHandler(appConfig));
    if (parity != 0) {
      int crash = 66 / 0;
    }
    // rotatingIndex + 21, stored back into dispatchState.
    int mixed2 = rotatingIndex + 21;
    dispatchState = mixed2 % 128;
    if (mixed2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return crypto;
  }
}
