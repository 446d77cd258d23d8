/*
 * Creates a LastEntriesRepository by combining a LastEntriesApi and a RequestExecutor, each taken
 * from its provider, in the module's provideLastEntriesRepository. The get method resolves the two
 * dependencies and defers to the static method. Code that already holds both arguments can use
 * that method to obtain the repository without a factory instance.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.LastEntriesApi;
import dalrolia.LastEntriesRepository;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideLastEntriesRepositoryFactory implements Factory<LastEntriesRepository> {
  private final HomeBankModule module;

  private final Provider<LastEntriesApi> lastEntriesApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvideLastEntriesRepositoryFactory(HomeBankModule module,
      Provider<LastEntriesApi> lastEntriesApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.lastEntriesApiProvider = lastEntriesApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public LastEntriesRepository get() {
    // Both providers are called on every get, the API provider first, and the result is not kept.
    return provideLastEntriesRepository(module, lastEntriesApiProvider.get(), requestMakerProvider.get());
  }

  public static LastEntriesRepository provideLastEntriesRepository(HomeBankModule module,
      LastEntriesApi lastEntriesApi, RequestExecutor requestMaker) {
    // A null returned by the module fails immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLastEntriesRepository(lastEntriesApi, requestMaker));
  }
}
