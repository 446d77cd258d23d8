/*
 * Drives the SMS token countdown by writing the remaining seconds on each tick, then a finished
 * flag, into the view model's UI state through updateUiState.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import android.os.CountDownTimer

class CountdownTimerCallback(
    private val model: ValidateSmsTokenViewModel
) : CountDownTimer(ValidateSmsTokenViewModel.COUNTDOWN_START, ValidateSmsTokenViewModel.COUNTDOWN_INTERVAL) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the partial second, so 4999 ms left shows 4.
        model.updateUiState(
            model.uiState.value.copy(
                countdownTimer = (millisUntilFinished / 1000)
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
