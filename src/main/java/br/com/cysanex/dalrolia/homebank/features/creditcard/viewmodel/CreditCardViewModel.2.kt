package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardViewState
import dalrolia.AnalyticsTracker
import dalrolia.RefreshObserverListener
import dalrolia.UserInfoHolder

class CreditCardViewModel(
    private val userInfo: UserInfoHolder,
    private val analytics: AnalyticsTracker
) : BaseViewModel(), RefreshObserverListener {

    // Tracking Interações

    private fun trackReloadClick() {
        val attempts = uiState.value.reloadAttempts
        // The label is the current attempt count as text, e.g. 2 becomes "2".
        val label = attempts.toString()
        analytics.trackInteraction(
            "recarregamento",
            "home",
            "home_multiproduto",
            "carregar_novamente",
            "clicou",
            label
        )
    }

    private fun trackPayInvoiceClick() {
        analytics.trackInteraction(
            "click_cartao",
            null,
            null,
            "home",
            null,
            null,
            "clicou",
            "pagar_fatura"
        )
    }

    private fun trackInstallmentClick() {
        analytics.trackInteraction(
            "click_cartao",
            null,
            null,
            "home",
            null,
            null,
            "clicou",
            "parcelar_fatura"
        )
    }

    private fun trackHomeProductClick(element: String) {
        analytics.trackInteraction(
            "home",
            "home_multiproduto",
            element,
            "clicou"
        )
    }

    /**
     * Bloqueio acontecendo na Home.
     * Evento: home_cartao_bloqueado, status_bloqueio_<status>, "exibiu"
     */
    private fun trackBlockedCard(status: String?) {
        // A null status is interpolated as the text "null", so the element becomes
        // "status_bloqueio_null"; other values are lowercased first.
        val key = status?.lowercase()
        analytics.trackStatusEvent(
            "home_cartao_bloqueado",
            "home",
            "status_bloqueio_$key",
            "exibiu"
        )
    }

    override fun onRefresh(event: RefreshObserverEvent, callback: () -> Unit) {
        when (event) {
            RefreshObserverEvent.BALANCE -> {
                // The attempt counter restarts at 0 on a balance refresh, so the reload label
                // counts from zero after each one.
                updateUiState(
                    uiState.value.copy(
                        reloadAttempts = 0
                    )
                )
                // Only a BALANCE refresh passes the callback on to fetchData; CREDIT_CARD fetches
                // without it.
                fetchData(callback)
            }
            // IS_BLOCKED starts the blocking loader and CARD_VISIBILITY clears it; no other event
            // touches this flag.
            RefreshObserverEvent.IS_BLOCKED -> updateUiState(
                uiState.value.copy(
                    isBlockingLoading = true
                )
            )
            RefreshObserverEvent.CREDIT_CARD -> fetchData()
            RefreshObserverEvent.CARD_VISIBILITY -> updateUiState(
                uiState.value.copy(
                    isBlockingLoading = false
                )
            )
            else -> Unit
        }
    }

    /**
     * With no user info or no flag, cardFlag is set to an empty string, never null.
     */
    private fun updateCardFlag() {
        updateUiState(
            uiState.value.copy(
                cardFlag = userInfo.userInfo?.cardFlag.orEmpty(),
            )
        )
    }

    private fun updateCardVisibility() {
        updateUiState(
            uiState.value.copy(
                isBalanceVisible = false,
                cardOpacity = null
            )
        )
    }

    private fun CreditCardStatus.isCardUsable(): Boolean {
        return situation == "Inativo" && cardStatus == "NORM"
    }
}
