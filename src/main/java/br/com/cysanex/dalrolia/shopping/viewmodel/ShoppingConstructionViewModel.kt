/*
 * Records a screen-view analytics event for the shopping under-construction screen, using the
 * injected tracker and a fixed screen name, whenever a Loading event is dispatched.
 */
package br.com.cysanex.dalrolia.shopping.viewmodel

import androidx.lifecycle.ViewModel
import br.com.cysanex.dalrolia.shopping.mvi.analytics.ShoppingConstructionEvent
import dalrolia.AnalyticsTracker
import javax.inject.Inject

class ShoppingConstructionViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * Any event other than Loading leads to no tracking call.
     */
    fun dispatchAnalyticsEvent(event: ShoppingConstructionEvent) {
        when (event) {
            is ShoppingConstructionEvent.Loading -> trackConstructionScreen()
        }
    }

    private fun trackConstructionScreen() {
        analytics.trackScreen(SHOPPING_SCREEN)
    }

    companion object {
        private const val SHOPPING_SCREEN = "cartoes/shopping-em-construcao"
    }
}
