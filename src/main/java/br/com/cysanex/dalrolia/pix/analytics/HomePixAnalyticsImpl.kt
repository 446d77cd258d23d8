/*
 * Sends Pix home analytics to the injected tracker: a help-item tap becomes an interaction event
 * on a brand-scoped page path, and screen views pass straight through.
 */
package br.com.cysanex.dalrolia.pix.analytics

import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.HomePixAnalytics
import javax.inject.Inject

class HomePixAnalyticsImpl @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val appConfig: AppConfig
) : HomePixAnalytics {

    override fun trackExpandHelpItem(expanded: Boolean, label: String, screenName: String) {
        val brand = appConfig.brand
        val event = "intercation"

        val action = "clicou"
        val category = "pix"
        // Brand is read on each call, e.g. brand b and screen s give /b/conta-digital/pix/s.
        val page = "/$brand/conta-digital/pix/$screenName"

        // Arguments are positional, so their order must match trackInteraction's parameters.
        analytics.trackInteraction(
            event,
            null,
            page,
            category,
            null,
            action,
            label
        )
    }

    override fun trackScreen(screenName: String) {
        analytics.trackScreen(screenName)
    }

}
