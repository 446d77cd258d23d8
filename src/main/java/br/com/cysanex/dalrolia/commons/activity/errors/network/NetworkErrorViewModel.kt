/*
 * Turns screen events into analytics calls and picks a fallback route, with all tracking sent
 * through the injected tracker using fixed labels from the companion.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network

import androidx.lifecycle.ViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.AnalyticsTracker
import javax.inject.Inject

internal class NetworkErrorViewModel @Inject constructor(private val analytics: AnalyticsTracker) : ViewModel() {

    /**
     * The when is exhaustive over the sealed class, so a new event will not compile until it is
     * handled here.
     */
    fun dispatchAnalyticsEvent(event: NetworkErrorAnalyticsEvent) = when (event) {
        NetworkErrorAnalyticsEvent.ScreenLoaded -> trackScreenView()
        NetworkErrorAnalyticsEvent.HomeButtonClicked -> trackHomeButtonClicked()
    }

    private fun trackHomeButtonClicked() {
        analytics.trackInteraction(
            SCREEN_NAME,
            "clicou_btn",
            EVENT_LABEL
        )
    }

    private fun trackScreenView() {
        analytics.trackScreen(
            SCREEN_NAME,
            ERROR_DESCRIPTION,
            ERROR
        )
    }

    /**
     * For example, true gives Routes.PreLogin and false gives Routes.FirstAccess, and nothing is
     * tracked.
     */
    fun getDefaultRouter(isPreLogin: Boolean): Routes = if (isPreLogin) Routes.PreLogin else Routes.FirstAccess

    companion object {
        private const val SCREEN_NAME = "login/erro_nd_excesso_tentativa"
        private const val EVENT_LABEL = "ir_para_tela_inicial"
        private const val ERROR = "erro de conexão"
        private const val ERROR_DESCRIPTION = "erro de conexão"
    }
}
