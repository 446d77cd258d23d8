/*
 * Immutable state holder whose defaults give empty texts, displayable, not loading and no
 * secure-phone exception.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.mvi

data class PersonalCreditViewState(
    val personalCreditLimit: String = "",
    val personalCreditText: String = "",
    val isDisplayable: Boolean = true,
    val isLoading: Boolean = false,
    val hasSecurePhoneException: Exception? = null,
    val isLoadingSecurePhone: Boolean = false,
)
