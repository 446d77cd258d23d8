/*
 * Registers the virtual card details destination in a navigation graph. At the details route it
 * renders VirtualCardDetailsScreen with the view model the caller passes in.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel
import br.com.cysanex.dalrolia.virtualcard.navigation.route.VirtualCardRoutes

fun NavGraphBuilder.virtualCardDetails(
    model: VirtualCardViewModel
) {
    this.composable(route = VirtualCardRoutes.DetailsRoute.route) {
        VirtualCardDetailsScreen(model)
    }
}
