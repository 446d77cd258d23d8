/*
 * Turns showcase actions into analytics tracker calls for the insurance showcase.
 * dispatchAnalytics sends each supported action type to one tracking method and ignores every
 * other action. Those methods send fixed event names and the "seguros/vitrine" path, along with
 * values taken from the action, such as the screen name, the tab or the banner config.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.analytics

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.RecommendedBannerItemConfig
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.util.constants.TabsInsurance
import dalrolia.AnalyticsTracker
import dalrolia.InsuranceShowcaseAnalytics

class ShowcaseAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : InsuranceShowcaseAnalytics {

    override fun dispatchAnalytics(action: ShowcaseAction) {
        when (action) {
            is ShowcaseAction.TrackScreenViewShowcase -> analyticsTrackScreenViewShowcase(action.screen)
            is ShowcaseAction.TrackClickInTab -> analyticsTrackClickInTab(action.tabInsurance)
            is ShowcaseAction.TrackError -> action.errorMessage?.let { analyticsTrackError(it) }
            is ShowcaseAction.TrackViewBanner -> analyticsTrackViewBannerRecommended(action.bannerItemConfig)
            is ShowcaseAction.ClickBannerRecommended -> analyticsTrackClickBannerRecommended(action.bannerConfig)
            else -> { }
        }
    }

    fun analyticsTrackScreenViewShowcase(
        screen: String
    ) {
        analytics.trackScreen(screenName = screen)
    }

    fun analyticsTrackClickInTab(
        tab: TabsInsurance
    ) {
        // Only ALL_INSURANCE gives the all-insurance event; any other tab is reported as a click
        // on contracted insurance.
        val event =
            if (tab == TabsInsurance.ALL_INSURANCE) "clicou_todos_seguros" else "clicou_seguros_contratados"

        analytics.trackInteractionInTab(
            event,
            "seguros/vitrine"
        )
    }

    override fun analyticsTrackError(
        message: String,
        details: String?
    ) {
        // A null details is sent as "n/a"; the category and error type are the same for every
        // error.
        analytics.trackCustomError(
            "exception",
            "seguros/vitrine",
            message ?: "n/a",
            details ?: "n/a",
            "erro_servico_indisponivel"
        )
    }

    fun analyticsTrackViewBannerRecommended(
        config: RecommendedBannerItemConfig
    ) {
        // config.ga and config.gaLabel are the only banner-specific values; every other argument
        // is fixed.
        analytics.trackInteraction(
            "exibiu_card_informativo",
            null,
            "card_informativo",
            "seguros/vitrine",
            "seguros",
            config.ga,
            "exibiu",
            config.gaLabel
        )
    }

    fun analyticsTrackClickBannerRecommended(
        config: RecommendedBannerItemConfig
    ) {
        // Matches the view event except for the event name and action, so a change to the banner
        // payload belongs in both.
        analytics.trackInteraction(
            "clicou_card_informativo",
            null,
            "card_informativo",
            "seguros/vitrine",
            "seguros",
            config.ga,
            "clicou",
            config.gaLabel
        )
    }
}
