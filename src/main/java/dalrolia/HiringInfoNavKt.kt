/*
 * Registers the hiring-info destination, keyed by a product route argument, in a navigation graph.
 * Each time its content runs, it picks the product, sets the shared header title and progress,
 * clears the dependents held by dependentFormState, then shows HiringInfoScreen.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

internal fun NavGraphBuilder.hiringInfoScreen(
    onNavigation: (route: String) -> Unit,
    insuranceState: InsuranceHiringView,
    brand: String,
    configuration: ProgressBarConfiguration,
    productToHire: Product?,
    dependentFormState: DependentFormStateImpl
) {
    // The {product} placeholder is what NavArgsParser later reads back under the key "product".
    val route = Routes.HiringInfoRoute.route + "/{product}"

    composable(route) { backStackEntry ->
        // Falls back to the product passed in the route when none was given
        val product = productToHire ?: NavArgsParser.getRouteArgs(backStackEntry, "product", Product::class.java)
        // Header title and progress flag live on the shared insuranceState, so they are set before
        // the screen is drawn.
        insuranceState.updateHeaderTitle(product.productName)
        insuranceState.enableProgress(true)

        // Every visit starts with an empty list of dependents
        dependentFormState.listOfDependents = ArrayList()

        HiringInfoScreen(
            onNavigation = onNavigation,
            product = product,
            insuranceState = insuranceState,
            brand = brand,
            configuration = configuration
        )
    }
}
