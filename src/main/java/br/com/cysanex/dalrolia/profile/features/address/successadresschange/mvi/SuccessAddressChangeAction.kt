/*
 * Closed set of three stateless user actions, so a when over them can be exhaustive.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi

sealed class SuccessAddressChangeAction {

    object Back : SuccessAddressChangeAction()

    object Done : SuccessAddressChangeAction()

    object Retry : SuccessAddressChangeAction()
}
