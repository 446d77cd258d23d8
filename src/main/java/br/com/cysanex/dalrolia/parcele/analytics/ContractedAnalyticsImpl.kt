/*
 * Sends analytics for the contract success screen through the injected AnalyticsTracker, as a
 * ContractTypeTracker. It records a screen view under a fixed path, forwards errors, and sends a
 * non-interaction event carrying the contract type.
 */
package br.com.cysanex.dalrolia.parcele.analytics

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import dalrolia.AnalyticsTracker
import dalrolia.ContractTypeTracker
import dalrolia.trackParceleError
import dalrolia.trackParceleScreen

class ContractedAnalyticsImpl(
    val analytics: AnalyticsTracker
) : ContractTypeTracker {

    override fun trackScreenView() {
        analytics.trackParceleScreen(ContractedAnalyticsImpl.SCREEN_NAME)
    }

    override fun trackError(error: ErrorParcele) {
        analytics.trackParceleError(error)
    }

    /**
     * The caller's contractType is stored under the contract_type key as given, without mapping or
     * checks.
     */
    override fun trackContractType(contractType: String) {
        analytics.trackNonInteraction(
            "contract_type",
            "parcele-facil/sem-entrada/sucesso",
            "parcele_facil",
            bundleOf(
                "contract_type" to contractType,
            )
        )
    }

    private companion object {
        const val SCREEN_NAME = "/sem-entrada/sucesso"
    }
}
