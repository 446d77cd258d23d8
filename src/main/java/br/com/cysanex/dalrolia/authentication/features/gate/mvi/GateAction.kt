/*
 * Lists every input the gate screen's flow can receive as one sealed hierarchy, so a when over it
 * can be exhaustive; only FetchData and SelectCard carry data.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.mvi

import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel

sealed class GateAction {
    data class FetchData(
        val gateModel: GateModel
    ) : GateAction()

    data class SelectCard(
        val selectedCard: GateModel.GateCard
    ) : GateAction()

    /**
     * Payload-free actions are singletons, so each is one shared instance.
     */
    object TrackScreenView : GateAction()
    object TrackButtonClick : GateAction()
    object ValidateCardAttempts : GateAction()
    object ClearSelectedCard : GateAction()
    object TrackTakeMeBack : GateAction()
    object TrackBackToStart : GateAction()
    object TrackContinueToThisCardAction : GateAction()
    object HandleBlockedProduct : GateAction()
    object OnPhoneCapitalsClick : GateAction()
    object OnPhoneOthersClick : GateAction()
}
