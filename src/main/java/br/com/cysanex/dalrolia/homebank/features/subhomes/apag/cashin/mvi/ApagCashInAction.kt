/*
 * Lists the two cash-in actions, Start and Retry, as stateless singleton subtypes.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.mvi

sealed class ApagCashInAction {
    object Start : ApagCashInAction()
    object Retry : ApagCashInAction()
}
