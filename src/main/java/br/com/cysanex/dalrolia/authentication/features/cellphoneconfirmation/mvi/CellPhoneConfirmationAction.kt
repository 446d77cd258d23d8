/*
 * Defines a sealed set of actions for cellphone confirmation, each carrying one input value, so a
 * `when` over them can be exhaustive.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi

sealed class CellPhoneConfirmationAction {

    data class ValidateCellPhoneNumber(val cellPhoneNumber: String) : CellPhoneConfirmationAction()

    data class ValidateSavedCpf(val cpf: String) : CellPhoneConfirmationAction()

    data class ValidateCpf(val cpf: String) : CellPhoneConfirmationAction()

    data class UpdateRememberUser(val status: Boolean) : CellPhoneConfirmationAction()
}
