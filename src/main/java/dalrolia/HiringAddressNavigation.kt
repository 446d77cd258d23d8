/*
 * Adds the hiring address destination to a navigation graph: the product route argument is parsed
 * into a Product, progress is switched on in the shared hiring state, and the address screen is
 * then drawn with that product.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes

fun NavGraphBuilder.hiringAddressScreen(
    onNavigation: (String) -> Unit,
    insuranceState : InsuranceHiringView,
    progressBarConfiguration: ProgressBarConfiguration
) {
    // The {product} placeholder name must match the "product" key read on the next line.
    composable(route = Routes.HiringAddressRoute.route + "/{product}") { backStackEntry ->
      val insuranceModel = NavArgsParser.getRouteArgs<Product>(backStackEntry,"product",Product::class.java)
      insuranceState.enableProgress(true)
      // The third parameter of HiringAddressScreen keeps its default value
      HiringAddressScreen(onNavigation, insuranceModel, configuration = progressBarConfiguration, insuranceState = insuranceState)
    }
}
