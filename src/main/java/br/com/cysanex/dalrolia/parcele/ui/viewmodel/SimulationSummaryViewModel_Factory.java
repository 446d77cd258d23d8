/*
 * Builds SimulationSummaryViewModel for the Dagger graph from four dependencies. The constructor
 * only stores their providers. get() resolves all four and hands them to newInstance, which calls
 * the view model constructor, so every get() call produces a fresh view model.
 */
package br.com.cysanex.dalrolia.parcele.ui.viewmodel;

import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCurrentFlow;
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetHasInsuranceDisplayed;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.SimulationSummaryProvider;

import dagger.internal.Factory;

public final class SimulationSummaryViewModel_Factory implements Factory<SimulationSummaryViewModel> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SimulationSummaryProvider> getItemSimulationSummaryProvider;

  private final Provider<GetCurrentFlow> getCurrentFlowProvider;

  private final Provider<GetHasInsuranceDisplayed> getHasInsuranceDisplayedProvider;

  public SimulationSummaryViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<SimulationSummaryProvider> getItemSimulationSummaryProvider,
      Provider<GetCurrentFlow> getCurrentFlowProvider,
      Provider<GetHasInsuranceDisplayed> getHasInsuranceDisplayedProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getItemSimulationSummaryProvider = getItemSimulationSummaryProvider;
    this.getCurrentFlowProvider = getCurrentFlowProvider;
    this.getHasInsuranceDisplayedProvider = getHasInsuranceDisplayedProvider;
  }

  /**
   * Arguments are evaluated left to right, so the four dependencies are obtained in field order
   * before the view model is constructed. A provider that throws aborts creation.
   */
  @Override
  public SimulationSummaryViewModel get() {
    return newInstance(analyticsProvider.get(), getItemSimulationSummaryProvider.get(), getCurrentFlowProvider.get(), getHasInsuranceDisplayedProvider.get());
  }

  /**
   * Static, so a view model can be built from ready instances without providers. Parameters are
   * forwarded by position, so their order must match the view model constructor's.
   */
  public static SimulationSummaryViewModel newInstance(AnalyticsTracker analyticsTracker,
      SimulationSummaryProvider getItemSimulationSummary, GetCurrentFlow getCurrentFlow,
      GetHasInsuranceDisplayed getHasInsuranceDisplayed) {
    return new SimulationSummaryViewModel(analyticsTracker, getItemSimulationSummary, getCurrentFlow, getHasInsuranceDisplayed);
  }
}
