/*
 * Builds the default OkHttpClient for injection. On each get() it pulls the interceptor array and
 * a CertificatePinner from their providers and passes both to
 * CoreNetworkModule.providesDefaultOkHttp.
 */
package br.com.cysanex.dalrolia.security.di;

import okhttp3.Interceptor;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

/**
 * get() is typed to return Object, so a caller using this factory directly must cast the result to
 * OkHttpClient.
 */
public final class CoreNetworkModule_ProvidesDefaultOkHttpFactory implements Factory {
  private final CoreNetworkModule module;

  private final Provider<Interceptor[]> interceptorsProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  public CoreNetworkModule_ProvidesDefaultOkHttpFactory(CoreNetworkModule module,
      Provider<Interceptor[]> interceptorsProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public Object get() {
    return buildClient();
  }

  public OkHttpClient buildClient() {
    // The interceptor array is resolved before the pinner, so a failure while building
    // interceptors means the pinner provider is never queried.
    return providesDefaultOkHttp(module, interceptorsProvider.get(), certificatePinnerProvider.get());
  }

  public static OkHttpClient providesDefaultOkHttp(CoreNetworkModule instance,
      Interceptor[] interceptors, CertificatePinner certificatePinner) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultOkHttp(interceptors, certificatePinner));
  }
}
