package br.com.cysanex.dalrolia.commons.features.password.mvi

/**
 * What the create and change password screens send to their ViewModel.
 */
sealed class CreatePasswordAction {
    object PasswordStepOne : CreatePasswordAction()
    object PasswordStepTwo : CreatePasswordAction()
    object PasswordStepThree : CreatePasswordAction()
    object CreatePassword : CreatePasswordAction()
    object Retry : CreatePasswordAction()
    data class ValidatePassword(val password: String) : CreatePasswordAction()
    data class ValidateRetypePassword(val retypePassword: String) : CreatePasswordAction()
    data class VerifyHasFieldError(val password: String, val retypePassword: String) : CreatePasswordAction()
    data class UpdateCreatePasswordData(
        val phone: String?,
        val idToken: String?,
        val cpf: String?,
        val accessToken: String?,
        val accountNumber: String?,
        val email: String?,
        val authorizationCode: String?,
    ) : CreatePasswordAction()
}
