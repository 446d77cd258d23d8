/*
 * Closed set of actions a handler can match exhaustively; every action except the protection
 * choice is a stateless singleton.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

import br.com.cysanex.dalrolia.parcele.model.CardProtection

sealed interface HireInsuranceEvent {
    object OnDismissed : HireInsuranceEvent
    object OnJoin : HireInsuranceEvent
    object OnDetails : HireInsuranceEvent
    object OnRetry : HireInsuranceEvent
    /**
     * Carries the chosen CardProtection as its payload.
     */
    data class OnSelectedProtection(val selected: CardProtection) : HireInsuranceEvent
    object OnCancel : HireInsuranceEvent
    object OnClose : HireInsuranceEvent
}
