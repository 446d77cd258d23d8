package br.com.cysanex.dalrolia.prepayInstallment.di;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.InstallmentApi;
import dalrolia.InstallmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideRemoteDataSourceFactory implements Factory<InstallmentRepository> {
  private final Provider<InstallmentApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public DataSourceModule_ProvideRemoteDataSourceFactory(
      Provider<InstallmentApi> apiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public InstallmentRepository get() {
    // Both providers are resolved on every call, the api first and then the executor. If either
    // lookup fails, the repository is not built.
    return provideRemoteDataSource(apiProvider.get(), requestMakerProvider.get());
  }

  public static InstallmentRepository provideRemoteDataSource(
      InstallmentApi api, RequestExecutor requestMaker) {
    // The module method receives both dependencies together. A null repository from it throws
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideRemoteDataSource(api, requestMaker));
  }
}
