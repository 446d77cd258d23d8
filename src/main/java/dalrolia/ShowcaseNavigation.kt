/*
 * Registers the all-insurance screen at its route in a navigation graph. The shared progress
 * indicator is switched off whenever that destination composes, before the screen is shown.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.insurance.navigation.Routes.AllInsuranceRoute
import br.com.cysanex.dalrolia.insurance.state.InsuranceStateImpl

fun NavGraphBuilder.showcaseAllScreen(
    onNavigation: (String) -> Unit,
    insuranceState: InsuranceStateImpl
) {
    val route = AllInsuranceRoute.route
    composable(route) {
        insuranceState.enableProgress(false)
        ShowCaseAllScreen(
            onNavigation = onNavigation,
            insuranceState = insuranceState
        )
    }
}
