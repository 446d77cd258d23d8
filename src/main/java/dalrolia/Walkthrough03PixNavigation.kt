/*
 * Adds the third walkthrough destination to a navigation graph, building its screen from the
 * caller's navigation callback and a HomePixViewModel.
 */
package dalrolia

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.walkthroughPixScreen03(
    viewModelStoreOwner: ViewModelStoreOwner,
    onNavigation: (String) -> Unit
) {
    composable(Routes.Walkthrough03.route) {
        // Because the view model is resolved against the supplied owner, it outlives this
        // destination and its state can be shared with other screens given that owner.
        val viewModel = hiltViewModel<HomePixViewModel>(viewModelStoreOwner)
        WalkthroughPixScreen03(onNavigation, viewModel)
    }
}
