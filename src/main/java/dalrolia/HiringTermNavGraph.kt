/*
 * Registers the hiring flow's term step in a navigation graph; its destination reads a Product
 * from the "product" route argument, sets the shared header title and progress state, then shows
 * HiringTermScreen.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes.TermRoute
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl
import dalrolia.NavArgsParser.getRouteArgs

fun hiringTermScreen(
    builder: NavGraphBuilder,
    onNavigation: (String) -> Unit,
    insuranceState: InsuranceHiringView,
    applicationId: String,
    configuration: ProgressBarConfiguration,
    dependentFormState: DependentFormStateImpl
) {
    // The pattern requires a product segment, so a route that is just TermRoute.route does not
    // match this destination.
    builder.composable(route = "${TermRoute.route}/{product}") { backStackEntry ->
        val route = backStackEntry.getRouteArgs(
            key = "product",
            type = Product::class.java
        )
        // These calls sit directly in the composable body, so they run again whenever the
        // destination recomposes.
        insuranceState.updateHeaderTitle(route.productName)
        insuranceState.enableProgress(true)
        // The third parameter of the screen is left at its default value.
        HiringTermScreen(
            onNavigation,
            route,
            applicationId = applicationId,
            progressBar = configuration,
            insuranceState = insuranceState,
            dependentFormState = dependentFormState
        )
    }
}
