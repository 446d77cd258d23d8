package br.com.cysanex.dalrolia.commons.features.password.mvi

import br.com.cysanex.dalrolia.commons.features.password.data.CreatePasswordResponse

/**
 * The create and change password form: both typed passwords, the rule bullets and policies from
 * remote config, and the flags that drive labels, errors and the button.
 */
data class CreatePasswordViewState(
    val password: String = "",
    val retypePassword: String = "",
    val bullets: List<CreatePasswordResponse> = emptyList(),
    val passwordPolicies: List<CreatePasswordResponse> = emptyList(),
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val hasPolicyError: Boolean = false,
    val showLabelPassword: Boolean = false,
    val showLabelRetypePassword: Boolean = false,
    val isPasswordInStrong: Boolean = false,
    val isPasswordValid: Boolean = false,
    val isRetypePasswordValid: Boolean = false,
    val isSamePassword: Boolean = false,
    val buttonState: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val navigateToAuthentication: Boolean = false,
    // Written when the server rejects the new password (authentication's HandleWrongCredentials).
    val isInputStepTwo: Boolean = false,
    val render: Boolean = false,
    val isPasswordTyping: Boolean = false,
)
