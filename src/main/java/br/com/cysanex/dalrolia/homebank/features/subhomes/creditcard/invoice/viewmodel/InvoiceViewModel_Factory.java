/*
 * Builds an InvoiceViewModel from one instance taken from each of five providers: get() calls
 * getViewModel(), which resolves the providers and passes them to newInstance(). Between these
 * steps two static counters, shared by every instance of the factory, are recomputed modulo 128.
 * Each step reads the value the previous one stored. In getViewModel() and newInstance(), the
 * parity of a new value picks a branch that throws ArithmeticException instead of returning.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain.GetCreditCardUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;

import dagger.internal.Factory;

/**
 * A creation functor for instances of {@link InvoiceViewModel}.
 */
public final class InvoiceViewModel_Factory implements Factory {
  // Counters mixed on each call; their parity guards the trap branches below.
  private static int invoiceViewModelFactorySeed = 1;

  private static int invoiceViewModelFactorySequence;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetCreditCardUseCase> getCreditCardUseCaseProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<Router> routerProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    // On the first call the seed is 1, so next is 100, and the sequence becomes 100 before
    // getViewModel() reads it.
    int next = invoiceViewModelFactorySeed + 99;
    invoiceViewModelFactorySequence = next % 128;
    int parity = next % 2;
    InvoiceViewModel model = getViewModel();
    int current = invoiceViewModelFactorySequence;
    // This equals current + 0x17; after a first build the sequence is 36, so the seed becomes 59.
    int mixed = (current & ~0x17 | ~current & 0x17) + ((current & 0x17) << 1);
    invoiceViewModelFactorySeed = mixed % 128;
    int mixedParity = mixed % 2;
    return model;
  }

  public InvoiceViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetCreditCardUseCase> getCreditCardUseCaseProvider,
      Provider<RefreshObserverManager> refreshObservableProvider, Provider<Router> routerProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getCreditCardUseCaseProvider = getCreditCardUseCaseProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.routerProvider = routerProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  public InvoiceViewModel getViewModel() {
    int i = 2 % 2;
    int current = invoiceViewModelFactorySequence;
    int masked = current & 0x7d;
    // Adding the non-shared bits to twice the shared bits gives current + 0x7d: from 100 that is
    // 225, leaving the seed at 97.
    int next = ((current | 0x7d) & ~masked) + (masked << 1);
    invoiceViewModelFactorySeed = next % 128;
    int parity = next % 2;
    AnalyticsTracker analytics = analyticsProvider.get();
    Provider<GetCreditCardUseCase> getCreditCardUseCaseProvider = this.getCreditCardUseCaseProvider;
    int seed = invoiceViewModelFactorySeed;
    int flipped = seed & ~0xf | ~seed & 0xf;
    int carry = (seed & 0xf) << 1;
    // Twice the OR minus the XOR is flipped + carry, which is seed + 15; seed 97 gives 112.
    int sum = ((flipped | carry) << 1) - (carry ^ flipped);
    invoiceViewModelFactorySequence = sum % 128;
    int sumParity = sum % 2;
    GetCreditCardUseCase getCreditCardUseCase = getCreditCardUseCaseProvider.get();
    RefreshObserverManager refreshObservable = refreshObservableProvider.get();
    int step = invoiceViewModelFactorySeed + 67;
    invoiceViewModelFactorySequence = step % 128;
    Router router;
    // step is seed + 67: seed 97 gives 164, which is even, so the router is fetched normally; an
    // odd step fetches it and then throws before any view model exists.
    if (step % 2 != 0) {
      router = routerProvider.get();
      int trap = 79 / 0;
    } else {
      router = routerProvider.get();
    }
    InvoiceViewModel model = newInstance(analytics, getCreditCardUseCase, refreshObservable, router, customRemoteConfigProvider.get());
    int after = invoiceViewModelFactorySequence;
    int xored = after ^ 0x47;
    // result is after + 0x47: from 36 it is 107, which is odd, so the model is returned; an even
    // result throws after the model was already built.
    int result = ((after & 0x47 | xored) << 1) - xored;
    invoiceViewModelFactorySeed = result % 128;
    if (result % 2 == 0) {
      int trap = 95 / 0;
    }
    return model;
  }

  public static InvoiceViewModel newInstance(AnalyticsTracker analytics,
      GetCreditCardUseCase getCreditCardUseCase, RefreshObserverManager refreshObservable,
      Router router, RemoteConfigManager customRemoteConfig) {
    int i = 2 % 2;
    InvoiceViewModel model = new InvoiceViewModel(analytics, getCreditCardUseCase, refreshObservable, router, customRemoteConfig);
    int current = invoiceViewModelFactorySequence;
    int masked = current & 3;
    // merged is current ^ 3, so sum is current + 3; sequence 36 gives 39, which is odd, and the
    // model is returned.
    int merged = -(-(current ^ 3 | masked));
    int sum = (masked & merged) + (merged | masked);
    invoiceViewModelFactorySeed = sum % 128;
    if (sum % 2 == 0) {
      int trap = 6 / 0;
    }
    return model;
  }
}
