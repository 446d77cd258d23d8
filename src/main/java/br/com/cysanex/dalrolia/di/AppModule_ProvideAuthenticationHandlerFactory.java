/*
 * Supplies the AuthInfoHolder from AppModule.provideAuthenticationHandler, which takes no inputs.
 */
package br.com.cysanex.dalrolia.di;

import dalrolia.AuthInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthenticationHandlerFactory implements Factory<AuthInfoHolder> {
  private final AppModule module;

  public AppModule_ProvideAuthenticationHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthInfoHolder get() {
    return provideAuthenticationHandler(module);
  }

  public static AuthInfoHolder provideAuthenticationHandler(AppModule instance) {
    // The module is asked again on each call, and a null return raises NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationHandler());
  }
}
