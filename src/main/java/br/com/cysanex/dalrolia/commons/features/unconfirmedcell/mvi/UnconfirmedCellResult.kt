/*
 * Lists the three outcomes an unconfirmed cell flow can end with.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi

sealed class UnconfirmedCellResult {
    object Success : UnconfirmedCellResult()
    object Failure : UnconfirmedCellResult()
    object Cancelled : UnconfirmedCellResult()
}
