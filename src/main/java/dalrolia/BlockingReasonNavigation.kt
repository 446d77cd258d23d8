/*
 * Adds the blocking-reason destination to a navigation graph and binds a Hilt view model to its
 * screen. State flows from the view model into the screen, actions and analytics events flow back
 * to it, and navigation requests go out through the caller's callback.
 */
package dalrolia

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import br.com.cysanex.dalrolia.card.features.blockingreason.mvi.BlockingReasonState
import br.com.cysanex.dalrolia.card.features.blockingreason.viewmodel.BlockingReasonViewModel
import br.com.cysanex.dalrolia.card.features.cardduplicate.navigation.route.CardDuplicateRoute

fun NavGraphBuilder.blockingReasonScreen(onNavigation: (String) -> Unit) {
    composable(route = CardDuplicateRoute.BlockingReasonRoute.route) {
        // Scoped to this back stack entry, so the same instance survives recomposition.
        val viewModel: BlockingReasonViewModel = hiltViewModel()
        val state: BlockingReasonState by viewModel.uiState.collectAsState()
        BlockingReasonScreen(
            onNavigation = onNavigation,
            action = viewModel::dispatch,
            analyticsAction = viewModel::dispatchAnalyticsEvents,
            state = state,
        )
    }
}
