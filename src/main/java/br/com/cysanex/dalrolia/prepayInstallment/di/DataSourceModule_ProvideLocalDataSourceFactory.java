package br.com.cysanex.dalrolia.prepayInstallment.di;

import dalrolia.InstallmentDataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory takes no inputs, so it holds no providers and every instance behaves the same.
 */
public final class DataSourceModule_ProvideLocalDataSourceFactory implements Factory<InstallmentDataHolder> {
  @Override
  public InstallmentDataHolder get() {
    return provideLocalDataSource();
  }

  public static InstallmentDataHolder provideLocalDataSource(
      ) {
    // Every call goes back to the module, and a null result throws.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideLocalDataSource());
  }
}
