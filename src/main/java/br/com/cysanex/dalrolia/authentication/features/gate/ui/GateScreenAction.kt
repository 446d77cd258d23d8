/*
 * Action handler that accepts every GateAction and does nothing with it.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui

import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction

internal object GateScreenAction : (GateAction) -> Unit {

    override fun invoke(action: GateAction) {}

}
