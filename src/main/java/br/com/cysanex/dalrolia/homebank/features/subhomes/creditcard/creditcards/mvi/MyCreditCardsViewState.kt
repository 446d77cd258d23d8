/*
 * Holds one snapshot of the credit cards view state, with the cards model, loading and error
 * flags, reload count, optional exception and secure-phone loading flag.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.model.MyCreditCardsModel

/**
 * Every field is a read-only val with a default, so a no-argument constructor call gives an empty,
 * idle state, and updates produce new copies.
 */
data class MyCreditCardsViewState(
    val myCreditCardsModel : MyCreditCardsModel = MyCreditCardsModel(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val reloadAttempts: Int = 0,
    val loadingException: Exception? = null,
    val isLoadingSecurePhone: Boolean = false
)
