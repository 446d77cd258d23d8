/*
 * Builds InstallmentOptionsFormatter objects for Dagger from a coroutine dispatcher, a
 * DownPaymentRangeStore and an InstallmentFilter, each held as a provider until get runs. A
 * formatter of this type is one of the dependencies that GetInstallmentsOptionsUseCaseImpl_Factory
 * requests through its formatter provider.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity;

import javax.inject.Provider;
import dalrolia.DownPaymentRangeStore;
import dalrolia.InstallmentFilter;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InstallmentOptionsFormatter_Factory implements Factory<InstallmentOptionsFormatter> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DownPaymentRangeStore> repositoryProvider;

  private final Provider<InstallmentFilter> paymentOptionsFilterProvider;

  public InstallmentOptionsFormatter_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DownPaymentRangeStore> repositoryProvider,
      Provider<InstallmentFilter> paymentOptionsFilterProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentOptionsFilterProvider = paymentOptionsFilterProvider;
  }

  @Override
  public InstallmentOptionsFormatter get() {
    return newInstance(ioDispatcherProvider.get(), repositoryProvider.get(), paymentOptionsFilterProvider.get());
  }

  /**
   * The argument order follows the formatter's constructor, dispatcher, then store, then filter,
   * and get passes the resolved providers in that same order.
   */
  public static InstallmentOptionsFormatter newInstance(CoroutineDispatcher ioDispatcher,
      DownPaymentRangeStore repository, InstallmentFilter paymentOptionsFilter) {
    return new InstallmentOptionsFormatter(ioDispatcher, repository, paymentOptionsFilter);
  }
}
