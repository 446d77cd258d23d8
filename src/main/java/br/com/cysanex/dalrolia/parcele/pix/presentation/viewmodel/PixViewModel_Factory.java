/*
 * Builds PixViewModel for Dagger from six providers: payment information fetching, installment
 * hiring, tracking, current simulation info, current flow and the insurance-displayed check. The
 * constructor only stores the providers; get resolves all six and passes them to newInstance,
 * which forwards them unchanged and in the same order to the PixViewModel constructor. No state is
 * shared between calls, so each get yields a new view model.
 */
package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.FetchInstallmentPaymentInformationUseCase;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentSimulationInfo;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed;
import br.com.cysanex.dalrolia.parcele.domain.usecase.HireInstallmentUseCase;

import javax.inject.Provider;
import dalrolia.ProductInfoTracker;

import dagger.internal.Factory;

public final class PixViewModel_Factory implements Factory<PixViewModel> {
  private final Provider<FetchInstallmentPaymentInformationUseCase> fetchInstallmentPaymentInformationUseCaseProvider;

  private final Provider<HireInstallmentUseCase> hireInstallmentUseCaseProvider;

  /**
   * Injected as ProductInfoTracker and passed on as the analytics argument.
   */
  private final Provider<ProductInfoTracker> analyticsProvider;

  private final Provider<GetCurrentSimulationInfo> getCurrentSimulationInfoProvider;

  private final Provider<GetCurrentFlow> getCurrentFlowProvider;

  private final Provider<GetHasInsuranceDisplayed> getHasInsuranceDisplayedProvider;

  public PixViewModel_Factory(
      Provider<FetchInstallmentPaymentInformationUseCase> fetchInstallmentPaymentInformationUseCaseProvider,
      Provider<HireInstallmentUseCase> hireInstallmentUseCaseProvider,
      Provider<ProductInfoTracker> analyticsProvider,
      Provider<GetCurrentSimulationInfo> getCurrentSimulationInfoProvider,
      Provider<GetCurrentFlow> getCurrentFlowProvider,
      Provider<GetHasInsuranceDisplayed> getHasInsuranceDisplayedProvider) {
    this.fetchInstallmentPaymentInformationUseCaseProvider = fetchInstallmentPaymentInformationUseCaseProvider;
    this.hireInstallmentUseCaseProvider = hireInstallmentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.getCurrentSimulationInfoProvider = getCurrentSimulationInfoProvider;
    this.getCurrentFlowProvider = getCurrentFlowProvider;
    this.getHasInsuranceDisplayedProvider = getHasInsuranceDisplayedProvider;
  }

  @Override
  public PixViewModel get() {
    // Providers are resolved left to right in argument order, so any side effects of creating
    // these dependencies happen in that order, and a new view model is produced on every call.
    return newInstance(fetchInstallmentPaymentInformationUseCaseProvider.get(), hireInstallmentUseCaseProvider.get(), analyticsProvider.get(), getCurrentSimulationInfoProvider.get(), getCurrentFlowProvider.get(), getHasInsuranceDisplayedProvider.get());
  }

  /**
   * Static entry point that skips the providers, letting callers that already hold all six
   * dependencies build the view model directly.
   */
  public static PixViewModel newInstance(
      FetchInstallmentPaymentInformationUseCase fetchInstallmentPaymentInformationUseCase,
      HireInstallmentUseCase hireInstallmentUseCase, ProductInfoTracker analytics,
      GetCurrentSimulationInfo getCurrentSimulationInfo, GetCurrentFlow getCurrentFlow,
      GetHasInsuranceDisplayed getHasInsuranceDisplayed) {
    return new PixViewModel(fetchInstallmentPaymentInformationUseCase, hireInstallmentUseCase, analytics, getCurrentSimulationInfo, getCurrentFlow, getHasInsuranceDisplayed);
  }
}
