/*
 * Closed set of deposit outcomes; being data-free singletons, none carries the loaded TED details
 * or an error cause.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.mvi

sealed class DepositResult {
    object Idle : DepositResult()
    object Loaded : DepositResult()
    object Failed : DepositResult()
    object Pending : DepositResult()
    object Empty : DepositResult()
    object Error : DepositResult()
}
