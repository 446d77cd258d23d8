/*
 * Handles the home screen offer link. A click dispatched as OfferApagLinkClicked first records an
 * analytics interaction and then opens a browser at an address read from remote config. The
 * initial state is Unit, so no screen state changes.
 */
package br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.offerapag.mvi.OfferApagAction
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RemoteConfigManager
import dalrolia.Router

class OfferApagViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val customRemoteConfig: RemoteConfigManager,
    private val router: Router
) : BaseViewModel<Unit, OfferApagAction, Unit>(analytics) {

    override val initialState: Unit
        get() = Unit

    override fun dispatch(action: OfferApagAction) {
        // Tracking runs before navigation, so each click is recorded before the browser is asked
        // to open.
        if (action is OfferApagAction.OfferApagLinkClicked) {
            trackOfferClick()
            openOfferUrl()
        }
    }

    // Opens the offer page whose address comes from remote config.
    private fun openOfferUrl() {
        // The key is read on every click, so a changed config value applies from the next click.
        val url = customRemoteConfig.getStringKey("rcs_cardmachine_offer_url")
        router.openBrowser(url)
    }

    private fun trackOfferClick() {
        analytics.trackInteraction(
            "interaction",
            null,
            null,
            "home",
            "apag",
            null,
            "clicou",
            "encontre_loja_mais_proxima",
            null
        )
    }

}
