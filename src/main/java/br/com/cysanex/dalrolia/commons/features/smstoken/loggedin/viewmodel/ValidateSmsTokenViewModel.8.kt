package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import dalrolia.AnalyticsTracker
import dalrolia.FinishCallback
import dalrolia.UserIdentityManager
import kotlinx.coroutines.launch

class ValidateSmsTokenViewModel(
        private val dynatrace: UserIdentityManager,
        private val analytics: AnalyticsTracker
): BaseViewModel(), FinishCallback {

    private fun onMakeCallToCapitalsClick() = viewModelScope.launch {
        emitScreenResult(ValidateSmsTokenResult.Reset)
    }

    private fun onMakeCallToOthersClick() = viewModelScope.launch {
        emitScreenResult(ValidateSmsTokenResult.Empty)
    }

    private fun onNotYourNumberClick() = viewModelScope.launch {
        emitScreenResult(ValidateSmsTokenResult.Cancelled)
    }

    private fun handleInvalidTokenException(error: CustomResponseError) = viewModelScope.launch {
        // Passes this view model as the FinishCallback, so the invalid-token sequence reports back
        // here, inside viewModelScope.
        invalidTokenSequence(error, this@ValidateSmsTokenViewModel)
    }

    internal fun identifyUser() {
        // The cast assumes uiState already holds a ValidateSmsTokenViewState; any other state type
        // throws ClassCastException.
        val state = uiState.value as ValidateSmsTokenViewState
        // The user is identified to the monitoring tracker by the CPF from the current state.
        dynatrace.identifyUser(state.cpf)
    }

    private fun trackScreenView() {
        analytics.trackScreen("sms-token")
    }

    private fun trackFormFilled() {
        // Same cast precondition as identifyUser.
        val state = uiState.value as ValidateSmsTokenViewState
        analytics.trackInteraction(state.analyticsScreenName,"preencheu_form", "token")
    }
}
