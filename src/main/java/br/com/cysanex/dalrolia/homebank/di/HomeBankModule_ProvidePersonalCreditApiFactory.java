/*
 * Builds a PersonalCreditApi by taking a Retrofit instance from its provider and handing it to the
 * module's providePersonalCreditApi. The get method does the lookup, and the static method makes
 * the module call.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.PersonalCreditApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeBankModule_ProvidePersonalCreditApiFactory implements Factory<PersonalCreditApi> {
  private final HomeBankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeBankModule_ProvidePersonalCreditApiFactory(HomeBankModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalCreditApi get() {
    return providePersonalCreditApi(module, retrofitProvider.get());
  }

  public static PersonalCreditApi providePersonalCreditApi(HomeBankModule module, Retrofit retrofit) {
    // A null from the module raises a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.providePersonalCreditApi(retrofit));
  }
}
