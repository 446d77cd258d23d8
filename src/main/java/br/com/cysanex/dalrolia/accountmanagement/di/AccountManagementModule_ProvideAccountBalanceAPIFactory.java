/*
 * Supplies a StatementApi binding by calling AccountManagementModule with a Retrofit taken from
 * its provider; get() resolves that dependency, and the static method does the module call and
 * null check so a component can also call it directly.
 */
package br.com.cysanex.dalrolia.accountmanagement.di;

import javax.inject.Provider;
import dalrolia.StatementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AccountManagementModule_ProvideAccountBalanceAPIFactory implements Factory<StatementApi> {
  private final AccountManagementModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountManagementModule_ProvideAccountBalanceAPIFactory(AccountManagementModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatementApi get() {
    return provideAccountBalanceAPI(module, retrofitProvider.get());
  }

  public static StatementApi provideAccountBalanceAPI(AccountManagementModule instance,
      Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // rather than inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountBalanceAPI(retrofit));
  }
}
