/*
 * Adds the prepay installment summary screen to a Compose navigation graph under its route.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute

fun NavGraphBuilder.prepayInstallmentSummaryScreen(
    onNavigation: (String) -> Unit
) {
    composable(route = PrepayInstallmentsRoute.PrepayInstallmentSummary.route) {
        // Each route the screen asks for goes to onNavigation unchanged, so the caller does the
        // actual navigating.
        PrepayInstallmentSummaryScreen(onNavigate = { route -> onNavigation(route) })
    }
}
