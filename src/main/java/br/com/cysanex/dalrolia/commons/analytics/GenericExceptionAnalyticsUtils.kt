/*
 * Sends fixed analytics events for two kinds of error, generic response errors and lost
 * connection. One event fires when the error sheet opens and one when its retry button is tapped.
 * Only the generic error passes the server's error code and description through.
 */
package br.com.cysanex.dalrolia.commons.analytics

import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import dalrolia.AnalyticsTracker

class GenericExceptionAnalyticsUtils(private val analytics: AnalyticsTracker) {
    fun trackGenericError(error: CustomResponseError) {
        analytics.trackNonInteraction(
            "erro_nd",
            "abriu_bs",
            "abriu_bs",
            error.error.toString(),
            error.errorDescription.toString()
        )
    }

    fun trackGenericErrorButton() {
        analytics.trackInteraction(
            "erro_nd",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    fun trackNoNetworkError() {
        analytics.trackNonInteraction(
            "erro_conexao",
            "abriu_bs",
            "abriu_bs",
            "erro de conexão",
            "erro de conexão"
        )
    }

    fun trackNoNetworkButton() {
        analytics.trackInteraction(
            "erro_conexao",
            "clicou_btn",
            "tentar_novamente"
        )
    }

    companion object {
        private var instance: GenericExceptionAnalyticsUtils? = null

        /**
         * The first call's tracker is cached, so later calls return that same instance and ignore
         * the tracker they are given.
         */
        fun getInstance(analytics: AnalyticsTracker) =
            instance ?: GenericExceptionAnalyticsUtils(analytics).apply {
                instance = this
            }
    }
}
