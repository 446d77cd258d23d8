/*
 * Reports analytics events for the installment quantity screen of the prepay installment flow by
 * passing fixed names and labels to the injected AnalyticsTracker. Screen views and errors go
 * through the shared PrepayInstallmentTracker helpers. Contract type, bottom sheet views and the
 * limit sheet confirmation are sent directly. The class keeps no state between calls.
 */
package br.com.cysanex.dalrolia.prepayInstallment.analytics

import androidx.core.os.bundleOf

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError

import dalrolia.AnalyticsTracker
import dalrolia.PrepayInstallmentTracker
import dalrolia.PrepayInstallmentQuantityTracker

class PrepayInstallmentsQuantityAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : PrepayInstallmentQuantityTracker {

    override fun trackScreen() {
        PrepayInstallmentTracker.trackPrepayInstallmentScreen(analytics, SCREEN_NAME)
    }

    override fun trackContractType(contractType: String) {
        // Sent as a non-interaction event, and the contract type goes in a bundle under the key
        // contract_type.
        analytics.trackNonInteraction(
            "contract_type",
            "antecipacao-parcelas$SCREEN_NAME",
            "antecipacao_parcelas",
            bundleOf(
                "contract_type" to contractType
            )
        )
    }

    override fun trackLimitBottomSheet() {
        // Both bottom sheet view events pass the same positional arguments and differ only in the
        // last label, so changes to one call should be matched in the other.
        analytics.trackInteraction(
            "bs_view",
            null,
            "antecipacao-parcelas$SCREEN_NAME",
            "antecipacao_parcelas",
            null,
            "exibiu",
            LIMIT_PERSONAL_CREDIT
        )
    }

    override fun trackInstallmentStatusBottomSheet() {
        analytics.trackInteraction(
            "bs_view",
            null,
            "antecipacao-parcelas$SCREEN_NAME",
            "antecipacao_parcelas",
            null,
            "exibiu",
            INSTALLMENT_STATUS
        )
    }

    override fun trackLimitBottomSheetInteraction() {
        // Uses the four-argument trackInteraction form, with the confirm label passed third and
        // clicou fourth.
        analytics.trackInteraction(
            "antecipacao-parcelas$SCREEN_NAME",
            "antecipacao_parcelas",
            CONFIRM_LIMIT_INTERACTION,
            "clicou"
        )
    }

    override fun trackError(error: PrepayInstallmentError) {
        PrepayInstallmentTracker.trackPrepayInstallmentError(analytics, error)
    }

    private companion object {
        /**
         * Each direct event adds this to antecipacao-parcelas, which gives
         * antecipacao-parcelas/selecione-parcelas. The shared screen helper gets it without that
         * prefix.
         */
        private const val SCREEN_NAME: String = "/selecione-parcelas"

        private const val LIMIT_PERSONAL_CREDIT = "liberacao_de_limite_credito_pessoal"
        private const val INSTALLMENT_STATUS = "status_das_parcelas"
        private const val CONFIRM_LIMIT_INTERACTION = "liberacao_de_limite_credito_pessoal_entendi"
    }
}
