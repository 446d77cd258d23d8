/*
 * Supplies the HeaderInterceptor binding by calling CoreNetworkModule.providesHeaderInterceptor.
 * No other dependencies are involved, and the result is checked for null.
 */
package br.com.cysanex.dalrolia.security.di;

import br.com.cysanex.dalrolia.security.network.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesHeaderInterceptorFactory implements Factory {
  private final CoreNetworkModule module;

  public CoreNetworkModule_ProvidesHeaderInterceptorFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return buildInterceptor();
  }

  public HeaderInterceptor buildInterceptor() {
    return providesHeaderInterceptor(module);
  }

  public static HeaderInterceptor providesHeaderInterceptor(CoreNetworkModule instance) {
    // Each call reaches the module again, and a null result throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesHeaderInterceptor());
  }
}
