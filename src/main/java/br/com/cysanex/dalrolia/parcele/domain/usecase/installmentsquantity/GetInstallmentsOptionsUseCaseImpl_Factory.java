/*
 * Builds GetInstallmentsOptionsUseCaseImpl objects for Dagger from four providers: a coroutine
 * dispatcher, an InstallmentOptionsFormatter, a DownPaymentRangeStore and a UserInfoHolder. The
 * formatter type has its own factory in this package, which builds it from a dispatcher, a
 * DownPaymentRangeStore and an InstallmentFilter. As a result, the use case and its formatter each
 * receive a dispatcher and a store through separate providers. All four providers are resolved
 * only when get runs.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity;

import javax.inject.Provider;
import dalrolia.UserInfoHolder;
import dalrolia.DownPaymentRangeStore;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetInstallmentsOptionsUseCaseImpl_Factory implements Factory<GetInstallmentsOptionsUseCaseImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InstallmentOptionsFormatter> installmentOptionsFormatterProvider;

  private final Provider<DownPaymentRangeStore> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public GetInstallmentsOptionsUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InstallmentOptionsFormatter> installmentOptionsFormatterProvider,
      Provider<DownPaymentRangeStore> repositoryProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.installmentOptionsFormatterProvider = installmentOptionsFormatterProvider;
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public GetInstallmentsOptionsUseCaseImpl get() {
    // Each call resolves all four providers in the order of the constructor's parameters and
    // passes the results straight to newInstance.
    return newInstance(ioDispatcherProvider.get(), installmentOptionsFormatterProvider.get(), repositoryProvider.get(), userInfoProvider.get());
  }

  public static GetInstallmentsOptionsUseCaseImpl newInstance(CoroutineDispatcher ioDispatcher,
      InstallmentOptionsFormatter installmentOptionsFormatter, DownPaymentRangeStore repository,
      UserInfoHolder userInfo) {
    return new GetInstallmentsOptionsUseCaseImpl(ioDispatcher, installmentOptionsFormatter, repository, userInfo);
  }
}
