/*
 * Provides a MyCardsCoroutineSource by feeding a MyCardsApi and a RequestExecutor, both resolved
 * through providers, to the module's provideMyCardsRepository. The get method gathers the
 * dependencies on each call and passes them to the static helper, which holds the module call and
 * the null check.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.MyCardsApi;
import dalrolia.MyCardsCoroutineSource;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideMyCardsRepositoryFactory implements Factory<MyCardsCoroutineSource> {
  private final HomeBankModule module;

  private final Provider<MyCardsApi> myCardsApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvideMyCardsRepositoryFactory(HomeBankModule module,
      Provider<MyCardsApi> myCardsApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.myCardsApiProvider = myCardsApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public MyCardsCoroutineSource get() {
    // The cards API provider is asked before the executor provider, and a new module call happens
    // every time.
    return provideMyCardsRepository(module, myCardsApiProvider.get(), requestMakerProvider.get());
  }

  public static MyCardsCoroutineSource provideMyCardsRepository(HomeBankModule module,
      MyCardsApi myCardsApi, RequestExecutor requestMaker) {
    // A NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideMyCardsRepository(myCardsApi, requestMaker));
  }
}
