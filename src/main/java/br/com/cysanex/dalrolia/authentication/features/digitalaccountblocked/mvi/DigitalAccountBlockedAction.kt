/*
 * Sealed root type for the actions of the blocked digital account feature.
 */
package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.mvi

sealed class DigitalAccountBlockedAction {
}
