/*
 * Supplies the HttpLoggingInterceptor binding from
 * CoreNetworkModule.providesHttpLogginInterceptor. It takes no other dependencies and rejects a
 * null result.
 */
package br.com.cysanex.dalrolia.security.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CoreNetworkModule_ProvidesHttpLogginInterceptorFactory implements Factory {
  private final CoreNetworkModule module;

  public CoreNetworkModule_ProvidesHttpLogginInterceptorFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return buildInterceptor();
  }

  public HttpLoggingInterceptor buildInterceptor() {
    return providesHttpLogginInterceptor(module);
  }

  public static HttpLoggingInterceptor providesHttpLogginInterceptor(CoreNetworkModule instance) {
    // The module method is invoked on every get(); a null return throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLogginInterceptor());
  }
}
