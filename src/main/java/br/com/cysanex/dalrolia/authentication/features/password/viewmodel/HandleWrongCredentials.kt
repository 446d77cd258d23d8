/*
 * Handles a failed password-creation response by choosing an error screen result from the error
 * code, then marking which password policies that code belongs to. First it matches the code
 * against the view model's generic, central and modal code sets and emits the matching result,
 * with tracking for the first two. It then rebuilds the policy list and writes it into a copy of
 * the current UI state.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import br.com.cysanex.dalrolia.commons.features.password.data.CreatePasswordResponse
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError

internal class HandleWrongCredentials(
    private val error: CustomResponseError?,
    private val model: CreatePasswordViewModel,
) {
    fun run() {
        // The code sets are checked in order, so a code found in more than one set takes only the
        // first branch; unmatched codes emit nothing here.
        when (error?.errorCode) {
            in CreatePasswordViewModel.GENERIC_ERROR_CODES -> {
                model.trackRetryError()
                model.emitScreenResult(CreatePasswordResult.ShowGenericErrorBottomSheet)
            }

            in CreatePasswordViewModel.CENTRAL_ERROR_CODES -> {
                model.trackFinalError()
                model.emitScreenResult(CreatePasswordResult.ShowCentralErrorBottomSheet)
            }

            in CreatePasswordViewModel.MODAL_ERROR_CODES -> {
                val title = error?.error.toString()
                val desc = error?.errorDescription.toString()
                val result = CreatePasswordResult.CreatePasswordModalError(title, desc)
                model.emitScreenResult(result)
            }

            else -> Unit
        }

        // Flag every password policy whose codes contain the returned error code
        val list: MutableList<CreatePasswordResponse> = mutableListOf()
        // Every policy is added to the list in its original order; only matching ones get hasError
        // set, which changes the existing policy object.
        model.uiState.value.passwordPolicies.forEach { policy ->
            if (error?.errorCode in policy.code) {
                policy.hasError = true
                list.add(policy)
                // Tracking fires once per matching policy, so a code shared by several policies is
                // tracked several times.
                model.trackCreatePasswordError(error?.errorCode ?: "")
            } else {
                list.add(policy)
            }
        }

        // The state is read again after the emits above, and copy keeps every field not named
        // here.
        val viewState = model.uiState.value
        model.updateUiState(
            viewState.copy(
                isInputStepTwo = false,
                render = false,
                isPasswordTyping = true,
                passwordPolicies = list
            )
        )
    }
}
