/*
 * Builds a new ExcludeAccountUseCase on each get() call, passing it the AccountExclusionFlowSource
 * taken from the single held provider.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.domain;

import dalrolia.AccountExclusionFlowSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExcludeAccountUseCase_Factory implements Factory<ExcludeAccountUseCase> {
  private final Provider<AccountExclusionFlowSource> repositoryProvider;

  public ExcludeAccountUseCase_Factory(Provider<AccountExclusionFlowSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExcludeAccountUseCase get() {
    // The provider is asked on every call, so each use case gets whatever source the binding
    // yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ExcludeAccountUseCase newInstance(AccountExclusionFlowSource repository) {
    return new ExcludeAccountUseCase(repository);
  }
}
