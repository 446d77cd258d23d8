/*
 * Wraps a zip code as a no-argument function, so calling it or dispatchZipCodeChange sends a
 * ZipCodeTextChange action with that fixed zip code to the view model.
 */
package br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressAction

internal class ZipCodeChangeDispatch(private val viewModel: UpdateAddressViewModel,
                                     private val zipCode: String) : () -> Unit {
    override operator fun invoke() {
        dispatchZipCodeChange()
    }

    fun dispatchZipCodeChange() {
        viewModel.dispatch(UpdateAddressAction.ZipCodeTextChange(zipCode))
    }
}
