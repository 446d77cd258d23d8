/*
 * Adds the Routes.Walkthrough04 destination to a navigation graph, rendering
 * WalkthroughPixScreen04 with a HomePixViewModel and the caller's navigation callback.
 */
package dalrolia

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.walkthroughPixScreen04(viewModelStoreOwner: ViewModelStoreOwner, onNavigation: (route: String) -> Unit) = composable(
    route = Routes.Walkthrough04.route
) {
    // Resolved against the supplied owner, so state set on earlier walkthrough screens using that
    // owner stays visible here.
    val viewModel: HomePixViewModel = hiltViewModel(viewModelStoreOwner)
    WalkthroughPixScreen04(onNavigation, viewModel)
}
