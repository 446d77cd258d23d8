package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.hasValidPasswordLength
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreatePasswordViewModel(
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Data stored by [storeCreatePasswordData]
     */
    private var createPasswordData: CreatePasswordData? = null

    // region Event handlers

    private fun onBackClick(): Job = viewModelScope.launch {
        emitScreenResult(CreatePasswordResult.DidAnythingToCreatePassword)
    }

    private fun onValidateRetypePassword(password: String): Job = viewModelScope.launch {
        // The strength flag comes from the length check alone.
        val newState = uiState.value.copy(
            isPasswordInStrong = password.hasValidPasswordLength(),
            retypePassword = password
        )

        updateUiState(newState)

        // A too-short retype emits no screen result at all, only the isSamePassword state.
        if (!password.hasValidPasswordLength()) {
            // Password shorter than minimum length: passwords are not considered equal
            updateUiState(
                uiState.value.copy(
                    isSamePassword = false
                )
            )
        } else {
            // Reads retypePassword back from uiState, so this check depends on the update above
            // having been applied first; reordering would compare against the previous retype
            // value.
            if (uiState.value.password != uiState.value.retypePassword) {
                // Passwords do not match
                updateUiState(
                    uiState.value.copy(
                        isSamePassword = false
                    )
                )
                emitScreenResult(CreatePasswordResult.DidNotEnterEqualPassword)
            } else {
                // Passwords match and length is valid
                updateUiState(
                    uiState.value.copy(
                        isSamePassword = true
                    )
                )
            }
            // With a valid length this result always follows; on a mismatch it comes after
            // DidNotEnterEqualPassword, so two results are emitted.
            emitScreenResult(CreatePasswordResult.DidValidateRetypePassword)
        }
    }

    // endregion

    // region Analytics
    private fun storeCreatePasswordData(
        originFlow: String,
        loginTrigger: String,
        loginType: String,
        flowId: String,
        cpf: String,
        rg: String,
        stepCounter: String
    ) {
        // Each call replaces any previously stored data rather than merging with it.
        createPasswordData = CreatePasswordData(
            originFlow = originFlow,
            loginTrigger = loginTrigger,
            loginType = loginType,
            flowId = flowId,
            cpf = cpf,
            rg = rg,
            stepCounter = stepCounter
        )
    }


    private fun trackPasswordScreen() {
        analytics.trackScreen("criar-senha/senha")
    }

    private fun trackPasswordFilled() {
        // Same screen path as trackPasswordScreen, so both events group under one screen.
        analytics.trackInteraction("criar-senha/senha", "preencheu_form", "senha")
    }

    private fun trackRetryClick() {
        analytics.trackInteraction("erro_nd", "clicou_btn", "tentar_novamente")
    }

    private fun trackConfirmFilled() {
        analytics.trackInteraction("criar-senha/senha", "preencheu_form", "confirmacao_de_senha")
    }

    // endregion


}
