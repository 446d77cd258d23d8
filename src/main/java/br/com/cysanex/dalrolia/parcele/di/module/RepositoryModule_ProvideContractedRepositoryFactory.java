package br.com.cysanex.dalrolia.parcele.di.module;

import javax.inject.Provider;
import dalrolia.InstallmentHireService;
import dalrolia.InstallmentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds InstallmentHireService on top of InstallmentsApi. Only the remote data source is
 * injected, not the SimulationStateStore.
 */
public final class RepositoryModule_ProvideContractedRepositoryFactory implements Factory<InstallmentHireService> {
  private final Provider<InstallmentsApi> remoteDataSourceProvider;

  public RepositoryModule_ProvideContractedRepositoryFactory(
      Provider<InstallmentsApi> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InstallmentHireService get() {
    // Each get() reads remoteDataSourceProvider again and makes a new module call. A null result
    // throws NullPointerException.
    return provideContractedRepository(remoteDataSourceProvider.get());
  }

  public static InstallmentHireService provideContractedRepository(
      InstallmentsApi remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideContractedRepository(remoteDataSource));
  }
}
