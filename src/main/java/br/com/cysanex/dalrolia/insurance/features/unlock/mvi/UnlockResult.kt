/*
 * Sealed result type for the unlock flow; it declares no subclasses.
 */
package br.com.cysanex.dalrolia.insurance.features.unlock.mvi

sealed class UnlockResult {

}
