/*
 * Turns user actions into screen results and sends analytics for the same screen. dispatch maps
 * each action to a launched coroutine that emits one result, while dispatchAnalyticsEvent maps
 * each analytics event to one tracker call. Both tracker paths share the constants below, and
 * neither path touches the other.
 */
package br.com.cysanex.dalrolia.commons.features.unconfirmedcell.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.analytics.UnconfirmedCellAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction
import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellResult
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class UnconfirmedCellViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : BaseViewModel<Unit, UnconfirmedCellAction, UnconfirmedCellResult>(analytics) {

    /**
     * The view state type is Unit, so Unit is both the initial and the only possible state.
     */
    override val initialState get() = Unit

    /**
     * Each action emits a fixed result: Retry gives Success, Dismiss gives Failure and Confirm
     * gives Cancelled, as the handlers below define.
     */
    override fun dispatch(action: UnconfirmedCellAction) {
        when (action) {
            is UnconfirmedCellAction.Retry -> onMakeCallToCapitalsClick()
            is UnconfirmedCellAction.Dismiss -> onMakeCallToOthersClick()
            is UnconfirmedCellAction.Confirm -> onOkGotItClick()
        }
    }

    /**
     * Kept apart from dispatch, so tracking never emits a screen result.
     */
    fun dispatchAnalyticsEvent(event: UnconfirmedCellAnalyticsEvent) {
        when (event) {
            is UnconfirmedCellAnalyticsEvent.TrackScreenName -> trackErrorScreen(event.args)
            is UnconfirmedCellAnalyticsEvent.SimpleEvent -> trackCapitalsCallClick()
            is UnconfirmedCellAnalyticsEvent.BasicEvent -> trackOthersCallClick()
            is UnconfirmedCellAnalyticsEvent.DefaultEvent -> trackOkGotItClick()
        }
    }

    /**
     * Launched in viewModelScope, so the emission is cancelled if the ViewModel is cleared first;
     * dispatch ignores the returned Job.
     */
    private fun onMakeCallToCapitalsClick() = viewModelScope.launch {
        emitScreenResult(UnconfirmedCellResult.Success)
    }

    private fun onMakeCallToOthersClick() = viewModelScope.launch {
        emitScreenResult(UnconfirmedCellResult.Failure)
    }

    private fun onOkGotItClick() = viewModelScope.launch {
        emitScreenResult(UnconfirmedCellResult.Cancelled)
    }

    private fun trackErrorScreen(args: Bundle?) {
        // A null Bundle or a missing key falls back to an empty string, so trackScreen always
        // receives non-null values.
        val argumentErro = args?.getString("erro") ?: ""
        val argumentErroDescription = args?.getString("descricaoErro") ?: ""
        analytics.trackScreen(
            SCREEN_NAME, argumentErro, argumentErroDescription
        )
    }

    /**
     * Both link handlers send the same interaction name and differ only in their label.
     */
    private fun trackCapitalsCallClick() {
        analytics.trackInteraction(
            SCREEN_NAME, "clicou_link", EVENT_LABEL_CAPITALS_NUMBER_DESCRIPTION
        )
    }

    private fun trackOthersCallClick() {
        analytics.trackInteraction(
            SCREEN_NAME, "clicou_link", EVENT_LABEL_OTHERS_NUMBER_DESCRIPTION
        )
    }

    private fun trackOkGotItClick() {
        analytics.trackInteraction(
            SCREEN_NAME, "clicou_btn", "ok_entendi"
        )
    }

    /**
     * SCREEN_NAME is passed to every tracker call in this class.
     */
    companion object {
        private const val SCREEN_NAME = "criar-senha/token/erro-excesso-de-tentativas"
        private const val EVENT_LABEL_CAPITALS_NUMBER_DESCRIPTION = "telefone_capitais"
        private const val EVENT_LABEL_OTHERS_NUMBER_DESCRIPTION = "outras_regioes"
    }

}
