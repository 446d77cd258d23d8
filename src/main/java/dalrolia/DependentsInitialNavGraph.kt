/*
 * Registers the first dependents hiring screen the same way, but with an InsuranceHiringView for
 * header and progress. It also passes the ProgressBarConfiguration on to
 * HiringDependentsInitialScreen as its progress bar.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

fun NavGraphBuilder.hiringDependentsInitial(
    onNavigation: (String) -> Unit,
    insuranceState: InsuranceHiringView,
    configuration: ProgressBarConfiguration,
    dependentFormState: DependentFormStateImpl,
) {
    composable(
        Routes.HiringDependentsRoute.route.plus("/{product}"),
        content = { navBackStackEntry ->
            val args: Product =
                navBackStackEntry.getRouteArgs("product", Product::class.java)
            insuranceState.updateHeaderTitle(args.productName)
            insuranceState.enableProgress(true)
            HiringDependentsInitialScreen(
                onNavigation = onNavigation,
                product = args,
                insuranceState = insuranceState,
                progressBar = configuration,
                dependentFormState = dependentFormState,
            )
        },
    )
}
