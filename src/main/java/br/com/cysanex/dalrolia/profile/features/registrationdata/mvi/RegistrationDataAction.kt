package br.com.cysanex.dalrolia.profile.features.registrationdata.mvi

/**
 * Sealed, so an exhaustive `when` over actions must handle all four.
 */
sealed class RegistrationDataAction {
    object LoadData: RegistrationDataAction()
    object Retry: RegistrationDataAction()
    object NavigateBack: RegistrationDataAction()
    object Close: RegistrationDataAction()
}
