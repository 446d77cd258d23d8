/*
 * Five stateless object cases in a sealed hierarchy, so a when over them can be exhaustive without
 * else.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi

sealed class TedDepositAction {
    object Submit : TedDepositAction()
    object Confirm : TedDepositAction()
    object Reset : TedDepositAction()
    object Retry : TedDepositAction()
    object Cancel : TedDepositAction()
}
