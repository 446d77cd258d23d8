/*
 * Adds the unlock destination to a navigation graph. It passes the shared insurance state, the
 * product and the brand on to UnlockScreen. Progress is turned off while the graph is being built,
 * not each time this route opens.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.InsuranceStateImpl

fun NavGraphBuilder.unlockScreen(
    onNavigation: (route: String) -> Unit, insuranceState: InsuranceStateImpl, product: Product?, brand: String
) {
    // This runs when the graph builder runs, before any destination is composed.
    insuranceState.apply {
        enableProgress(false)
    }
    composable(Routes.UnlockRoute.route) {
        UnlockScreen(
            onNavigation = onNavigation, product = product, brand = brand, insuranceState = insuranceState
        )
    }
}
