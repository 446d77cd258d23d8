/*
 * Outcomes for registration data: going back, or opening an edit or select flow for address, phone
 * or email, each a data-free singleton.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.mvi

sealed class RegistrationDataResult {
    object Back : RegistrationDataResult()
    object ShowEditAddress : RegistrationDataResult()
    object ShowEditPhone : RegistrationDataResult()
    object ShowSelectAddress : RegistrationDataResult()
    object ShowSelectEmail : RegistrationDataResult()
    object ShowSelectCellPhone : RegistrationDataResult()
    object ShowEditEmail : RegistrationDataResult()
}
