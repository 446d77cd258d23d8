/*
 * Reports analytics events for the data review screen of the prepay installment flow through the
 * injected AnalyticsTracker, under the AnticipationTracker contract. Screen views use the shared
 * PrepayInstallmentTracker helper. Contract type, three informational bottom sheet views and
 * bottom sheet button clicks are sent directly. Unlike the quantity screen, the click label comes
 * from the caller, and the public constants in the companion object are the labels offered for it.
 */
package br.com.cysanex.dalrolia.prepayInstallment.analytics

import androidx.core.os.bundleOf

import dalrolia.AnalyticsTracker
import dalrolia.AnticipationTracker
import dalrolia.PrepayInstallmentTracker

class PrepayInstallmentsSummaryAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : AnticipationTracker {

    override fun trackScreen() {
        PrepayInstallmentTracker.trackPrepayInstallmentScreen(analytics, SCREEN_NAME)
    }

    override fun trackContractType(contractType: String) {
        // Has the same shape as the quantity screen's contract event, but the path here resolves
        // to antecipacao-parcelas/confira-dados.
        analytics.trackNonInteraction(
            "contract_type",
            "antecipacao-parcelas$SCREEN_NAME",
            "antecipacao_parcelas",
            bundleOf(
                "contract_type" to contractType
            )
        )
    }

    override fun trackInstallmentInOpenInvoiceBottomSheet() {
        analytics.trackInteraction(
            "bs_view",
            null,
            "antecipacao-parcelas$SCREEN_NAME",
            "antecipacao_parcelas",
            null,
            "exibiu",
            PAYMENT_OPEN_INVOICE_LABEL
        )
    }

    override fun trackAnticipationPeriodBottomSheet() {
        analytics.trackInteraction(
            "bs_view",
            null,
            "antecipacao-parcelas$SCREEN_NAME",
            "antecipacao_parcelas",
            null,
            "exibiu",
            ABOUT_ANTICIPATION_PERIOD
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

    /**
     * Nothing checks the label, so any string the caller gives is sent as it is alongside clicou.
     */
    override fun trackBottomSheetInteraction(interactionLabel: String) {
        analytics.trackInteraction(
            "antecipacao-parcelas$SCREEN_NAME",
            "antecipacao_parcelas",
            interactionLabel,
            "clicou"
        )
    }

    companion object {
        private const val SCREEN_NAME: String = "/confira-dados"

        private const val PAYMENT_OPEN_INVOICE_LABEL = "pagamento_por_fatura_aberto"
        private const val ABOUT_ANTICIPATION_PERIOD = "sobre_periodo_antecipacao"
        private const val INSTALLMENT_STATUS = "status_das_parcelas"

        /**
         * These are public so callers can pass them to trackBottomSheetInteraction, while the view
         * labels above stay private.
         */
        const val POSITIVE_ANTICIPATE_LABEL = "sim_antecipar_parcela"
        const val NEGATIVE_ANTICIPATE_LABEL = "nao_antecipar_parcela"
        const val UNDERSTOOD_ANTICIPATION_PERIOD_LABEL = "sobre_periodo_antecipacao_entendi"
    }
}
