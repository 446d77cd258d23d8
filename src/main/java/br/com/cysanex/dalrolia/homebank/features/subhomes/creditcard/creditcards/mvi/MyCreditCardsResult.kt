/*
 * Sealed set of results for the credit cards feature, where Success is the only case and carries
 * no data.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.mvi

sealed class MyCreditCardsResult {

    object Success : MyCreditCardsResult()

}
