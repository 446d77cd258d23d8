/*
 * Handles a wrong-credentials error while changing the app password. A matching error code first
 * shows a tracked generic or central bottom sheet. Then every password policy whose codes contain
 * the error code is flagged. Finally the UI state is rewritten with loading stopped, the button
 * disabled and the policy error shown.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel

import br.com.cysanex.dalrolia.commons.features.password.data.CreatePasswordResponse
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError

internal suspend fun ChangeAppPasswordViewModel.handleWrongCredentials(error: CustomResponseError?) {

    if (ChangeAppPasswordViewModel.GENERIC_ERROR_CODES.contains(error?.errorCode)) {
        trackGenericBottomSheetError()
        emitScreenResult(CreatePasswordResult.ShowGenericErrorBottomSheet)
    } else if (ChangeAppPasswordViewModel.CENTRAL_ERROR_CODES.contains(error?.errorCode)) {
        trackCentralBottomSheetError()
        emitScreenResult(CreatePasswordResult.ShowCentralErrorBottomSheet)
    }
    var updatedPolicies = ArrayList<CreatePasswordResponse>()

    // Flag every password policy whose codes contain the returned error code
    uiState.value.passwordPolicies.forEach { item ->
        if (item.code.contains(error?.errorCode)) {
            // This marks the existing policy object itself, and the rebuilt list keeps every
            // policy in its original order.
            item.hasError = true
            updatedPolicies.add(item)
            trackPasswordPolicies(error?.errorCode ?: "")
        } else {
            updatedPolicies.add(item)
        }
    }

    updateUiState(uiState.value.copy(
        isLoading = false,
        isButtonEnabled = false,
        hasPolicyError = true,
        passwordPolicies = updatedPolicies
    ))
}
