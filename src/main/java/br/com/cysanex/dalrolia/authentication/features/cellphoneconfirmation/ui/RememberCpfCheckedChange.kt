/*
 * Handles toggling the remember-CPF checkbox: the local state is written first so the check mark
 * updates, then an UpdateRememberUser action with the same boolean is sent.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction

class RememberCpfCheckedChange(private val isChecked: MutableState<Boolean>, private val onUiEvent: (CellPhoneConfirmationAction) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isRememberChecked: Boolean) {
        isChecked.value = isRememberChecked
        onUiEvent(CellPhoneConfirmationAction.UpdateRememberUser(isRememberChecked))
    }
}
