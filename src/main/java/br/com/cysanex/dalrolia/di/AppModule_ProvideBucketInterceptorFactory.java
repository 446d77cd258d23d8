/*
 * Supplies the BucketInterceptor from AppModule.provideBucketInterceptor, which needs no
 * dependencies of its own.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.interceptor.BucketInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBucketInterceptorFactory implements Factory<BucketInterceptor> {
  private final AppModule module;

  public AppModule_ProvideBucketInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BucketInterceptor get() {
    return provideBucketInterceptor(module);
  }

  public static BucketInterceptor provideBucketInterceptor(AppModule instance) {
    // The module is called on every get(), and a null result raises NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBucketInterceptor());
  }
}
