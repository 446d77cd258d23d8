/*
 * Reports analytics for the installment-choice screen through the injected AnalyticsTracker, as an
 * InstallmentRouteTracker. Route strings from SimulateRoute are turned into short tracking names.
 * A single selected route becomes a click interaction. The list of offered screens becomes one
 * pipe-joined non-interaction event. Screen views and errors are passed on unchanged under this
 * screen's path.
 */
package br.com.cysanex.dalrolia.parcele.analytics

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.model.ItemChooseInstallment
import br.com.cysanex.dalrolia.parcele.navigation.route.SimulateRoute
import dalrolia.AnalyticsTracker
import dalrolia.InstallmentRouteTracker
import dalrolia.trackClickInteraction
import dalrolia.trackParceleError
import dalrolia.trackParceleScreen

class ChooseInstallmentAnalyticsImpl(
    val analytics: AnalyticsTracker,
) : InstallmentRouteTracker {

    /**
     * Only the three balance routes are reported. Any other route string takes the else branch and
     * sends no event.
     */
    override fun trackRouteSelected(selectedRoute: String) = when (selectedRoute) {
        SimulateRoute.CurrentBalanceScreen.route -> analytics.trackClickInteraction(
            origin = SCREEN_CHOOSE_INSTALLMENT,
            url = CURRENT_INVOICE
        )

        SimulateRoute.PartialBalanceScreen.route -> analytics.trackClickInteraction(
            origin = SCREEN_CHOOSE_INSTALLMENT,
            url = PARTIAL_BALANCE
        )

        SimulateRoute.TotalBalanceScreen.route -> analytics.trackClickInteraction(
            origin = SCREEN_CHOOSE_INSTALLMENT,
            url = TOTAL_BALANCE
        )

        else -> {
            Unit
        }
    }

    override fun trackParceleScreen() {
        analytics.trackParceleScreen(SCREEN_CHOOSE_INSTALLMENT)
    }

    override fun trackAvailableContracts(screens: List<ItemChooseInstallment>) {

        // Joins the tracking names of the available routes with the separator
        val textBuilder = StringBuilder()
        // Names follow the order of the input list. A route listed twice is appended twice, and
        // screens with other routes are skipped. For example, CurrentBalanceScreen followed by
        // TotalBalanceScreen yields "fatura_atual|saldo_total".
        screens.forEach { screen ->
            if (screen.route == SimulateRoute.CurrentBalanceScreen.route) {
                // The separator is added only when the builder already holds a name, so the result
                // never starts or ends with it.
                if (textBuilder.isEmpty()) textBuilder.append(CURRENT_INVOICE)
                else textBuilder.append(SEPARATOR + CURRENT_INVOICE)
            }
            if (screen.route == SimulateRoute.PartialBalanceScreen.route) {
                if (textBuilder.isEmpty()) textBuilder.append(PARTIAL_BALANCE)
                else textBuilder.append(SEPARATOR + PARTIAL_BALANCE)
            }
            if (screen.route == SimulateRoute.TotalBalanceScreen.route) {
                if (textBuilder.isEmpty()) textBuilder.append(TOTAL_BALANCE)
                else textBuilder.append(SEPARATOR + TOTAL_BALANCE)
            }
        }

        // The event is sent whether or not any screen matched a known route.
        analytics.trackNonInteraction(
            "contract_type",
            "parcele-facil/escolha-parcelamento",
            "parcele_facil",
            bundleOf(
                CONTRACT_VIEW to textBuilder.toString()
            )
        )
    }

    override fun trackError(error: ErrorParcele) {
        analytics.trackParceleError(error)
    }

    companion object {
        /**
         * Used both as the screen-view name and as the origin of every click event.
         */
        private const val SCREEN_CHOOSE_INSTALLMENT = "/escolha-parcelamento"

        private const val CURRENT_INVOICE = "fatura_atual"

        private const val PARTIAL_BALANCE = "saldo_parcial"

        private const val TOTAL_BALANCE = "saldo_total"

        private const val SEPARATOR = "|"

        private const val CONTRACT_VIEW = "contract_view"
    }
}
