/*
 * Turns actions from a screen about finishing registration into analytics events and one-shot
 * results, with no view state (the state is Unit). A TrackScreen action stores the flow origin and
 * logs the screen. The two button actions each log a click tagged with that stored origin, then
 * emit SuccessResult or LoadingResult through the base class.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi.CompleteRegistrationAction
import br.com.cysanex.dalrolia.homebank.features.completeregistration.mvi.CompleteRegistrationResult
import dalrolia.AnalyticsTracker
import javax.inject.Inject

class CompleteRegistrationViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : BaseViewModel<Unit, CompleteRegistrationAction, CompleteRegistrationResult>() {

    /**
     * Only TrackScreen sets this, so it must be dispatched before either button action for their
     * events to carry the origin.
     */
    private var flowOrigin: String = ""

    override val initialState: Unit
        get() = Unit

    override fun dispatch(action: CompleteRegistrationAction) {
        when (action) {
            is CompleteRegistrationAction.DismissAction -> completeRegistration()
            is CompleteRegistrationAction.ContinueAction -> skipRegistration()
            is CompleteRegistrationAction.TrackScreen -> {
                // Stored first because trackBlockedScreen reads the field, not the action.
                flowOrigin = action.origin
                trackBlockedScreen()
            }
        }
    }

    private fun completeRegistration() {
        trackCompleteClick()
        // DismissAction reaches here: the completar_cadastro click is logged before SuccessResult
        // is emitted.
        emitScreenResult(CompleteRegistrationResult.SuccessResult)
    }

    private fun skipRegistration() {
        trackLaterClick()
        // ContinueAction reaches here: the agora_nao click is logged before LoadingResult is
        // emitted.
        emitScreenResult(CompleteRegistrationResult.LoadingResult)
    }

    private fun trackBlockedScreen() {
        // With origin "home", the screen name becomes "home/funcao-bloqueada-complete-cadastro".
        analytics.trackScreen(
            "${flowOrigin}/funcao-bloqueada-complete-cadastro"
        )
    }

    private fun trackCompleteClick() {
        // Uses the same screen path as the screen event, then the origin, the button label and
        // "clicou".
        analytics.trackInteraction(
            "${flowOrigin}/funcao-bloqueada-complete-cadastro",
            flowOrigin,
            "completar_cadastro",
            "clicou",
        )
    }

    private fun trackLaterClick() {
        analytics.trackInteraction(
            "${flowOrigin}/funcao-bloqueada-complete-cadastro",
            flowOrigin,
            "agora_nao",
            "clicou",
        )
    }
}
