/*
 * Actions for the offer card feature; a link click is the only one.
 */
package br.com.cysanex.dalrolia.homebank.features.offercard.mvi

sealed class OfferCardAction {
    object OfferCardLinkClicked : OfferCardAction()
}
