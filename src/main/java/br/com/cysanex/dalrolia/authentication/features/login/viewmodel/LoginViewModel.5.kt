package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.Inject
import dalrolia.ReflectionHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    @Inject lateinit var clientIdentificationUseCase: ClientIdentificationUseCase

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
     */
    private fun processGate(): Job = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoading = true))

        try {
            val gateModel = clientIdentificationUseCase.execute()
            // Runs only after execute() succeeds and before any branch, so it also happens for
            // blocked accounts.
            persistCpf()

            // The blocked results are singleton objects resolved by reflection from encoded class references.
            when {
                // Branch order sets priority: a card force block wins over a digital account
                // block, and either wins over the gate.
                gateModel.isCreditCardForceBlocked() -> emitScreenResult(
                    (ReflectionHelper.resolveClass(
                        (Gravity.getAbsoluteGravity(0, 0) + 32056).toChar(),
                        AndroidCharacter.getMirror('0').code + 4924,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 87
                    ) as Class<*>).getField("INSTANCE").get(null) as LoginResult
                )
                gateModel.isDigitalAccountForceBlocked() -> {
                    val minVolume = AudioTrack.getMinVolume()
                    emitScreenResult(
                        (ReflectionHelper.resolveClass(
                            (10732 - View.MeasureSpec.getSize(0)).toChar(),
                            5059 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            Color.argb(0, 0, 0, 0) + 83
                        ) as Class<*>).getField("INSTANCE").get(null) as LoginResult
                    )
                }
                gateModel.isGateRequired() -> emitScreenResult(LoginResult.OnGateRequired(gateModel))
                else -> loadFeatureToggles()
            }

            // Tracked after every branch, blocked ones included, and skipped if anything above
            // throws.
            trackMethodLoginSuccess()
        } catch (exception: Exception) {
            handleException(exception)
        } finally {
            // Clears the loading flag whether the flow succeeds, fails or is cancelled.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

}
