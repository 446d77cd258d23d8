package br.com.cysanex.dalrolia.profile.features.registrationdata.mvi

/**
 * Sealed, so adding an outcome breaks every exhaustive `when` over results until handled.
 */
sealed class RegistrationDataResult {
    object Loading : RegistrationDataResult()
    object Success : RegistrationDataResult()
    object Error : RegistrationDataResult()
    object Empty : RegistrationDataResult()
    object Retrying : RegistrationDataResult()
    object NavigatingBack : RegistrationDataResult()
    object Closing : RegistrationDataResult()
}
