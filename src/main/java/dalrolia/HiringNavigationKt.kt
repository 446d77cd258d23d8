/*
 * Adds the dependents degree-of-kinship hiring step to a navigation graph, reading the product
 * from the route arguments and preparing the shared hiring header before showing the screen.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl
import dalrolia.NavArgsParser.getRouteArgs

fun NavGraphBuilder.hiringDependentsDegreeOfKinship(
    onNavigation: (String) -> Unit,
    insuranceState: InsuranceHiringView,
    dependentFormState: DependentFormStateImpl,
    navController: NavHostController
) {
    // The product travels as a path segment after the dependents route and is parsed back into a
    // Product by getRouteArgs.
    composable(Routes.DependentsRoute.route + "/{product}") { backStackEntry ->
        val product: Product = getRouteArgs(backStackEntry, "product", Product::class.java)
        // These shared-state updates run whenever this destination composes, before the screen
        // itself is drawn.
        insuranceState.updateHeaderTitle(product.productName)
        insuranceState.enableProgress(true)
        HiringDegreeOfKinshipScreen(
            onNavigation = onNavigation,
            insuranceState = insuranceState,
            navController = navController,
            product = product,
            dependentFormState = dependentFormState
        )
    }
}
