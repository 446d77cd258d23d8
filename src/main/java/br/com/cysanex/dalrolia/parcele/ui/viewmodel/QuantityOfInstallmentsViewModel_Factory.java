/*
 * Builds QuantityOfInstallmentsViewModel instances for the Dagger graph from nine injected
 * dependencies. The constructor only stores the nine providers, and nothing is resolved until
 * get() runs. get() pulls one value from each provider and hands them to newInstance, which calls
 * the view model constructor. Because get() asks every provider again on each call, each call
 * yields a new view model. Whether its dependencies are shared between view models depends on how
 * each provider is scoped.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.CacheCleanupPaymentRangeUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow;
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.DownPaymentValidator;
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetFormattedAmountPerInstallmentUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetInstallmentsOptionsUseCase;

import javax.inject.Provider;
import dalrolia.InstallmentFilter;
import dalrolia.InstallmentToggleAction;
import dalrolia.JumpCycleTracker;
import dalrolia.UnitFlowProvider;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a Provider of the view model is
 * expected.
 */
public final class QuantityOfInstallmentsViewModel_Factory implements Factory<QuantityOfInstallmentsViewModel> {
  /**
   * Field names do not always mirror the type they supply; for instance,
   * savePaymentOptionsProvider supplies an InstallmentToggleAction, so match fields to constructor
   * parameters by type when editing.
   */
  private final Provider<GetInstallmentsOptionsUseCase> getInstallmentOptionsProvider;

  private final Provider<InstallmentToggleAction> savePaymentOptionsProvider;

  private final Provider<DownPaymentValidator> downPaymentValidatorProvider;

  private final Provider<GetFormattedAmountPerInstallmentUseCase> getFormattedAmountPerInstallmentProvider;

  private final Provider<JumpCycleTracker> analyticsProvider;

  private final Provider<InstallmentFilter> paymentOptionsFilterProvider;

  private final Provider<CacheCleanupPaymentRangeUseCase> cacheCleanupPaymentRangeUseCaseProvider;

  private final Provider<GetCurrentFlow> currentFlowProvider;

  private final Provider<UnitFlowProvider> saveSelectedPaymentOptionUseCaseProvider;

  /**
   * Takes the providers in the same order as the view model constructor's parameters. Storing them
   * has no side effects and performs no null checks, so a null provider fails only later, when
   * get() dereferences it.
   */
  public QuantityOfInstallmentsViewModel_Factory(
      Provider<GetInstallmentsOptionsUseCase> getInstallmentOptionsProvider,
      Provider<InstallmentToggleAction> savePaymentOptionsProvider,
      Provider<DownPaymentValidator> downPaymentValidatorProvider,
      Provider<GetFormattedAmountPerInstallmentUseCase> getFormattedAmountPerInstallmentProvider,
      Provider<JumpCycleTracker> analyticsProvider,
      Provider<InstallmentFilter> paymentOptionsFilterProvider,
      Provider<CacheCleanupPaymentRangeUseCase> cacheCleanupPaymentRangeUseCaseProvider,
      Provider<GetCurrentFlow> currentFlowProvider,
      Provider<UnitFlowProvider> saveSelectedPaymentOptionUseCaseProvider) {
    this.getInstallmentOptionsProvider = getInstallmentOptionsProvider;
    this.savePaymentOptionsProvider = savePaymentOptionsProvider;
    this.downPaymentValidatorProvider = downPaymentValidatorProvider;
    this.getFormattedAmountPerInstallmentProvider = getFormattedAmountPerInstallmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.paymentOptionsFilterProvider = paymentOptionsFilterProvider;
    this.cacheCleanupPaymentRangeUseCaseProvider = cacheCleanupPaymentRangeUseCaseProvider;
    this.currentFlowProvider = currentFlowProvider;
    this.saveSelectedPaymentOptionUseCaseProvider = saveSelectedPaymentOptionUseCaseProvider;
  }

  /**
   * The nine get() calls are evaluated left to right, so dependencies whose creation has side
   * effects are created in that fixed order before the view model exists. If any provider throws,
   * no view model is built.
   */
  @Override
  public QuantityOfInstallmentsViewModel get() {
    return newInstance(getInstallmentOptionsProvider.get(), savePaymentOptionsProvider.get(), downPaymentValidatorProvider.get(), getFormattedAmountPerInstallmentProvider.get(), analyticsProvider.get(), paymentOptionsFilterProvider.get(), cacheCleanupPaymentRangeUseCaseProvider.get(), currentFlowProvider.get(), saveSelectedPaymentOptionUseCaseProvider.get());
  }

  /**
   * Static, so a view model can be built directly from ready instances without wrapping them in
   * providers. Arguments pass through unchanged and by position.
   */
  public static QuantityOfInstallmentsViewModel newInstance(
      GetInstallmentsOptionsUseCase getInstallmentOptionsUseCase,
      InstallmentToggleAction savePaymentOptionUseCase, DownPaymentValidator validateDownPayment,
      GetFormattedAmountPerInstallmentUseCase getFormattedAmountPerInstallmentUseCase,
      JumpCycleTracker analyticsTracker, InstallmentFilter paymentOptionsFilter,
      CacheCleanupPaymentRangeUseCase cacheCleanupPaymentRangeUseCase, GetCurrentFlow getCurrentFlow,
      UnitFlowProvider saveSelectedPaymentOptionUseCase) {
    return new QuantityOfInstallmentsViewModel(getInstallmentOptionsUseCase, savePaymentOptionUseCase, validateDownPayment, getFormattedAmountPerInstallmentUseCase, analyticsTracker, paymentOptionsFilter, cacheCleanupPaymentRangeUseCase, getCurrentFlow, saveSelectedPaymentOptionUseCase);
  }
}
