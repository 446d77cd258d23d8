package br.com.cysanex.dalrolia.parcele.di.module;

import javax.inject.Provider;
import dalrolia.UserInfoHolder;
import dalrolia.PendingInstallmentsRepository;
import dalrolia.SimulationStateStore;
import dalrolia.InstallmentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Assembles PendingInstallmentsRepository from user info, the SimulationStateStore,
 * InstallmentsApi and a CoroutineDispatcher meant for IO work.
 */
public final class DataStoreModule_ProvidesInstallmentManagerFactory implements Factory<PendingInstallmentsRepository> {
  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<SimulationStateStore> installmentCacheProvider;

  private final Provider<InstallmentsApi> remoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DataStoreModule_ProvidesInstallmentManagerFactory(
      Provider<UserInfoHolder> userInfoProvider, Provider<SimulationStateStore> installmentCacheProvider,
      Provider<InstallmentsApi> remoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userInfoProvider = userInfoProvider;
    this.installmentCacheProvider = installmentCacheProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PendingInstallmentsRepository get() {
    // All four providers are read on every get(). Their own scoping decides whether repeated calls
    // share instances.
    return providesInstallmentManager(userInfoProvider.get(), installmentCacheProvider.get(), remoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static PendingInstallmentsRepository providesInstallmentManager(
      UserInfoHolder userInfo, SimulationStateStore installmentCache, InstallmentsApi remoteDataSource,
      CoroutineDispatcher ioDispatcher) {
    // If the module method returns null, a NullPointerException is thrown instead of injecting the
    // null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providesInstallmentManager(userInfo, installmentCache, remoteDataSource, ioDispatcher));
  }
}
