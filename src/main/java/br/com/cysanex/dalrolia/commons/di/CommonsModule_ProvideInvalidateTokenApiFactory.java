/*
 * Supplies an InvalidateTokenApi for Dagger: get() reads the Retrofit provider and delegates to
 * CommonsModule.provideInvalidateTokenApi. The result is the same type that
 * CommonsModule_ProvideInvalidateTokenRepositoryFactory consumes.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.InvalidateTokenApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideInvalidateTokenApiFactory implements Factory<InvalidateTokenApi> {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideInvalidateTokenApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvalidateTokenApi get() {
    return provideInvalidateTokenApi(module, retrofitProvider.get());
  }

  public static InvalidateTokenApi provideInvalidateTokenApi(CommonsModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvalidateTokenApi(retrofit));
  }
}
