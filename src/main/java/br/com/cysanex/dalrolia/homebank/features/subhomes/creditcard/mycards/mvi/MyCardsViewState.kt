/*
 * Immutable snapshot of the card list, loading and error flags, a reload counter, and exceptions
 * from loading cards or the secure phone.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.view.CreditCardBaseTypes

/**
 * Defaults give the starting state: no cards, nothing loading, no error, zero reload attempts and
 * no stored exceptions.
 */
data class MyCardsViewState(
    val cards: List<CreditCardBaseTypes> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val reloadAttempts: Int = 0,
    val loadingException: Exception? = null,
    val isLoadingSecurePhone: Boolean = false,
    val hasSecurePhoneException: Exception? = null
)
