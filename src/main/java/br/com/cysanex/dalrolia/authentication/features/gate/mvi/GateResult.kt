/*
 * Lists the gate flow's outcomes as a sealed hierarchy; the card and phone variants carry data.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.mvi

import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel

sealed class GateResult {
    data class OnShowSelectCardDialog(
        @JvmField val selectCard: GateModel.GateCard
    ) : GateResult()

    data class OnPhoneOthersClick(val phone: String): GateResult()
    data class OnPhoneCapitalsClick(val phone: String): GateResult()
    object OnShowBlockedDialog : GateResult()
    object OnDismissBlockedDialog : GateResult()
    object OnBackToStart : GateResult()
}
