/*
 * Creates LastEntriesRepositoryImpl for Dagger from a single LastEntriesDataSource provider, which
 * get() reads and passes to newInstance. newInstance calls the constructor and can also be called
 * directly with a data source already in hand.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data;

import javax.inject.Provider;
import dalrolia.LastEntriesDataSource;

import dagger.internal.Factory;

public final class LastEntriesRepositoryImpl_Factory implements Factory<LastEntriesRepositoryImpl> {
  private final Provider<LastEntriesDataSource> lastEntriesDataSourceProvider;

  public LastEntriesRepositoryImpl_Factory(
      Provider<LastEntriesDataSource> lastEntriesDataSourceProvider) {
    this.lastEntriesDataSourceProvider = lastEntriesDataSourceProvider;
  }

  @Override
  public LastEntriesRepositoryImpl get() {
    // Each call builds a new repository around whatever data source the provider returns at that
    // moment.
    return newInstance(lastEntriesDataSourceProvider.get());
  }

  public static LastEntriesRepositoryImpl newInstance(
      LastEntriesDataSource lastEntriesDataSource) {
    return new LastEntriesRepositoryImpl(lastEntriesDataSource);
  }
}
