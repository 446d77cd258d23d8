package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.GetSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.SmsTokenViewModelContract
import dalrolia.TwoFactorObservable
import dalrolia.UserInfoHolder
import dalrolia.toAccessContext
import kotlinx.coroutines.launch

class ValidateSmsTokenViewModel(
    private val userInfo: UserInfoHolder,
    private val twoFactorObservable: TwoFactorObservable,
    private val getSmsTokenLoggedInUseCase: GetSmsTokenLoggedInUseCase,
) : BaseViewModel(), SmsTokenViewModelContract {

    private fun launchUnfilledTokenReset() = viewModelScope.launch {
        // The cast throws if uiState holds any other state type.
        val currentState = uiState.value as ValidateSmsTokenViewState
        updateUiState(currentState.copy(smsToken = ""))
    }

    private fun onResendTokenClick() = viewModelScope.launch {
        // The countdown starts before the request, so it runs even when sending fails.
        startCountdownTime()
        try {
            // onAuthFinished runs once per emitted value; a flow that completes without emitting
            // never calls it.
            getSmsTokenLoggedInUseCase
                .execute(
                    accountNumber = userInfo.accountNumberForSms,
                    customerType = userInfo.userInfo?.customerType?.toAccessContext() ?: "",
                    origin = "AlteracaoCadastral"
                ).collect { twoFactorObservable.onAuthFinished() }
        } catch (_: Exception) {
            // A failed request also ends the auth wait, so observers are not left pending.
            twoFactorObservable.onAuthFinished()
        }
        // The screen result is emitted whether or not the request succeeded.
        emitScreenResult(ValidateSmsTokenResult.Failed)
    }
}
