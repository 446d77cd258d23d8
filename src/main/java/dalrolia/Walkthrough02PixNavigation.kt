/*
 * Adds the second walkthrough destination to a navigation graph. Its screen gets a
 * HomePixViewModel taken from an owner the caller supplies.
 */
package dalrolia

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.pix.features.homepix.viewmodel.HomePixViewModel
import br.com.cysanex.dalrolia.pix.navigation.route.Routes

fun NavGraphBuilder.walkthroughPixScreen02(
    viewModelStoreOwner: ViewModelStoreOwner,
    onNavigation: (String) -> Unit
) {
    composable(Routes.Walkthrough02.route) {
        // The view model comes from the given owner's store, not from this back-stack entry, so
        // calls made with the same owner get the same instance.
        val viewModel = hiltViewModel<HomePixViewModel>(viewModelStoreOwner)
        WalkthroughPixScreen02(onNavigation, viewModel)
    }
}
