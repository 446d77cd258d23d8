/*
 * Closed set of four results that carry no data; as data objects, each has a single instance and a
 * readable toString.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi

sealed class UpdateAddressResult {

    data object OnShowFindAddressWithPostOfficeScreen : UpdateAddressResult()

    data object BackToRegistrationData : UpdateAddressResult()

    data object ShowValidatePin : UpdateAddressResult()

    data object BackToSelectAddress : UpdateAddressResult()

}
