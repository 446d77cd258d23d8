package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenAction
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.SmsTokenContract
import dalrolia.TwoFactorObservableViewModel

class ValidateSmsTokenViewModel(
    val twoFactorObservable: TwoFactorObservableViewModel,
    private val analytics: AnalyticsTracker
) : BaseViewModel(), SmsTokenContract {

    private var isUsingSmsAutoFill = false

    fun dispatch(action: ValidateSmsTokenAction) {
        when (action) {
            is ValidateSmsTokenAction.Init -> {
                updateScreenState(action.validateSmsTokenScreenModel)
                startCountdownTime()
            }
            is ValidateSmsTokenAction.FilledSmsTokenEvent -> onFilledToken(action.token)
            is ValidateSmsTokenAction.CloseScreenAction -> launchUnfilledTokenReset()
            is ValidateSmsTokenAction.ShowHelpAction -> onResendTokenClick()
            is ValidateSmsTokenAction.ConfirmSmsTokenClickEvent -> onConfirmTokenClick()
            is ValidateSmsTokenAction.ResendSmsTokenAction -> resendSmsToken()
            is ValidateSmsTokenAction.RequestNewSmsTokenAction -> requestNewSmsToken()
            is ValidateSmsTokenAction.NotReceivedSmsTokenClickEvent -> onNotReceivedSmsTokenClick(
                action.error,
                action.errorDescription
            )
            is ValidateSmsTokenAction.NotYourNumberClickEvent -> onNotYourNumberClick()
            is ValidateSmsTokenAction.ContactSupportAction -> onContactSupport()
            is ValidateSmsTokenAction.UseAnotherNumberAction -> trackAutofillPermission("nao_permitiu")
            is ValidateSmsTokenAction.FillToken -> {
                // Permission is tracked as granted before the length check, so a rejected token
                // still counts as "permitiu".
                trackAutofillPermission("permitiu")
                setSmsToken(action.token)
            }
            is ValidateSmsTokenAction.DismissAction -> onDismiss()
        }
    }

    /**
     * Every clear reports the two-factor flow as finished, whether or not a token was confirmed.
     */
    public override fun onCleared() {
        super.onCleared()
        twoFactorObservable.onAuthFinished()
    }

    private fun setSmsToken(token: String) {
        // A complete SMS token has six characters
        if (token.length == 6) {
            // Marks the token as coming from autofill before confirming, so the confirm step runs
            // with the flag already set.
            this.isUsingSmsAutoFill = true
            // Assumes the current UI state is a ValidateSmsTokenViewState; any other state throws
            // ClassCastException here.
            val screenState = uiState.value as ValidateSmsTokenViewState
            updateUiState(
                screenState.copy(
                    fillTokenState = token
                )
            )
            onConfirmTokenClick()
            trackLoggedEvent("inseriu_sms_successo")
        } else {
            trackLoggedEvent("inseriu_sms_falha")
        }
    }

    /**
     * The flow type is always "logado" in this view model.
     */
    private fun trackAutofillPermission(permission: String) {
        analytics.trackEvent(
            "permissao_autofill",
            data = bundleOf(
                "event_label" to permission,
                "flow_type" to "logado"
            )
        )
    }
}
