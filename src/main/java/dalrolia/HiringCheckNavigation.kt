/*
 * Adds the hiring check destination to a navigation graph: the product route argument is parsed
 * into a Product, whose name becomes the header title of the shared hiring state. Progress is then
 * switched on, and the check screen is drawn with the caller's flags and dependent form state.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

fun NavGraphBuilder.hiringCheckScreen(
    onNavigation: (String) -> Unit,
    insuranceState : InsuranceHiringView,
    progressBarConfiguration: ProgressBarConfiguration,
    fromHome: Boolean,
    dependentFormState: DependentFormStateImpl
) {
    // The {product} placeholder must match the "product" key given to the parser below.
    composable(route = Routes.HiringCheckRoute.route + "/{product}") { backStackEntry ->
         val insuranceModel = NavArgsParser.getRouteArgs<Product>(backStackEntry,"product",Product::class.java)
        insuranceState.updateHeaderTitle(insuranceModel.productName)
        insuranceState.enableProgress(true)
        // The fifth parameter of HiringCheckScreen keeps its default value
        HiringCheckScreen(onNavigation, insuranceModel,insuranceState, fromHome, progressBar = progressBarConfiguration, dependentFormState = dependentFormState)
    }
}
