/*
 * Produces a DigitalAccountSummaryFetcher from a DigitalAccountApi and a RequestExecutor obtained
 * through providers, using the module method named provideDigitalAccountRepository. The get method
 * fetches both dependencies on every call and passes them with the module to the static helper.
 * Code that already has the two arguments can call that helper directly.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.DigitalAccountApi;
import dalrolia.DigitalAccountSummaryFetcher;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideDigitalAccountRepositoryFactory implements Factory<DigitalAccountSummaryFetcher> {
  /**
   * The module whose provide method does the actual construction, held so that each get call can
   * reuse it.
   */
  private final HomeBankModule module;

  private final Provider<DigitalAccountApi> digitalAccountApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvideDigitalAccountRepositoryFactory(HomeBankModule module,
      Provider<DigitalAccountApi> digitalAccountApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.digitalAccountApiProvider = digitalAccountApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public DigitalAccountSummaryFetcher get() {
    // The API provider is queried before the executor provider, and every get makes a fresh module
    // call.
    return provideDigitalAccountRepository(module, digitalAccountApiProvider.get(), requestMakerProvider.get());
  }

  public static DigitalAccountSummaryFetcher provideDigitalAccountRepository(HomeBankModule module,
      DigitalAccountApi digitalAccountApi, RequestExecutor requestMaker) {
    // A null from the module stops here with a NullPointerException, so consumers always receive a
    // non-null fetcher.
    return Preconditions.checkNotNullFromProvides(module.provideDigitalAccountRepository(digitalAccountApi, requestMaker));
  }
}
