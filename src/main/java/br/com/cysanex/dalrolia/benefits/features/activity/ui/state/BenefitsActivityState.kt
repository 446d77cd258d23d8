/*
 * Keeps the benefits flow's header state next to its navigation controller, and routes navigation
 * through navigateToRoute so the header changes before the controller moves. Back pops the stack
 * and then sets the header from whichever destination is revealed. A right-icon click picks its
 * route from the icon the header currently shows. The header is replaced whole, through
 * applyHeaderUpdate.
 */
package br.com.cysanex.dalrolia.benefits.features.activity.ui.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController

import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

import dalrolia.benefitDetailsState
import dalrolia.faqState
import dalrolia.menuState
import dalrolia.orFalse
import dalrolia.reset
import dalrolia.showFaqIcon
import dalrolia.showRightIcon
import dalrolia.updateTitle

import com.ds.annecy.core_assets.icons.AnnecyIcons

class BenefitsActivityState(
    val navController: NavHostController,
    @JvmField val onCloseActivity: () -> Unit,
) {

    /**
     * Compose state, so each assignment of a new value recomposes readers; it is changed only
     * through applyHeaderUpdate.
     */
    var screenHeader: BenefitsScreenHeaderState by mutableStateOf(BenefitsScreenHeaderState())

    fun navigateToRoute(
        route: String,
    ) {
        // For Back, handleActionBar still runs first, but popBackStack then overwrites the header
        // to match the destination actually reached.
        handleActionBar(route)
        when (route) {
            BenefitsRouter.Back.route -> popBackStack()
            BenefitsRouter.CloseFlow.route -> onCloseActivity.invoke()
            else -> navController.navigate(route)
        }
    }

    fun popBackStack() {
        navController.popBackStack()
        // Read after popping, so it names the entry now on top rather than the one removed.
        val currentDestination = navController.currentBackStackEntry?.destination?.route
        when {
            // Uses contains rather than equality, so routes carrying arguments still match; Menu
            // is checked before ItemDetail.
            currentDestination?.contains(BenefitsRouter.Menu.route).orFalse() ->
                applyHeaderUpdate { screenHeader.menuState() }
            currentDestination?.contains(BenefitsRouter.ItemDetail.route).orFalse() ->
                applyHeaderUpdate { screenHeader.benefitDetailsState() }
            else -> applyHeaderUpdate { screenHeader.reset() }
        }
    }

    fun onRightIconClicked() {
        // Any icon other than these two makes the click do nothing.
        when (screenHeader.rightIcon) {
            AnnecyIcons.outline.custommenu -> navigateToRoute(BenefitsRouter.Menu.route)
            AnnecyIcons.outline.question -> navigateToRoute(BenefitsRouter.ItemFaq.route)
            else -> Unit
        }
    }

    fun updateScreenTitle(screenTitle: String) {
        applyHeaderUpdate { screenHeader.updateTitle(screenTitle) }
    }

    fun showFaqIcon() {
        applyHeaderUpdate { screenHeader.showFaqIcon() }
    }

    fun showRightIcon() {
        applyHeaderUpdate { screenHeader.showRightIcon() }
    }

    // Adapts the header to the destination route before navigating to it.
    private fun handleActionBar(
        route: String,
    ) {
        when {
            // Only the FAQ route needs an exact match; the first matching branch wins.
            route == BenefitsRouter.ItemFaq.route ->
                applyHeaderUpdate { screenHeader.faqState() }
            route.contains(BenefitsRouter.ItemDetail.route) ->
                applyHeaderUpdate { screenHeader.benefitDetailsState() }
            route.contains(BenefitsRouter.Menu.route) ->
                applyHeaderUpdate { screenHeader.menuState() }
            else -> applyHeaderUpdate { screenHeader.reset() }
        }
    }

    private fun applyHeaderUpdate(update: () -> BenefitsScreenHeaderState) {
        // The lambda reads the current screenHeader, so each update builds on the latest header.
        screenHeader = update()
    }
}
