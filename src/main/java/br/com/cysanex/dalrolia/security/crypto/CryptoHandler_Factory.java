/*
 * Builds a CryptoHandler from the AppConfig that the injected provider supplies, and looks that
 * config up again on every get() call.
 */
package br.com.cysanex.dalrolia.security.crypto;

import dalrolia.AppConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class CryptoHandler_Factory implements Factory {
  private final Provider<AppConfig> csfConfigProvider;

  public CryptoHandler_Factory(Provider<AppConfig> csfConfigProvider) {
    this.csfConfigProvider = csfConfigProvider;
  }

  @Override
  public CryptoHandler get() {
    // The config is looked up only when a handler is requested, not when the factory is built.
    return newInstance(csfConfigProvider.get());
  }

  public static CryptoHandler newInstance(AppConfig csfConfig) {
    return new CryptoHandler(csfConfig);
  }
}
