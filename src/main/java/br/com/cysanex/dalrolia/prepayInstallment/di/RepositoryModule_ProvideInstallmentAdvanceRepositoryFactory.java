package br.com.cysanex.dalrolia.prepayInstallment.di;

import dalrolia.InstallmentDataHolder;
import dalrolia.InstallmentRemoteDataSource;
import dalrolia.InstallmentRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an InstallmentRemoteDataSource from an InstallmentRepository and an
 * InstallmentDataHolder. The field names do not match these types, so go by the types when wiring.
 */
public final class RepositoryModule_ProvideInstallmentAdvanceRepositoryFactory implements Factory<InstallmentRemoteDataSource> {
  private final Provider<InstallmentRepository> remoteDataSourceProvider;

  private final Provider<InstallmentDataHolder> localDataSourceProvider;

  public RepositoryModule_ProvideInstallmentAdvanceRepositoryFactory(
      Provider<InstallmentRepository> remoteDataSourceProvider,
      Provider<InstallmentDataHolder> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public InstallmentRemoteDataSource get() {
    // Every call reads both providers again and calls the module again. This class keeps nothing
    // between calls.
    return provideInstallmentAdvanceRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static InstallmentRemoteDataSource provideInstallmentAdvanceRepository(
      InstallmentRepository remoteDataSource, InstallmentDataHolder localDataSource) {
    // A null from the module throws here instead of reaching dependents.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInstallmentAdvanceRepository(remoteDataSource, localDataSource));
  }
}
