/*
 * Reports analytics for the installment lookup flow by mapping each SimulateTracker callback onto
 * the injected AnalyticsTracker. The class keeps no state, and each method picks the screen or
 * event to log from its arguments alone. NO_INSTALLMENTS_SCREEN is shared by the simulate click
 * and the non-network error event.
 */
package br.com.cysanex.dalrolia.parcele.analytics

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.navigation.route.HomeRoute
import dalrolia.AnalyticsTracker
import dalrolia.SimulateTracker
import dalrolia.trackClickInteraction
import dalrolia.trackParceleError
import dalrolia.trackParceleScreen

internal class MyInstallmentAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : SimulateTracker {

    override fun trackScreen(unblocked: Boolean, productCode: String?) {
        // The unblocked-card screen needs both conditions. A null productCode never content-equals
        // the non-null "NRPP", so unblocked=true with a null code falls to the check-installment
        // screen.
        if (unblocked && productCode.contentEquals(NRPP)) {
            analytics.trackParceleScreen(UNBLOCKED_CARD_SCREEN)
        } else {
            analytics.trackParceleScreen(CHECK_INSTALLMENT_SCREEN)
        }
    }

    override fun trackClickSimulate(route: String) {
        // Clicks that lead to any other route are not logged at all.
        if (route == HomeRoute.SimulateGraph.route) {
            analytics.trackClickInteraction(NO_INSTALLMENTS_SCREEN, SIMULATE_INSTALLMENT)
        }
    }

    override fun trackError(error: ErrorParcele) {
        // Other errors are logged as a plain screen view rather than an error event, for example
        // "parcele-facil/consulta/sem-parcelamento-ativo".
        if (error.isNetworkError) {
            analytics.trackParceleError(error)
        } else {
            analytics.trackScreen("parcele-facil$NO_INSTALLMENTS_SCREEN")
        }
    }

    private companion object {
        const val CHECK_INSTALLMENT_SCREEN = "/consulta/info-parcelamento"
        const val NO_INSTALLMENTS_SCREEN = "/consulta/sem-parcelamento-ativo"
        const val UNBLOCKED_CARD_SCREEN = "/consulta/limite-liberado-cartao-desbloqueado"
        const val SIMULATE_INSTALLMENT = "simular_um_parcelamento"
        const val NRPP = "NRPP"
    }
}
