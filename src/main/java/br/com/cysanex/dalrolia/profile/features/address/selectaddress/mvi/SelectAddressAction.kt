/*
 * Closed set of inputs an address-selection flow handles, so a when over them can be exhaustive.
 */
package br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi

sealed class SelectAddressAction {

    /**
     * Each nullable field holds the exception from loading that registration data, or null if none
     * was given.
     */
    data class Init(
        val cardRegistrationDataLoadingException: Exception?,
        val accountRegistrationDataLoadingException: Exception?
    ) : SelectAddressAction()

    object Confirm : SelectAddressAction()

    object Retry : SelectAddressAction()

    object Close : SelectAddressAction()

    object Dismiss : SelectAddressAction()

    object Search : SelectAddressAction()

}
