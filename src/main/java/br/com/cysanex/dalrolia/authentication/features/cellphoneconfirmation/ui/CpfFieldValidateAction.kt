/*
 * Text-change callback that wraps each entered CPF string in a ValidateCpf action and passes it to
 * onUiEvent.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction

class CpfFieldValidateAction internal constructor(
    private val onUiEvent: (CellPhoneConfirmationAction) -> Unit
) : Function1<String, Unit> {

    override fun invoke(cpf: String) {
        // Forwards the raw string unchanged, including empty input.
        onUiEvent.invoke(CellPhoneConfirmationAction.ValidateCpf(cpf))
    }
}
