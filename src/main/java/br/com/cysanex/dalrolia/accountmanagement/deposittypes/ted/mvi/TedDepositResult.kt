/*
 * Five data-free singleton cases form a closed set, each compared by identity and matched
 * exhaustively in a when.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi

sealed class TedDepositResult {
    object Loading : TedDepositResult()
    object Success : TedDepositResult()
    object Failure : TedDepositResult()
    object Empty : TedDepositResult()
    object Error : TedDepositResult()
}
