/*
 * Sealed result type with three data-less singleton outcomes: empty, pending, loaded.
 */
package br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi

sealed class DetailsResult {
    object Empty : DetailsResult()
    object Pending : DetailsResult()
    object Loaded : DetailsResult()
}
