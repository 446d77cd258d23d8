/*
 * Produces the AccountManagementRepository binding from two upstream bindings, a StatementApi and
 * a RequestExecutor, and passes both to the module's provideHomeRepository.
 */
package br.com.cysanex.dalrolia.accountmanagement.di;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.StatementApi;
import dalrolia.AccountManagementRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AccountManagementRepository. Each get() pulls a fresh StatementApi and
 * RequestExecutor from their providers and calls the module again; no result is cached.
 */
public final class AccountManagementModule_ProvideHomeRepositoryFactory implements Factory<AccountManagementRepository> {
  private final AccountManagementModule module;

  private final Provider<StatementApi> accountBalanceAPIProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public AccountManagementModule_ProvideHomeRepositoryFactory(AccountManagementModule module,
      Provider<StatementApi> accountBalanceAPIProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.accountBalanceAPIProvider = accountBalanceAPIProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public AccountManagementRepository get() {
    // Arguments are resolved left to right, so an exception from the StatementApi provider is
    // thrown before the RequestExecutor provider is ever asked.
    return provideHomeRepository(module, accountBalanceAPIProvider.get(), requestMakerProvider.get());
  }

  /**
   * Static so a component holding already-resolved arguments can call the module without going
   * through a factory instance.
   */
  public static AccountManagementRepository provideHomeRepository(AccountManagementModule instance,
      StatementApi accountBalanceAPI, RequestExecutor requestMaker) {
    // The module method must return a non-null repository for every argument pair, or
    // NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(accountBalanceAPI, requestMaker));
  }
}
