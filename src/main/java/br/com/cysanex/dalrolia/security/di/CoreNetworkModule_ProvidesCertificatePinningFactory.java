/*
 * Yields the CertificatePinner from CoreNetworkModule.providesCertificatePinning, which takes no
 * inputs. The module is called again on every get(), and a null result throws a
 * NullPointerException.
 */
package br.com.cysanex.dalrolia.security.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class CoreNetworkModule_ProvidesCertificatePinningFactory implements Factory {
  private final CoreNetworkModule module;

  public CoreNetworkModule_ProvidesCertificatePinningFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return providesCertificatePinning(module);
  }

  public static CertificatePinner providesCertificatePinning(CoreNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCertificatePinning());
  }
}
