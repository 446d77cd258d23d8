/*
 * Holds an immutable snapshot of the cellphone confirmation screen: entered CPF and phone number,
 * their validity and error flags, loading, and the remember-user choice.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi

/**
 * A default instance starts with empty inputs, every flag false except isRememberUserId, which
 * defaults to true; updates go through the generated copy().
 */
data class CellPhoneConfirmationViewState(
    val cpf: String = "",
    val cellPhoneNumber: String = "",
    val hasValidCpf: Boolean = false,
    val hasValidCellPhoneNumber: Boolean = false,
    val hasValidCredentials: Boolean = false,
    val isRememberUserId: Boolean = true,
    val isLoading: Boolean = false,
    val hasErrorCpf: Boolean = false,
    val hasErrorCellPhoneNumber: Boolean = false,
    val hasSavedCpf: Boolean = false
)
