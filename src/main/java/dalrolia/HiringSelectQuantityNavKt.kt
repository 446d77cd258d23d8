/*
 * Adds the select-quantity destination to the given graph builder. It reads the product only from
 * the route argument, updates the shared header and progress, then renders
 * HiringSelectQuantityScreen with the progress-bar configuration.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes

internal fun hiringSelectQuantity(
    builder: NavGraphBuilder,
    onNavigation: (route: String) -> Unit,
    insuranceState: InsuranceHiringView,
    configuration: ProgressBarConfiguration
) {
    // Callers must append a product value after this route so it matches the {product}
    // placeholder.
    val route = Routes.SelectQuantityRoute.route + "/{product}"
    builder.composable(route) { backStackEntry ->
        val product = NavArgsParser.getRouteArgs(backStackEntry, "product", Product::class.java)
        insuranceState.updateHeaderTitle(product.productName)
        insuranceState.enableProgress(true)
        HiringSelectQuantityScreen(
            onNavigation = onNavigation,
            product = product,
            progressBar = configuration,
            insuranceState = insuranceState
        )
    }
}
