/*
 * Supplies a CryptoInterceptor that AppModule.provideCryptoInterceptor builds from a CryptoHandler
 * and an AuthInfoHolder. get calls getInstance, which fetches the handler and then the auth holder
 * from their providers. It passes both with the module to the static provideCryptoInterceptor,
 * which throws if the module returns null. The static dispatchState and rotatingIndex are shared
 * across instances; each step sets one from the other, so their values depend on call order.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.crypto.CryptoHandler;
import br.com.cysanex.dalrolia.security.network.interceptor.CryptoInterceptor;

import dalrolia.AuthInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCryptoInterceptorFactory implements Factory {
  // Opaque-predicate state, rewritten on every call.
  private static int dispatchState = 1;

  /**
   * Starts at 0; every write keeps it in 0..127.
   */
  private static int rotatingIndex;

  private final AppModule module;

  private final Provider<CryptoHandler> cryptoHandlerProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  public AppModule_ProvideCryptoInterceptorFactory(
      AppModule module,
      Provider<CryptoHandler> cryptoHandlerProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider) {
    this.module = module;
    this.cryptoHandlerProvider = cryptoHandlerProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    // rotatingIndex + 53; from 0 this gives 53.
    int mixed = rotatingIndex + 53;
    dispatchState = mixed % 128;
    int parity = mixed % 2;
    CryptoInterceptor interceptor = getInstance();
    int seed2 = dispatchState;
    int low2 = seed2 & 0x71;
    // Equals seed + 0x71 = seed + 113; e.g. 53 gives 166, stored as 38.
    int mixed2 = ((seed2 | 0x71) & ~low2) + (low2 << 1);
    rotatingIndex = mixed2 % 128;
    int parity2 = mixed2 % 2;
    return interceptor;
  }

  public CryptoInterceptor getInstance() {
    int zero = 2 % 2;
    int seed = rotatingIndex;
    int low = seed & 0x51;
    int high = seed ^ 0x51 | low;
    // low is a bit-subset of high, so the sum is (seed & 0x51) + (seed | 0x51) = seed + 81.
    int mixed = (low & high) + (high | low);
    dispatchState = mixed % 128;
    if (mixed % 2 == 0) {
      cryptoHandlerProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    AppModule module = this.module;
    // The handler is fetched before the auth holder, matching the argument order of
    // provideCryptoInterceptor.
    CryptoHandler cryptoHandler = cryptoHandlerProvider.get();
    AuthInfoHolder authenticationInfo = authenticationInfoProvider.get();
    int seed2 = rotatingIndex;
    int low2 = seed2 & 0x53;
    int high2 = (seed2 | 0x53) & ~low2;
    int carry2 = -(-(low2 << 1));
    // high2 is seed ^ 0x53 and carry2 twice seed & 0x53; their sum is seed + 83.
    int mixed2 = (high2 ^ carry2) + ((high2 & carry2) << 1);
    dispatchState = mixed2 % 128;
    int parity2 = mixed2 % 2;
    CryptoInterceptor interceptor = provideCryptoInterceptor(module, cryptoHandler, authenticationInfo);
    int seed3 = dispatchState;
    int high3 = seed3 | 3;
    // (seed | 3) & ~(seed & 3) is seed ^ 3, so this is 2(seed | 3) - (seed ^ 3) = seed + 3.
    int mixed3 = (high3 << 1) - (~(seed3 & 3) & high3);
    rotatingIndex = mixed3 % 128;
    int parity3 = mixed3 % 2;
    return interceptor;
  }

  public static CryptoInterceptor provideCryptoInterceptor(AppModule instance, CryptoHandler cryptoHandler,
      AuthInfoHolder authenticationInfo) {
    int zero = 2 % 2;
    int seed = rotatingIndex;
    int low = seed & 0x3b;
    // Equals seed + 0x3b = seed + 59.
    int mixed = ((seed | 0x3b) & ~low) + (low << 1);
    dispatchState = mixed % 128;
    int parity = mixed % 2;
    // Throws NullPointerException if the module method returned null.
    CryptoInterceptor interceptor = Preconditions.checkNotNullFromProvides(
        instance.provideCryptoInterceptor(cryptoHandler, authenticationInfo));
    int seed2 = dispatchState;
    int high2 = seed2 | 0x4f;
    int doubled = high2 << 1;
    int negated = -(~(seed2 & 0x4f) & high2);
    // Reduces to doubled + negated = 2(seed | 0x4f) - (seed ^ 0x4f) = seed + 79.
    int mixed2 = ((doubled | negated) << 1) - (negated ^ doubled);
    rotatingIndex = mixed2 % 128;
    if (mixed2 % 2 != 0) {
      throw null;
    }
    return interceptor;
  }
}
