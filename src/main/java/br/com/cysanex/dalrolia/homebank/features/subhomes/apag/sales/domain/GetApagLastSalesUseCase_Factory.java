/*
 * Supplies GetApagLastSalesUseCase to the dependency graph, building it from the
 * ApagSalesDataSource that the injected provider returns.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.domain;

import dalrolia.ApagSalesDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetApagLastSalesUseCase_Factory implements Factory<GetApagLastSalesUseCase> {
  private final Provider<ApagSalesDataSource> repositoryProvider;

  public GetApagLastSalesUseCase_Factory(Provider<ApagSalesDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetApagLastSalesUseCase get() {
    // The provider is queried on each call rather than once in the constructor, so the lookup
    // waits until an instance is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetApagLastSalesUseCase newInstance(ApagSalesDataSource repository) {
    return new GetApagLastSalesUseCase(repository);
  }
}
