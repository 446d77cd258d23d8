/*
 * Defines the three user actions an unconfirmed cell flow can dispatch.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi

sealed class UnconfirmedCellAction {
    object Retry : UnconfirmedCellAction()
    object Confirm : UnconfirmedCellAction()
    object Dismiss : UnconfirmedCellAction()
}
