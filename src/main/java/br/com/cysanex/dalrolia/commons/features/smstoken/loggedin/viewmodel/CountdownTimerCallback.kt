package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import android.os.CountDownTimer

class CountdownTimerCallback(
    private val model: ValidateSmsTokenViewModel
) : CountDownTimer(60000, 1000) {
    override fun onTick(checkCurrentTimeInMillis: Long) {
        model.updateUiState(
            model.uiState.value.copy(
                countdownTimer = (checkCurrentTimeInMillis / 1000)
            )
        )
    }

    override fun onFinish() {
        model.updateUiState(
            model.uiState.value.copy(
                isCountdownFinished = true
            )
        )
    }
}
