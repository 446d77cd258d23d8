package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.model.ValidateSmsTokenScreenModel
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AuthInfoHolder
import dalrolia.FinishCallback
import dalrolia.UserInfoHolder
import dalrolia.toAccessContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Rebuilds the screen state from the stored user and authentication data, starts the resend
// countdown and handles a filled token.
class ValidateSmsTokenViewModel(
    private val userInfo: UserInfoHolder,
    private val authenticationInfo: AuthInfoHolder
) : BaseViewModel(), FinishCallback {

    /**
     * Stored user and auth fields fall back to an empty string when absent; other state fields are
     * kept through copy.
     */
    private fun updateScreenState(resultModel: ValidateSmsTokenScreenModel) {
        val currentState = uiState.value
        updateUiState(
            currentState.copy(
                idToken = resultModel.idToken,
                cpf = userInfo.getUserInfo()?.cpf
                    ?: EMPTY_STRING,
                accessToken = authenticationInfo.getAuthInfo()?.accessToken
                    ?: EMPTY_STRING,
                panId = userInfo.accountNumberForSms,
                maskedTel = resultModel.phone,
                accessContext = userInfo.getUserInfo()?.customerType?.toAccessContext()
                    ?: EMPTY_STRING,
                fromFlow = "AlteracaoCadastral"
            )
        )
    }

    private fun startCountdownTime(): Job = viewModelScope.launch {
        // Resend is disabled and the count reset before the countdown starts, so each restart
        // begins from the full interval.
        updateUiState(uiState.value.copy(timerCount = RESENDING_TIMER_INTERVAL, isResendEnabled = false))
        CountdownTimer(this@ValidateSmsTokenViewModel).start()
    }

    private fun onFilledToken(filledToken: String): Job = viewModelScope.launch {
        updateUiState(
            uiState.value.copy(
                token = filledToken
            )
        )
        // Emitted only after the token is in the state, so whatever reacts to Loading reads the
        // filled token.
        emitScreenResult(ValidateSmsTokenResult.Loading)
    }

    companion object {
        /**
         * Starting value of timerCount for every countdown.
         */
        const val RESENDING_TIMER_INTERVAL = 60L
        const val EMPTY_STRING = ""
    }
}
