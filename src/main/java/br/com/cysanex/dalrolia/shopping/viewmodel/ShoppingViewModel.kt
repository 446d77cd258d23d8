/*
 * Runs the shopping entry screen in BaseViewModel's action/state style: dispatch receives UI
 * actions, records analytics, then either sends the Router to another activity or updates the view
 * state. Refresh checks connectivity first and opens the web view only when online; otherwise it
 * clears the state's connection flag. Loaded opens the FAQ screen, and Initial is passed on as a
 * screen result. Each analytics event maps to one tracker call built from the companion object's
 * constants.
 */
package br.com.cysanex.dalrolia.shopping.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.shopping.mvi.ShoppingAction
import br.com.cysanex.dalrolia.shopping.mvi.ShoppingResult
import br.com.cysanex.dalrolia.shopping.mvi.ShoppingViewState
import br.com.cysanex.dalrolia.shopping.mvi.analytics.ShoppingAnalyticsEvent
import br.com.cysanex.dalrolia.shopping.ui.FaqActivity
import br.com.cysanex.dalrolia.shopping.ui.ShoppingWebViewActivity
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.NetworkStatusProvider
import dalrolia.Router

class ShoppingViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val router: Router,
    private val networkStatusProvider: NetworkStatusProvider,
) : BaseViewModel<ShoppingViewState, ShoppingAction, ShoppingResult>(analytics) {

    /**
     * This is a getter, so each read builds a new default state instead of reusing one instance.
     */
    override val initialState: ShoppingViewState get() = ShoppingViewState()

    override fun dispatch(action: ShoppingAction) {
        when (action) {
            is ShoppingAction.Refresh -> {
                // Tracked before the connectivity check, so the interaction is recorded even when
                // the user is offline.
                dispatchAnalyticsEvent(ShoppingAnalyticsEvent.Join)
                val isConnected = networkStatusProvider.isNetworkConnected()
                if (isConnected) {
                    router.navigateToActivity(ShoppingWebViewActivity())
                } else {
                    // Offline: stay on this screen and show the no-connection modal, keeping the
                    // rest of the state unchanged.
                    updateUiState(uiState.value.copy(hasNetworkConnection = false))
                }
            }
            is ShoppingAction.Loaded -> {
                dispatchAnalyticsEvent(ShoppingAnalyticsEvent.Loading)
                router.navigateToActivity(FaqActivity())
            }
            is ShoppingAction.Initial -> {
                emitScreenResult(ShoppingResult.Initial)
            }
        }
    }

    fun dispatchAnalyticsEvent(event: ShoppingAnalyticsEvent) {
        // The dispatch method in this class sends only Join and Loading, never Tap.
        when (event) {
            is ShoppingAnalyticsEvent.Join -> trackInteractionEvent()
            is ShoppingAnalyticsEvent.Tap -> trackScreenView()
            is ShoppingAnalyticsEvent.Loading -> trackFaqScreen()
        }
    }

    private fun trackInteractionEvent() {
        // The arguments are positional, so their order must match the tracker's parameter list.
        analytics.trackInteraction(
            INTERACTION_EVENT_NAME,
            null,
            SHOPPING_SCREEN,
            SHOPPING_PRODUCT,
            null,
            null,
            SHOPPING_EVENT
        )
    }

    private fun trackScreenView() {
        analytics.trackScreen(SHOPPING_SCREEN)
    }

    private fun trackFaqScreen() {
        analytics.trackScreen(GO_TO_FAQ)
    }

    companion object {
        private const val SHOPPING_EVENT = "continuar_shopping_carrefour"
        private const val SHOPPING_PRODUCT = "cartoes"
        private const val INTERACTION_EVENT_NAME = "interaction"
        private const val SHOPPING_SCREEN = "cartoes/shopping-carrefour"
        private const val GO_TO_FAQ = "cartoes/faq-shopping-carrefour"
    }
}
