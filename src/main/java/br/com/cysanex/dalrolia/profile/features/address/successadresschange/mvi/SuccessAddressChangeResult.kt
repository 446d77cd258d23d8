/*
 * Sealed result type with one stateless Success case and no failure variant.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi

sealed class SuccessAddressChangeResult {

    object Success : SuccessAddressChangeResult()
}
