/*
 * Supplies an AccountExclusionApi by handing a Retrofit instance to the module's
 * provideExcludeAccountApi method. On every get(), the Retrofit instance is read again from
 * retrofitProvider before the module is called.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.di;

import dalrolia.AccountExclusionApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ExcludeAccountModule_ProvideExcludeAccountApiFactory implements Factory<AccountExclusionApi> {
  private final ExcludeAccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExcludeAccountModule_ProvideExcludeAccountApiFactory(ExcludeAccountModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountExclusionApi get() {
    return provideExcludeAccountApi(module, retrofitProvider.get());
  }

  /**
   * Static entry point for callers that already hold the module and a Retrofit instance. If the
   * module returns null, the call throws an exception.
   */
  public static AccountExclusionApi provideExcludeAccountApi(ExcludeAccountModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideExcludeAccountApi(retrofit));
  }
}
