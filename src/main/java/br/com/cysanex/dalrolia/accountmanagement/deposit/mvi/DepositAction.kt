/*
 * Closed set of deposit actions, each a stateless singleton, so `when` checks over them can be
 * exhaustive.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.mvi

sealed class DepositAction {
    object Initial : DepositAction()
    object Reset : DepositAction()
    object Retry : DepositAction()
    object Dismiss : DepositAction()
    object Cancel : DepositAction()
}
