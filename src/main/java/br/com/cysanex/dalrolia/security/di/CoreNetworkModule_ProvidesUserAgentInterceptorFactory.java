/*
 * Supplies the UserAgentInterceptor binding by delegating to
 * CoreNetworkModule.providesUserAgentInterceptor. It needs only the module and rejects a null
 * result.
 */
package br.com.cysanex.dalrolia.security.di;

import br.com.cysanex.dalrolia.security.network.interceptor.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesUserAgentInterceptorFactory implements Factory {
  private final CoreNetworkModule module;

  public CoreNetworkModule_ProvidesUserAgentInterceptorFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return buildInterceptor();
  }

  public UserAgentInterceptor buildInterceptor() {
    return providesUserAgentInterceptor(module);
  }

  public static UserAgentInterceptor providesUserAgentInterceptor(CoreNetworkModule instance) {
    // No instance is kept here, so each get() calls the module again; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor());
  }
}
