/*
 * Offer card screen state; by default all texts are empty and the card is hidden.
 */
package br.com.cysanex.dalrolia.homebank.features.offercard.mvi

data class OfferCardViewState(
    val description: String = "",
    val bold: String = "",
    val linkLabel: String = "",
    val url: String = "",
    val isVisible: Boolean = false
)
