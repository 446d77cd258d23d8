/*
 * Drives the benefits home screen. Actions from the view enter dispatch, which either records an
 * analytics event and emits a one-shot navigation result, or starts loading. Construction copies
 * the toggle into the state and then dispatches LoadBenefits. Loading collects the use case's flow
 * and merges each emitted result into the current view state.
 */
package br.com.cysanex.dalrolia.benefits.features.home.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.benefits.features.home.domain.HomeBenefitsResultState
import br.com.cysanex.dalrolia.benefits.features.home.domain.HomeBenefitsUseCase
import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsAction
import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsResult
import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.BenefitsTracker
import dalrolia.CardBenefitsToggle
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeBenefitsViewModel @Inject constructor(
    private val homeBenefitsUseCase: HomeBenefitsUseCase,
    cardBenefitsToggle: CardBenefitsToggle,
    private val homeBenefitsAnalytics: BenefitsTracker
) : BaseViewModel<HomeBenefitsViewState, HomeBenefitsAction, HomeBenefitsResult>() {

    /**
     * The toggle flag is written before loading starts, so the state copied at load time already
     * carries it.
     */
    init {
        updateUiState(uiState.value.copy(isBenefitsCentralEnabled = cardBenefitsToggle.isBenefitCentralEnabled()))
        dispatch(HomeBenefitsAction.LoadBenefits)
    }

    override val initialState get() = HomeBenefitsViewState()

    override fun dispatch(action: HomeBenefitsAction) {
        when (action) {
            HomeBenefitsAction.BenefitsActionInit -> {
                homeBenefitsAnalytics.trackHomeScreen()
            }

            // Refresh and Start only emit Idle; neither reloads, because LoadBenefits is the only
            // branch that calls the use case.
            HomeBenefitsAction.BenefitsRefresh -> {
                emitScreenResult(HomeBenefitsResult.Idle)
            }

            HomeBenefitsAction.BenefitsStart -> {
                emitScreenResult(HomeBenefitsResult.Idle)
            }

            HomeBenefitsAction.LoadBenefits -> loadBenefitsLabel()

            is HomeBenefitsAction.OpenHighLight -> {
                emitOpenHighLight(action.route, action.cardId)
            }

            is HomeBenefitsAction.OpenAccessOffers -> {
                emitOpenOffers(action.route)
            }

            is HomeBenefitsAction.OpenBenefits -> {
                openBenefit(action.route, action.buttonName, action.idLayout)
            }

            else -> Unit
        }
    }

    /**
     * The analytics event is recorded before the navigation result is emitted, in every navigation
     * helper.
     */
    private fun emitOpenOffers(route: String) {
        homeBenefitsAnalytics.trackHomeOfferAccess()
        emitScreenResult(HomeBenefitsResult.OpenOffers(route))
    }

    private fun emitOpenHighLight(route: String, cardId: String) {
        homeBenefitsAnalytics.trackHomeHighLightClick(cardId)
        emitScreenResult(HomeBenefitsResult.OpenHighLight(route))
    }

    private fun openBenefit(route: String, buttonName: String, idLayout: Int) {
        homeBenefitsAnalytics.trackHomeBenefitClick(buttonName, idLayout)
        emitScreenResult(HomeBenefitsResult.OpenBenefit(route))
    }

    /**
     * Each call launches a new collector in viewModelScope that runs until the flow completes or
     * the scope is cancelled; dispatch ignores the returned Job.
     */
    private fun loadBenefitsLabel(): Job = viewModelScope.launch {
        val state = uiState.value
        updateUiState(state.copy(isHomeLoading = true))
        homeBenefitsUseCase.execute().collect { result -> handleResult(result) }
    }


    /**
     * Each result kind sets one field and clears isHomeLoading, copying uiState.value at the
     * moment of emission, so fields from earlier emissions are kept; e.g. Benefits then BannerHome
     * leaves both benefitsList and bannerHome set.
     */
    private fun handleResult(resultState: HomeBenefitsResultState) {
        val updatedUiState = when (resultState) {
            is HomeBenefitsResultState.Benefits ->
                uiState.value.copy(
                    isHomeLoading = false,
                    benefitsList = resultState.benefits
                )
            is HomeBenefitsResultState.BannerHome -> uiState.value.copy(
                isHomeLoading = false,
                bannerHome = resultState.bannerHome
            )

            is HomeBenefitsResultState.HighlightedSuccess ->
                uiState.value.copy(
                    isHomeLoading = false,
                    highlightedBenefits = resultState.highlightedBenefits
                )
            is HomeBenefitsResultState.Error -> {
                // An error keeps any lists and banner already received and only adds the
                // exception.
                uiState.value.copy(isHomeLoading = false, exception = resultState.exception)
            }
        }
        updateUiState(updatedUiState)
    }
}
