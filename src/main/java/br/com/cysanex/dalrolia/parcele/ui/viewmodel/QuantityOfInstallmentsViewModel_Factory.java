package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.CacheCleanupPaymentRangeUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow;
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.DownPaymentValidator;
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetFormattedAmountPerInstallmentUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetInstallmentsOptionsUseCase;

import dalrolia.DependencyProvider;
import dalrolia.InstallmentFilter;
import dalrolia.InstallmentToggleAction;
import dalrolia.JumpCycleTracker;
import dalrolia.UnitFlowProvider;

import dagger.internal.Factory;

/**
 * Builds QuantityOfInstallmentsViewModel from nine dependency providers. Each field holds a
 * provider rather than an instance, so nothing is resolved until get() runs.
 */
public final class QuantityOfInstallmentsViewModel_Factory implements Factory<QuantityOfInstallmentsViewModel> {
  private final DependencyProvider<GetInstallmentsOptionsUseCase> getInstallmentOptionsProvider;

  private final DependencyProvider<InstallmentToggleAction> savePaymentOptionsProvider;

  private final DependencyProvider<DownPaymentValidator> downPaymentValidatorProvider;

  private final DependencyProvider<GetFormattedAmountPerInstallmentUseCase> getFormattedAmountPerInstallmentProvider;

  private final DependencyProvider<JumpCycleTracker> analyticsProvider;

  private final DependencyProvider<InstallmentFilter> paymentOptionsFilterProvider;

  private final DependencyProvider<CacheCleanupPaymentRangeUseCase> cacheCleanupPaymentRangeUseCaseProvider;

  private final DependencyProvider<GetCurrentFlow> currentFlowProvider;

  private final DependencyProvider<UnitFlowProvider> saveSelectedPaymentOptionUseCaseProvider;

  /**
   * Providers are only stored here. None is called, so building the factory cannot fail on a
   * dependency that is not yet available.
   */
  public QuantityOfInstallmentsViewModel_Factory(
      DependencyProvider<GetInstallmentsOptionsUseCase> getInstallmentOptionsProvider,
      DependencyProvider<InstallmentToggleAction> savePaymentOptionsProvider,
      DependencyProvider<DownPaymentValidator> downPaymentValidatorProvider,
      DependencyProvider<GetFormattedAmountPerInstallmentUseCase> getFormattedAmountPerInstallmentProvider,
      DependencyProvider<JumpCycleTracker> analyticsProvider,
      DependencyProvider<InstallmentFilter> paymentOptionsFilterProvider,
      DependencyProvider<CacheCleanupPaymentRangeUseCase> cacheCleanupPaymentRangeUseCaseProvider,
      DependencyProvider<GetCurrentFlow> currentFlowProvider,
      DependencyProvider<UnitFlowProvider> saveSelectedPaymentOptionUseCaseProvider) {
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

  @Override
  public QuantityOfInstallmentsViewModel get() {
    // Every call asks all nine providers again, so whether two view models share a dependency is
    // decided by each provider, not by this factory. Arguments follow the constructor's parameter
    // order. All nine types differ, so a swapped position fails to compile instead of miswiring.
    return newInstance(getInstallmentOptionsProvider.get(), savePaymentOptionsProvider.get(), downPaymentValidatorProvider.get(), getFormattedAmountPerInstallmentProvider.get(), analyticsProvider.get(), paymentOptionsFilterProvider.get(), cacheCleanupPaymentRangeUseCaseProvider.get(), currentFlowProvider.get(), saveSelectedPaymentOptionUseCaseProvider.get());
  }

  /**
   * Takes ready instances, so the view model can be built without any providers. It adds no
   * checks, so null arguments go straight to the constructor.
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
