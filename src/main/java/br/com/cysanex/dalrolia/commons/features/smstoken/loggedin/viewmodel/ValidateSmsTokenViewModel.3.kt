package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.analytics.ValidateTokenAnalyticsEvent
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.ViewModelContract

@Suppress("SpellCheckingInspection")
class ValidateSmsTokenViewModel(
    private val analytics: AnalyticsTracker
) : BaseViewModel(), ViewModelContract {

    private var isUsingSmsAutoFill = false

    /**
     * Records the autofill insertion with the given label, always tagged with the logged-in flow
     * type.
     */
    private fun setSmsToken(event: String) {
        analytics.trackEvent(
            "sucesso_inserir_sms_autofill",
            bundle = bundleOf(
                "event_label" to event,
                "flow_type" to "logado"
            )
        )
    }

    fun trackAutofillEvent() {
        // Nothing is sent unless the autofill flag is true; while it stays at its initial false,
        // this call is a no-op.
        if (isUsingSmsAutoFill) {
            analytics.trackEvent(
                "sucesso_autofill",
                bundle = bundleOf(
                    "flow_type" to "logado"
                )
            )
        }
    }

    fun dispatchAnalyticsEvent(event: ValidateTokenAnalyticsEvent) {
        // Each event type maps to exactly one tracking call. Any type not listed falls to the else
        // branch and records nothing, so a new event type needs its own branch here.
        when (event) {
            is ValidateTokenAnalyticsEvent.TrackOnHelpOtherRegions -> trackHelpOtherRegionsClick()
            is ValidateTokenAnalyticsEvent.TrackOnHelpClose -> trackHelpCloseClick()
            is ValidateTokenAnalyticsEvent.TrackShowConnectionError -> trackConnectionError()
            is ValidateTokenAnalyticsEvent.TrackOnConnectionRetry -> trackConnectionRetryClick()
            is ValidateTokenAnalyticsEvent.TrackOnGenericException -> {
                // Generic exceptions are reported through the no-data error tracker, passing along
                // the event's error and description.
                trackNoDataError(
                    event.error,
                    event.errorDescription
                )
            }
            is ValidateTokenAnalyticsEvent.TrackOnNoDataRetry -> trackNoDataRetryClick()
            is ValidateTokenAnalyticsEvent.TrackOnConfirmCode -> trackConfirmCodeClick()
            is ValidateTokenAnalyticsEvent.TrackOnResendCode -> trackResendCodeClick()
            is ValidateTokenAnalyticsEvent.TrackShowNotReceivedToken -> {
                trackShowNotReceivedToken(
                    event.error,
                    event.errorDescription
                )
            }
            is ValidateTokenAnalyticsEvent.TrackOnNotReceivedToken -> {
                // The label is fixed, so every not-received-token click is recorded the same way
                // whatever the event carries.
                trackDidNotReceiveCodeClick("alerta_reenviar_codigo")
            }
            is ValidateTokenAnalyticsEvent.TrackOnIncorrectCodeOk -> trackIncorrectCodeOkClick()
            is ValidateTokenAnalyticsEvent.TrackOnInvalidToken -> {
                trackIncorrectCodeError(
                    event.error,
                    event.errorDescription
                )
            }
            is ValidateTokenAnalyticsEvent.TrackShowScreen -> trackScreenView()
            is ValidateTokenAnalyticsEvent.TrackOnHelpClick -> trackHelpClick()
            is ValidateTokenAnalyticsEvent.TrackOnBackClick -> trackBackClick()
            else -> Unit
        }
    }
}
