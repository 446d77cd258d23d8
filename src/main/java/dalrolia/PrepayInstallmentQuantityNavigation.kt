/*
 * Registers the installment quantity screen as a composable destination, passing through a
 * navigation callback and an optional installment id.
 */
package dalrolia

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute

fun NavGraphBuilder.prepayInstallmentQuantityScreen(
    onNavigation: (String) -> Unit,
    installmentId: String? = null
) {
    composable(
        route = PrepayInstallmentsRoute.PrepayInstallmentQuantity.route
    ) {
        // Keep the same callback instance across recompositions while onNavigation is unchanged
        val navigate = remember(onNavigation) { { id: String -> onNavigation(id) } }
        // installmentId is captured when the graph is built rather than read from route arguments.
        PrepayInstallmentsQuantityScreen(onNavigation = navigate, installmentId = installmentId)
    }
}
