package br.com.cysanex.dalrolia.features.update.viewmodel

import androidx.lifecycle.ViewModel
import br.com.cysanex.dalrolia.features.update.analytics.ForceUpdateAnalyticsEvent
import dalrolia.AnalyticsTracker
import javax.inject.Inject

class ForceUpdateViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Secondary events track a screen view and Primary events track a click. Any other event
     * subtype is ignored and tracks nothing.
     */
    fun dispatchAnalyticsEvent(event: ForceUpdateAnalyticsEvent) {
            if (event is ForceUpdateAnalyticsEvent.ForceUpdateEventSecondary) {
                trackScreenView()
            } else if (event is ForceUpdateAnalyticsEvent.ForceUpdateEventPrimary) {
                trackClickEvent()
            }
    }

    /**
     *  Rastreia o evento de click ao usuário atualizar seu aplicativo quando essa opção é forçada
     * */
    private fun trackClickEvent() {
        // The click is logged under the same screen name as the screen view, so both events group
        // together.
        analytics.trackInteraction(
            SCREEN_NAME,
            EVENT_LABEL,
            "clicou_btn"
        )
    }

    /**
     *  Rastreia o evento de visualização à tela de atualizar o aplicativo quando essa opção é forçada
     * */
    private fun trackScreenView() {
        analytics.trackScreen(SCREEN_NAME)
    }

    companion object {
        private const val EVENT_LABEL = "atualizar_aplicativo"
        private const val SCREEN_NAME = "update-force"
    }
}
