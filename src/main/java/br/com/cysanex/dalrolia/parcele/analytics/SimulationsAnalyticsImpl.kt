/*
 * Reports analytics events for the list of pending installment simulations. It records a screen
 * view whose path depends on whether the list is empty, a click for starting a new simulation, and
 * errors, which it forwards to trackParceleError. The only state it holds is the tracker.
 */
package br.com.cysanex.dalrolia.parcele.analytics

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import dalrolia.AnalyticsTracker
import dalrolia.InstallmentSimulationTracker
import dalrolia.trackParceleError
import dalrolia.trackParceleScreen

class SimulationsAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : InstallmentSimulationTracker {

    companion object {
        private const val SCREEN_VIEW = "/pendente/minhas-simulacoes"
        private const val EMPTY_SCREEN_VIEW = "pendente/nenhuma-simulacao-pendente"
        private const val EMPTY_EVENT_LABEL = "simular_um_parcelamento"
    }

    /**
     * When empty is true, the view is recorded under EMPTY_SCREEN_VIEW; when false, it goes under
     * SCREEN_VIEW.
     */
    override fun trackScreen(empty: Boolean) {
        if (empty) {
            analytics.trackParceleScreen(EMPTY_SCREEN_VIEW)
        } else {
            analytics.trackParceleScreen(SCREEN_VIEW)
        }
    }

    /**
     * The click is recorded only when route equals HomeRoute.SimulateGraph.route; any other route
     * sends nothing. The event uses the empty-list path and label.
     */
    override fun trackSimulateInstallments(route: String) {
        if (route == HomeRoute.SimulateGraph.route) {
            analytics.trackInteraction(
                EMPTY_SCREEN_VIEW,
                "parcele_facil",
                EMPTY_EVENT_LABEL,
                "clicou",
            )
        }
    }

    override fun trackError(error: ErrorParcele) {
        analytics.trackParceleError(error)
    }
}
