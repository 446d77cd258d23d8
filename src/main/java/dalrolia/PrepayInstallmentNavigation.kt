/*
 * Registers the prepay-installment destination and forwards the screen's route strings to the
 * caller's navigation callback.
 */
package dalrolia

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute

fun NavGraphBuilder.prepayInstallmentScreen(
    onNavigation: (String) -> Unit
) {
    composable(PrepayInstallmentsRoute.PrepayInstallment.route) {
        // Keyed on onNavigation, so the lambda stays the same across recompositions until the
        // callback changes.
        val navigate = remember(onNavigation) {
            { route: String -> onNavigation(route) }
        }
        PrepayInstallmentScreen(
            onNavigate = navigate
        )
    }
}
