package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.DownPaymentRangeStore;
import dalrolia.InstallmentsApi;
import javax.inject.Provider;
import dalrolia.SimulationStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for a DownPaymentRangeStore built from a local SimulationStateStore and a remote
 * InstallmentsApi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideInstallmentsQuantityRepositoryFactory implements Factory {
  // Rolling counters; their parity decides the guard branches below.
  private static int state = 0;

  // Starts at 1 while state starts at 0. Each update is taken modulo 128, keeping both within 0 to
  // 127.
  private static int bitCounter = 1;

  private final Provider<SimulationStateStore> localDataSourceProvider;

  private final Provider<InstallmentsApi> remoteDataSourceProvider;

  public RepositoryModule_ProvideInstallmentsQuantityRepositoryFactory(
      Provider<SimulationStateStore> localDataSourceProvider,
      Provider<InstallmentsApi> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // Returns the store as Object to match the raw Factory type.
  @Override
  public Object get() {
    int i = 2 % 2;
    int step = state + 11;
    bitCounter = step % 128;
    int parity = step % 2;
    DownPaymentRangeStore _createRepository = createRepository();
    if (parity == 0) {
      int unused = 64 / 0;
    }
    return _createRepository;
  }

  public DownPaymentRangeStore createRepository() {
    int i = 2 % 2;
    int step = bitCounter + 81;
    state = step % 128;
    // The local data source is fetched before the remote one, so the local provider is always
    // invoked first.
    SimulationStateStore localDataSource = this.localDataSourceProvider.get();
    if (step % 2 != 0) {
      int unused = 62 / 0;
    }
    DownPaymentRangeStore _provideInstallmentsQuantityRepository = provideInstallmentsQuantityRepository(localDataSource, remoteDataSourceProvider.get());
    int nextStep = bitCounter + 75;
    state = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return _provideInstallmentsQuantityRepository;
  }

  public static DownPaymentRangeStore provideInstallmentsQuantityRepository(
      SimulationStateStore localDataSource, InstallmentsApi remoteDataSource) {
    int i = 2 % 2;
    // With bitCounter at 1, state becomes 26, and bitCounter then becomes (26 + 41) % 128 = 67.
    state = (bitCounter + 25) % 128;
    // checkNotNullFromProvides rejects a null store from RepositoryModule with an exception.
    DownPaymentRangeStore store = Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInstallmentsQuantityRepository(localDataSource, remoteDataSource));
    bitCounter = (state + 41) % 128;
    return store;
  }
}
