/*
 * Builds PaymentSelectionViewModel instances for the dependency graph. The constructor stores five
 * providers. On each get, one value is pulled from each provider in constructor order:
 * AnalyticsTracker, PaymentSelectionUseCase, GetHasInsuranceDisplayed, GetCurrentSimulationInfo
 * and GetCurrentFlow. These are passed to newInstance, which invokes the ViewModel constructor.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentSimulationInfo;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed;
import br.com.cysanex.dalrolia.parcele.domain.usecase.PaymentSelectionUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentSelectionViewModel_Factory implements Factory<PaymentSelectionViewModel> {
  // The provider fields are read only in get, so no dependency is resolved until a ViewModel is
  // actually requested.
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PaymentSelectionUseCase> paymentSelectionUseCaseProvider;

  private final Provider<GetHasInsuranceDisplayed> getHasInsuranceDisplayedProvider;

  private final Provider<GetCurrentSimulationInfo> getCurrentSimulationProvider;

  private final Provider<GetCurrentFlow> getCurrentFlowProvider;

  // Only assigns the providers; none of them is called here.
  public PaymentSelectionViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<PaymentSelectionUseCase> paymentSelectionUseCaseProvider,
      Provider<GetHasInsuranceDisplayed> getHasInsuranceDisplayedProvider,
      Provider<GetCurrentSimulationInfo> getCurrentSimulationProvider,
      Provider<GetCurrentFlow> getCurrentFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.paymentSelectionUseCaseProvider = paymentSelectionUseCaseProvider;
    this.getHasInsuranceDisplayedProvider = getHasInsuranceDisplayedProvider;
    this.getCurrentSimulationProvider = getCurrentSimulationProvider;
    this.getCurrentFlowProvider = getCurrentFlowProvider;
  }

  @Override
  public PaymentSelectionViewModel get() {
    // Each call creates a new PaymentSelectionViewModel; the five providers are queried left to
    // right in constructor parameter order.
    return newInstance(analyticsProvider.get(), paymentSelectionUseCaseProvider.get(), getHasInsuranceDisplayedProvider.get(), getCurrentSimulationProvider.get(), getCurrentFlowProvider.get());
  }

  public static PaymentSelectionViewModel newInstance(AnalyticsTracker analyticsTracker,
      PaymentSelectionUseCase paymentSelectionUseCase,
      GetHasInsuranceDisplayed getHasInsuranceDisplayed,
      GetCurrentSimulationInfo getCurrentSimulation, GetCurrentFlow getCurrentFlow) {
    // Being static, this can be called with already resolved dependencies, with no factory
    // instance or providers; its parameter order mirrors the ViewModel constructor.
    return new PaymentSelectionViewModel(analyticsTracker, paymentSelectionUseCase, getHasInsuranceDisplayed, getCurrentSimulation, getCurrentFlow);
  }
}
