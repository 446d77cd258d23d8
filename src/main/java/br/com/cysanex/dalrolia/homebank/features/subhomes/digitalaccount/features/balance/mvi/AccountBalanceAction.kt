/*
 * Closed set of actions for the account balance feature: load, retry, open statement, open
 * send-documents.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi

sealed class AccountBalanceAction {
    object LoadBalance : AccountBalanceAction()
    object OpenSendDocuments : AccountBalanceAction()
    object OpenStatement : AccountBalanceAction()
    object Retry : AccountBalanceAction()
}
