/*
 * Keeps a CardDuplicateState that the ShowToast and HideToast actions flip on and off, and
 * forwards the duplicate-card analytics event to the tracker as one fixed custom event. Actions
 * only change UI state, and analytics events only call the tracker.
 */
package br.com.cysanex.dalrolia.card.features.cardduplicate.viewmodel

import br.com.cysanex.dalrolia.card.features.cardduplicate.analytics.CardDuplicateAnalyticsEvents
import br.com.cysanex.dalrolia.card.features.cardduplicate.mvi.CardDuplicateAction
import br.com.cysanex.dalrolia.card.features.cardduplicate.mvi.CardDuplicateState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import javax.inject.Inject

class CardDuplicateViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
) : BaseViewModel<CardDuplicateState, CardDuplicateAction, Unit>() {

    /**
     * A custom getter builds a new default CardDuplicateState on every read rather than storing
     * one.
     */
    override val initialState get() = CardDuplicateState()

    fun dispatchAnalyticsEvents(eventType: CardDuplicateAnalyticsEvents) {
        with(eventType) {
            when (this) {
                is CardDuplicateAnalyticsEvents.CardDuplicateEvent -> {
                    trackAddressChangeSuccess()
                }
            }
        }
    }

    override fun dispatch(actionType: CardDuplicateAction) {
        when (actionType) {
            is CardDuplicateAction.ShowToast -> {
                val state = uiState.value
                // The positional copy sets the state's first constructor property to true, keeping
                // the others; HideToast differs only by passing false.
                updateUiState(state.copy(true))
            }
            is CardDuplicateAction.HideToast -> {
                val state = uiState.value
                updateUiState(state.copy(false))
            }
        }
    }

    private fun trackAddressChangeSuccess() {
        // Every argument is a fixed string, so each CardDuplicateEvent sends the same event.
        analytics.trackCustomEvent(
            "non_interaction",
            "configuracoes-do-cartao/segunda-via/confirmar-endereco",
            "cartao",
            "exibiu",
            "alteracao_endereco_sucesso"
        )
    }
}
