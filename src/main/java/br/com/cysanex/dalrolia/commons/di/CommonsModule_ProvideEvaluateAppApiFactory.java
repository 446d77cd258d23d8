/*
 * Produces an EvaluateAppApi by passing a Retrofit instance to
 * CommonsModule.provideEvaluateAppApi. The Retrofit instance is taken from its provider at get()
 * time, and the static helper wraps the module call in a non-null check.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.EvaluateAppApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonsModule_ProvideEvaluateAppApiFactory implements Factory<EvaluateAppApi> {
  private final CommonsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonsModule_ProvideEvaluateAppApiFactory(CommonsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvaluateAppApi get() {
    return provideEvaluateAppApi(module, retrofitProvider.get());
  }

  public static EvaluateAppApi provideEvaluateAppApi(CommonsModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null instead of an API object.
    return Preconditions.checkNotNullFromProvides(instance.provideEvaluateAppApi(retrofit));
  }
}
