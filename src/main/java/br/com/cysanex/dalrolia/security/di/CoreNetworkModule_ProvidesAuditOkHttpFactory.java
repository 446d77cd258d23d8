/*
 * Produces the audit OkHttpClient. It passes an interceptor array and a CertificatePinner, each
 * taken from its provider on every get() call, to CoreNetworkModule.providesAuditOkHttp. A null
 * client from the module is turned into a NullPointerException.
 */
package br.com.cysanex.dalrolia.security.di;

import okhttp3.Interceptor;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class CoreNetworkModule_ProvidesAuditOkHttpFactory implements Factory {
  private final CoreNetworkModule module;

  private final Provider<Interceptor[]> interceptorsProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  public CoreNetworkModule_ProvidesAuditOkHttpFactory(CoreNetworkModule module,
      Provider<Interceptor[]> interceptorsProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptors are resolved before the pinner, following the argument order. A new client
    // is requested from the module on each call because this class keeps nothing.
    return providesAuditOkHttp(module, interceptorsProvider.get(), certificatePinnerProvider.get());
  }

  public static OkHttpClient providesAuditOkHttp(CoreNetworkModule instance,
      Interceptor[] interceptors, CertificatePinner certificatePinner) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuditOkHttp(interceptors, certificatePinner));
  }
}
