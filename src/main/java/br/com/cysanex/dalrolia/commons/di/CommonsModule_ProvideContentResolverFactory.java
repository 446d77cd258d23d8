/*
 * Supplies a ContentResolver built by CommonsModule from the application Context. On each get()
 * the factory fetches the Context from its provider and passes it, with the module, to the static
 * helper, which rejects a null result.
 */
package br.com.cysanex.dalrolia.commons.di;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final CommonsModule module;

  private final Provider<Context> appContextProvider;

  public CommonsModule_ProvideContentResolverFactory(
      CommonsModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ContentResolver get() {
    // Nothing is cached here, so the Context provider and the module method both run again on
    // every get().
    return provideContentResolver(module, appContextProvider.get());
  }

  public static ContentResolver provideContentResolver(
      CommonsModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver(appContext));
  }
}
