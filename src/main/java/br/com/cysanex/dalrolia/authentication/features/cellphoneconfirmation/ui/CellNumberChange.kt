/*
 * Wraps each cell phone number string it receives in a ValidateCellPhoneNumber action and passes
 * that action straight to the captured event handler.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction

internal class CellNumberChange(private val `$onUiEvent`: (CellPhoneConfirmationAction) -> Unit) : (String) -> Unit {
    override fun invoke(cellPhoneNumber: String) = `$onUiEvent`(CellPhoneConfirmationAction.ValidateCellPhoneNumber(cellPhoneNumber))
}
