package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data;

import dalrolia.InstanceProvider;
import dalrolia.LastEntriesDataSource;

import dagger.internal.Factory;

/**
 * Wraps a single data source provider to build LastEntriesRepositoryImpl.
 */
public final class LastEntriesRepositoryImpl_Factory implements Factory<LastEntriesRepositoryImpl> {
  private final InstanceProvider<LastEntriesDataSource> lastEntriesDataSourceProvider;

  public LastEntriesRepositoryImpl_Factory(
      InstanceProvider<LastEntriesDataSource> lastEntriesDataSourceProvider) {
    this.lastEntriesDataSourceProvider = lastEntriesDataSourceProvider;
  }

  @Override
  public LastEntriesRepositoryImpl get() {
    // Creates a new repository on every call unless the binding is scoped elsewhere.
    return newInstance(lastEntriesDataSourceProvider.get());
  }

  public static LastEntriesRepositoryImpl newInstance(
      LastEntriesDataSource lastEntriesDataSource) {
    return new LastEntriesRepositoryImpl(lastEntriesDataSource);
  }
}
