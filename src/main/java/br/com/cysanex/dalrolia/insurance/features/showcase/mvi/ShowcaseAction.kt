/*
 * Defines the closed set of inputs for the showcase screen, grouped by the existing comments into
 * actions and tracking events; because the class is sealed, a when over ShowcaseAction can cover
 * every case without an else branch.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.mvi

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.RecommendedBannerItemConfig
import br.com.cysanex.dalrolia.insurance.util.constants.TabsInsurance

sealed class ShowcaseAction {
    // action
    object ResetShowcase : ShowcaseAction()
    data class ClickTabRow(val tabInsurance: TabsInsurance) : ShowcaseAction()
    /**
     * Like ResetShowcase, this is a singleton object with no payload, so every dispatch is the
     * same instance.
     */
    object ReloadShowcase : ShowcaseAction()
    data class ClickAllInsuranceItem(val data: Product) : ShowcaseAction()
    /**
     * Carries both the banner's config and its product, so one action holds the banner and the
     * item it opens.
     */
    data class ClickBannerRecommended(val bannerConfig: RecommendedBannerItemConfig, val data: Product) :
        ShowcaseAction()

    // track
    data class TrackViewBanner(val bannerItemConfig: RecommendedBannerItemConfig) : ShowcaseAction()
    data class TrackClickInTab(val tabInsurance: TabsInsurance) : ShowcaseAction()
    /**
     * The message is nullable, so an error can be tracked even when no text is available.
     */
    data class TrackError(val errorMessage: String?) : ShowcaseAction()
    data class TrackScreenViewShowcase(val screen: String) : ShowcaseAction()

}
