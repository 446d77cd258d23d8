/*
 * Registers the chooser destination on a navigation graph, rendering VirtualCardChooserScreen with
 * the shared VirtualCardViewModel when its route is reached.
 */
package dalrolia

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel
import br.com.cysanex.dalrolia.virtualcard.navigation.route.VirtualCardRoutes

fun NavGraphBuilder.chooserScreen(viewModel: VirtualCardViewModel) {
    composable(VirtualCardRoutes.ChooserRoute.route) {
        VirtualCardChooserScreen(viewModel)
    }
}
