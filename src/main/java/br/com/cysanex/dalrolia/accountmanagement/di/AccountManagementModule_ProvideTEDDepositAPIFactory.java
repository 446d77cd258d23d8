/*
 * Turns a Retrofit from its provider into a TedDepositApi by calling the module's
 * provideTEDDepositAPI, with get() resolving the dependency and the static method doing the call.
 */
package br.com.cysanex.dalrolia.accountmanagement.di;

import javax.inject.Provider;
import dalrolia.TedDepositApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AccountManagementModule_ProvideTEDDepositAPIFactory implements Factory<TedDepositApi> {
  private final AccountManagementModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountManagementModule_ProvideTEDDepositAPIFactory(AccountManagementModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TedDepositApi get() {
    return provideTEDDepositAPI(module, retrofitProvider.get());
  }

  public static TedDepositApi provideTEDDepositAPI(AccountManagementModule instance,
      Retrofit retrofit) {
    // Null results are rejected with NullPointerException instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideTEDDepositAPI(retrofit));
  }
}
