/*
 * Hosts the virtual card navigation, registering details and chooser destinations that share one
 * VirtualCardViewModel.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel
import br.com.cysanex.dalrolia.virtualcard.navigation.route.VirtualCardRoutes

@Composable
fun NavigationGraph(
    viewModel: VirtualCardViewModel,
    navController: NavHostController,
    startDestination: String = VirtualCardRoutes.ChooserRoute.route
) {
    NavHost(navController, startDestination) {
        virtualCardDetails(viewModel)
        chooserScreen(viewModel)
    }
}
