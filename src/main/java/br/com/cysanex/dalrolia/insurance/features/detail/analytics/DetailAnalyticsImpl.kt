/*
 * Turns detail-screen actions into analytics calls. dispatchAnalytics picks the event, and button
 * clicks go through analyticsTrackClickButtonScreenDetail, which builds a screen path from the app
 * brand and the product name. It then sends an interaction carrying a click action label.
 * Screen-view actions are passed straight to the tracker's screen tracking.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.analytics

import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailAction
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.DetailAnalyticsTracker
import javax.inject.Inject

internal class DetailAnalyticsImpl @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val appConfig: AppConfig
) : DetailAnalyticsTracker {

    override fun dispatchAnalytics(analyticsEvent: DetailAction) {
        // Any other DetailAction falls into the else branch and sends nothing, so a new action
        // type is silent until a branch is added here.
        when (analyticsEvent) {
            is DetailAction.TrackClickInCancelInsurance ->
                analyticsTrackClickButtonScreenDetail(
                    name = analyticsEvent.standardizedProductName,
                    interactionName = CANCEL_INSURANCE
                )

            is DetailAction.DownloadTerm ->
                analyticsTrackClickButtonScreenDetail(
                    name = analyticsEvent.standardizedProductName,
                    interactionName = DOWNLOAD_TERM
                )

            is DetailAction.TrackShowScreen ->
                analytics.trackScreen(analyticsEvent.screenName)
            else -> Unit
        }
    }

    fun analyticsTrackClickButtonScreenDetail(
        name: String?,
        interactionName: String
    ) {
        // A null product name sends no event. Example: brand "X" and name "vida-total" give the
        // screen "/x/seguros/vida-total/detalhes-seguro-contratado" and the action
        // "cancelar_seguro_vida_total". Hyphens become underscores only in the action, not in the
        // screen path.
        name?.let { productName ->
            analytics.trackInteraction(
                INTERACTION,
                null,
                PRODUCT_NAME.screenName(productName = productName) + SCREEN_NAME_END,
                PRODUCT_NAME,
                productName,
                EVENT_ACTION,
                interactionName + productName.replace("-", "_"),
            )
        }
    }

    companion object {
        const val PRODUCT_NAME = "seguros"
        const val INTERACTION = "interaction"
        const val EVENT_ACTION = "clicou"
        const val SCREEN_NAME_CANCELATION = "seguros/telefones-central-de-atendimento"
        const val SCREEN_NAME_END = "/detalhes-seguro-contratado"
        const val SCREEN_NAME_INITIAL = "seguros/"
        const val BACK_SLASH = "/"
        const val CANCEL_INSURANCE = "cancelar_seguro_"
        const val DOWNLOAD_TERM = "baixar_bilhete_seguro_"
    }

    /**
     * The receiver string is not read. The path comes only from the lowercased brand, PRODUCT_NAME
     * and the given product name, each preceded by a slash.
     */
    private fun String.screenName(productName: String): String =
        "$BACK_SLASH${appConfig.brand.lowercase()}$BACK_SLASH${PRODUCT_NAME}$BACK_SLASH${productName}"
}
