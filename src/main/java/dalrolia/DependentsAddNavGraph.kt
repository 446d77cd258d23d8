/*
 * Registers the add-dependent hiring screen as a navigation destination whose route ends in a
 * product segment. On entry it reads that Product from the back stack entry, puts its name in the
 * shared header, turns progress on, and then shows HiringDependentsAddScreen with the same
 * callback and state holders.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl
import br.com.cysanex.dalrolia.insurance.state.InsuranceStateImpl

import com.ds.annecy.core_components.annecy_notification.ToastState

fun NavGraphBuilder.hiringDependentsAdd(
    onNavigation: (String) -> Unit,
    insuranceState: InsuranceStateImpl,
    toastState: ToastState,
    dependentFormState: DependentFormStateImpl
) {
    composable(
        Routes.HiringDependentsAddRoute.route.plus("/{product}"),
        content = { navBackStackEntry ->
            val args: Product =
                navBackStackEntry.getRouteArgs("product", Product::class.java)
            insuranceState.updateHeaderTitle(args.productName)
            insuranceState.enableProgress(true)
            HiringDependentsAddScreen(
                onNavigation = onNavigation,
                product = args,
                toastState = toastState,
                dependentFormState = dependentFormState,
                insuranceState = insuranceState
            )
        },
    )
}
