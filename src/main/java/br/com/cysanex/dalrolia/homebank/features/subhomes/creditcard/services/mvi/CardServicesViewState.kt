/*
 * Holds card services state: shortcuts, a secure-phone loading flag and two nullable exceptions,
 * with defaults giving an empty, idle, exception-free state.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mvi

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

data class CardServicesViewState(
    val shortcuts: List<Shortcut> = emptyList(),
    val isLoadingSecurePhone: Boolean = false,
    val hasSecurePhoneException: Exception? = null,
    val cardException: Exception? = null
)
