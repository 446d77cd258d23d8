/*
 * Registers the contracted-insurance detail destination in a navigation graph. When composed, it
 * picks which product to show, sets the header title from that product, then renders the detail
 * screen with the shared insurance state.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import br.com.cysanex.dalrolia.insurance.navigation.Routes.DetailRoute
import br.com.cysanex.dalrolia.insurance.state.InsuranceStateImpl

fun NavGraphBuilder.detailContractedInsuranceScreen(
    insuranceState: InsuranceStateImpl,
    applicationId: String,
    contractedProduct: Products?,
    onNavigateBack: () -> Unit
) {
    composable(
        route = DetailRoute.routeWithArg
    ) { navBackStackEntry ->
        // Falls back to the product passed as a route argument when none was given directly
        val availableProduct: Products = contractedProduct ?:
        NavArgsParser.getRouteArgs(navBackStackEntry, "product", Products::class.java)
        // The header title changes only when the product has a name; a null productName leaves the
        // current title as it was.
        availableProduct.productName?.let { insuranceState.updateHeaderTitle(it) }

        DetailContractedInsuranceScreen(
            insuranceState = insuranceState,
            product = availableProduct,
            applicationId = applicationId,
            onNavigateBack = onNavigateBack
        )
    }
}
