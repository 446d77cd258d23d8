/*
 * Hands out the DefaultLoadingProvider that CommonsModule creates. The factory depends only on the
 * module, and get() forwards straight to the static helper.
 */
package br.com.cysanex.dalrolia.commons.di;

import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideDefaultLoadingProviderFactory implements Factory<DefaultLoadingProvider> {
  private final CommonsModule module;

  public CommonsModule_ProvideDefaultLoadingProviderFactory(CommonsModule module) {
    this.module = module;
  }

  @Override
  public DefaultLoadingProvider get() {
    return provideDefaultLoadingProvider(module);
  }

  public static DefaultLoadingProvider provideDefaultLoadingProvider(CommonsModule instance) {
    // A null from the module becomes a NullPointerException here, rather than a failure later at
    // the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultLoadingProvider());
  }
}
