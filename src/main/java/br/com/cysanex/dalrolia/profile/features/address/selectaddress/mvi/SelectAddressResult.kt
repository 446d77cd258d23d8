/*
 * Closed set of outcomes the address selection can end with: cancelled, selected or dismissed.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi

sealed class SelectAddressResult {

    object Cancelled : SelectAddressResult()

    object Selected : SelectAddressResult()

    object Dismissed : SelectAddressResult()

}
