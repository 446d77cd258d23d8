/*
 * Actions handled by OfferApagViewModel.dispatch; a link click is the only one.
 */
package br.com.cysanex.dalrolia.homebank.features.offerapag.mvi

sealed class OfferApagAction {
    object OfferApagLinkClicked : OfferApagAction()
}
