/*
 * Registers a destination whose route carries a product argument, decodes that argument into a
 * Product, and updates the shared state's header title and progress flag. It then shows the
 * dependents screen, passing on the same callback, state objects and controller.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl
import dalrolia.NavArgsParser.getRouteArgs

fun NavGraphBuilder.hiringInsertDependents(
    onNavigation: (String) -> Unit,
    insuranceState: InsuranceHiringView,
    dependentFormState: DependentFormStateImpl,
    navController: NavHostController
) {
    // The {product} placeholder name must match the key that getRouteArgs reads below.
    composable(
        route = "${Routes.InsuranceRouteConstants.route}/{product}",
    ) { navBackStackEntry ->

        val product: Product = getRouteArgs(navBackStackEntry, "product", Product::class.java)

        // These calls run whenever this content recomposes, not only once per navigation.
        insuranceState.updateHeaderTitle(product.productName)
        insuranceState.enableProgress(true)

        HiringDependentsInsertAndEditScreen(
            onNavigation = onNavigation,
            product = product,
            insuranceState = insuranceState,
            dependentFormState = dependentFormState,
            navController = navController
        )
    }
}
