/*
 * Supplies the TedInfoSource binding by combining a TedDepositApi and a RequestExecutor through
 * the module's provideTEDDepositRepository. When the TedDepositApi provider is the TED deposit API
 * factory, each get() here also asks that factory for a Retrofit.
 */
package br.com.cysanex.dalrolia.accountmanagement.di;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.TedDepositApi;
import dalrolia.TedInfoSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagementModule_ProvideTEDDepositRepositoryFactory implements Factory<TedInfoSource> {
  private final AccountManagementModule module;

  private final Provider<TedDepositApi> tedDepositAPIProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public AccountManagementModule_ProvideTEDDepositRepositoryFactory(
      AccountManagementModule module, Provider<TedDepositApi> tedDepositAPIProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.tedDepositAPIProvider = tedDepositAPIProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public TedInfoSource get() {
    // The TedDepositApi provider is called before the RequestExecutor provider, following argument
    // order.
    return provideTEDDepositRepository(module, tedDepositAPIProvider.get(), requestMakerProvider.get());
  }

  public static TedInfoSource provideTEDDepositRepository(AccountManagementModule instance,
      TedDepositApi tedDepositAPI, RequestExecutor requestMaker) {
    // Throws NullPointerException if the module returns null for these arguments.
    return Preconditions.checkNotNullFromProvides(instance.provideTEDDepositRepository(tedDepositAPI, requestMaker));
  }
}
