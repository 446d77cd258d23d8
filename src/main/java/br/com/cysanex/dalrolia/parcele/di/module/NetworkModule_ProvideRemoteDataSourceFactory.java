package br.com.cysanex.dalrolia.parcele.di.module;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.SimulationStateStore;
import dalrolia.InstallmentsApi;
import dalrolia.ParceleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds InstallmentsApi from ParceleApi, a RequestExecutor and a SimulationStateStore. The
 * repository factory above also receives a SimulationStateStore.
 */
public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<InstallmentsApi> {
  private final Provider<ParceleApi> installmentsApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  public NetworkModule_ProvideRemoteDataSourceFactory(
      Provider<ParceleApi> installmentsApiProvider,
      Provider<RequestExecutor> requestMakerProvider,
      Provider<SimulationStateStore> installmentCacheProvider) {
    this.installmentsApiProvider = installmentsApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.installmentCacheProvider = installmentCacheProvider;
  }

  @Override
  public InstallmentsApi get() {
    // All three providers are read on every get(). Arguments are passed in the module method's
    // parameter order.
    return provideRemoteDataSource(installmentsApiProvider.get(), requestMakerProvider.get(), installmentCacheProvider.get());
  }

  public static InstallmentsApi provideRemoteDataSource(
      ParceleApi installmentsApi, RequestExecutor requestMaker,
      SimulationStateStore installmentCache) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteDataSource(installmentsApi, requestMaker, installmentCache));
  }
}
