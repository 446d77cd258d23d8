/*
 * Adds the Routes.Walkthrough01 destination to a navigation graph, showing WalkthroughPixScreen01
 * with a HomePixViewModel and the caller's navigation callback.
 */
package dalrolia

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.walkthroughPixScreen01(viewModelStoreOwner: ViewModelStoreOwner, onNavigation: (route: String) -> Unit) = composable(
    route = Routes.Walkthrough01.route
) {
    // The view model comes from the passed owner's store rather than this back stack entry, so
    // destinations given the same owner share one instance.
    val viewModel: HomePixViewModel = hiltViewModel(viewModelStoreOwner)
    WalkthroughPixScreen01(onNavigation, viewModel)
}
