/*
 * Screen clicks as data-free singletons; the sealed hierarchy lets a when expression cover every
 * case.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.mvi

sealed class RegistrationDataAction {
    object AddressClick: RegistrationDataAction()
    object PhoneClick: RegistrationDataAction()
    object EmailClick: RegistrationDataAction()
    object HeaderIconClick: RegistrationDataAction()
}
