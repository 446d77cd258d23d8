/*
 * Drives the card blocking-reason screen by loading the reason list from a use case, keeping the
 * chosen reason in copied state, and sending screen views and selections to analytics. Actions
 * enter through dispatch, which routes each one to a private handler. That handler reads the
 * current state and publishes a modified copy. Creating the view model starts the reason fetch at
 * once.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.card.features.blockingreason.analytics.BlockingReasonAnalyticsEvents
import br.com.cysanex.dalrolia.card.features.blockingreason.domain.BlockingReasonDataUseCase
import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReason
import br.com.cysanex.dalrolia.card.features.blockingreason.mvi.BlockingReasonAction
import br.com.cysanex.dalrolia.card.features.blockingreason.mvi.BlockingReasonState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.toBlockingReasonResponse
import kotlinx.coroutines.launch

class BlockingReasonViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val useCase: BlockingReasonDataUseCase
) : BaseViewModel<BlockingReasonState, BlockingReasonAction, Unit>() {

    init {
        // The Dismiss action is the one that triggers the fetch, so sending it here loads the list
        // as soon as the view model exists.
        dispatch(BlockingReasonAction.Dismiss)
    }

    override val initialState get() = BlockingReasonState()

    override fun dispatch(action: BlockingReasonAction) {
        when (action) {
            is BlockingReasonAction.SetSelectedReason -> onSetSelectedReason(action.reason)
            is BlockingReasonAction.Dismiss -> onFetchReasonList()
        }
    }

    //TC - tagueamento
    //configuracoes-do-cartao/segunda-via/motivo-bloqueio - visualizacao da tela de motivo de bloqueio do cartao
    //bs_view: configuracoes-do-cartao/segunda-via/motivo-bloqueio - cartao - exibiu - (nome do motivo selecionado) - é disparado quando o usuário selecionar um motivo na tela
    fun dispatchAnalyticsEvents(event: BlockingReasonAnalyticsEvents) {
        when (event) {
            is BlockingReasonAnalyticsEvents.TrackScreenView ->
                analytics.trackScreen("configuracoes-do-cartao/segunda-via/motivo-bloqueio")
            is BlockingReasonAnalyticsEvents.TrackSelectedReason -> {
                // The selected reason's name goes in the last field, so each choice is recorded
                // separately under the same screen path.
                analytics.trackCustomEvent(
                    "bs_view",
                    "configuracoes-do-cartao/segunda-via/motivo-bloqueio",
                    "cartao",
                    "exibiu",
                    event.reason
                )
            }
        }
    }

    private fun onFetchReasonList() {
        val currentState = uiState.value
        // The loading flag is set before the coroutine starts, so it is already on while the use
        // case has not emitted.
        val newState = currentState.copy(isLoading = true)
        updateUiState(newState)

        viewModelScope.launch {
            useCase.execute().collect { response ->
                val state = uiState.value
                val reasons = response.toBlockingReasonResponse().blockingReasons
                updateUiState(state.copy(isLoading = false, reasonsList = reasons))
            }
        }
    }

    private fun onSetSelectedReason(reason: BlockingReason) = viewModelScope.launch {
        val currentState = uiState.value
        val newState = currentState.copy(selectedReason = reason)
        updateUiState(newState)
    }
}
