/*
 * Drives a benefits menu screen. The benefit type is read once from saved state, and the
 * constructor dispatches Init with it. The menu source's flow is collected into the UI state, and
 * each emission replaces the items. Clicks send analytics and then emit an OpenDetails result with
 * the clicked id, while reload reuses the Init path.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuAction
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuResult
import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuUiState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.BenefitMenuSource
import dalrolia.BenefitsAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CardBenefitsMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMenuOptionsUseCase: BenefitMenuSource,
    private val analytics: BenefitsAnalytics
) : BaseViewModel<CardBenefitsMenuUiState, CardBenefitsMenuAction, CardBenefitsMenuResult>() {

    companion object {
        const val BENEFIT_TYPE = "BENEFIT_TYPE"
    }

    /**
     * A missing key yields null, and that null is passed unchanged to the menu source and to
     * analytics.
     */
    private val benefitType = savedStateHandle.get<String>(BENEFIT_TYPE)?.toInt()

    override val initialState: CardBenefitsMenuUiState
        get() = CardBenefitsMenuUiState()

    /**
     * Init blocks run in declaration order after property initializers, so benefitType is already
     * set here.
     */
    init {
        dispatch(CardBenefitsMenuAction.Init(benefitType))
    }

    override fun dispatch(action: CardBenefitsMenuAction) {
        when (action) {
            is CardBenefitsMenuAction.Init -> loadMenuOptions(action.benefitType)

            is CardBenefitsMenuAction.OnMenuClicked -> {
                // Uses the benefitType read at construction, not one carried by a reload action.
                analytics.trackMenuClicked(
                    benefitType,
                    action.sectionTitle,
                    action.buttonTitle
                )

                emitScreenResult(CardBenefitsMenuResult.OpenDetails(action.id))
            }

            is CardBenefitsMenuAction.OnReloadMenu -> dispatch(CardBenefitsMenuAction.Init(action.benefitType))
        }
    }

    /**
     * Each call launches a separate collection in viewModelScope, which is cancelled only when
     * that scope ends.
     */
    private fun loadMenuOptions(benefitType: Int?) {
        getMenuOptionsUseCase(benefitType).onEach { options ->
            updateUiState(uiState.value.copy(items = options))

            // Tracks the first section's label; nothing is tracked when sections is empty, and
            // the options above are already in the UI state.
            options.sections.firstOrNull()?.let { section ->
                analytics.trackMenuScreen(
                    benefitType,
                    section.analyticsLabel
                )
            }

        }.launchIn(viewModelScope)
    }

}
