/*
 * Supplies a CreditCardRepository on demand. It pulls a CreditCardService and a RequestExecutor
 * from their providers and passes both to the module's provideCreditCardRepository. The get method
 * resolves the dependencies and then defers to the static helper, which callers that already hold
 * both arguments can use without a factory instance.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.CreditCardRepository;
import dalrolia.CreditCardService;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link CreditCardRepository}.
 */
public final class HomeBankModule_ProvideCreditCardRepositoryFactory implements Factory<CreditCardRepository> {
  private final HomeBankModule module;

  private final Provider<CreditCardService> creditCardApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvideCreditCardRepositoryFactory(HomeBankModule module,
      Provider<CreditCardService> creditCardApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.creditCardApiProvider = creditCardApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public CreditCardRepository get() {
    // Java evaluates arguments left to right, so the card service provider is asked before the
    // executor provider. Nothing here caches, so every get reaches the module again.
    return provideCreditCardRepository(module, creditCardApiProvider.get(), requestMakerProvider.get());
  }

  public static CreditCardRepository provideCreditCardRepository(HomeBankModule module,
      CreditCardService creditCardApi, RequestExecutor requestMaker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideCreditCardRepository(creditCardApi, requestMaker));
  }
}
