/*
 * Reports analytics events for the simulation summary screen through an AnalyticsTracker. It
 * records a screen view, clicks on the bank slip or Pix option, a non-interaction product event
 * describing the chosen PaymentMethod, and views of two bottom sheets. Every event refers to the
 * same SCREEN_NAME path. trackProductInfo flattens the payment method into a Bundle keyed by the
 * companion constants, putting "n/a" where insurance does not apply. The class keeps no state
 * besides the tracker, so its methods can be called in any order.
 */
package br.com.cysanex.dalrolia.parcele.analytics

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.parcele.domain.model.PaymentMethod
import dalrolia.AnalyticsTracker
import dalrolia.PaymentMethodTracker
import dalrolia.formatterDateAnalytics
import dalrolia.ifZero
import dalrolia.trackClickInteraction
import dalrolia.trackParceleScreen

class SimulationSummaryAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : PaymentMethodTracker {

    /**
     * These are the Bundle keys and event labels used by every tracking call here. Changing one of
     * these strings changes the parameter name or label under which the events are reported.
     */
    private companion object {
        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val SCREEN_NAME = "/pendente/dados-contratacao"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val BAR = "/"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val PAY_WITH_BANK_SLIP = "pagar_com_boleto"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val PAY_WITH_PIX = "pagar_com_pix"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val PRODUCT_INFO = "product_info"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val VALUE = "value"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val INSTALLMENTS = "installments"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val INSTALLMENT_VALUE = "installment_value"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val INSTALLMENT_PAYMENT_DATE = "installment_payment_date"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val INSURANCE_SELECTION = "insurance_selection"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val INSURANCE_VIEW = "insurance_view"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val INSURANCE_VALUE = "insurance_value"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val TAX = "tax"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val ENTRY_VALUE = "entry_value"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val EVENT_LABEL_FEES_CHARGED = "taxas_cobradas"

        @Deprecated("ETAPA 2 (contratacao): mover constantes de tracking para o repositorio de contratacao.")
        const val EVENT_LABEL_INSTALLMENT_DETAIL = "detalhes_das_parcelas"
    }

    /**
     * Sends only the screen path. Any prefix or extra data is added inside trackParceleScreen, not
     * here.
     */
    override fun trackScreen() {
        analytics.trackParceleScreen(
            origin = SCREEN_NAME,
        )
    }

    /**
     * Bank slip and Pix clicks share the same origin and differ only in the url value passed, so
     * the selected option can be told apart from that field.
     */
    override fun trackBankSlipSelected() {
        analytics.trackClickInteraction(
            origin = SCREEN_NAME,
            url = PAY_WITH_BANK_SLIP,
        )
    }

    override fun trackPixSelected() {
        analytics.trackClickInteraction(
            origin = SCREEN_NAME,
            url = PAY_WITH_PIX,
        )
    }

    /**
     * Builds a single product_info event from the payment method's totals, installments, due date,
     * insurance, rate and entry value. Each field is converted to a string first; a few of them
     * get an "n/a" fallback.
     */
    override fun trackProductInfo(paymentMethod: PaymentMethod) {
        val value = paymentMethod.interestTotalValue.value.toString()
        val installments = paymentMethod.installmentQuantity.toString().ifZero { "n/a" }
        val installmentValue = paymentMethod.installmentValue.value.toString().ifEmpty { "n/a" }
        // The due date is formatted by formatterDateAnalytics, so its output format is decided
        // there, not in this method.
        val paymentDate = paymentMethod.nextInvoiceDueDate.formatterDateAnalytics()
        val insuranceSelection = paymentMethod.activeInsurance
        // The insurance value is sent only when activeInsurance is true. Otherwise it is "n/a", so
        // insurance_selection false always goes with insurance_value "n/a".
        val insuranceValue = when (paymentMethod.activeInsurance) {
            true -> paymentMethod.insuranceValue.value
            else -> "n/a"
        }
        val tax = paymentMethod.interestRate.toString().ifEmpty { "n/a" }
        val entryValue = paymentMethod.entryValue.value.toString().ifEmpty { "n/a" }

        val bundle = bundleOf(
            VALUE to value,
            INSTALLMENTS to installments,
            INSTALLMENT_VALUE to installmentValue,
            INSTALLMENT_PAYMENT_DATE to paymentDate,
            INSURANCE_SELECTION to insuranceSelection,
            INSURANCE_VIEW to "n/a",
            INSURANCE_VALUE to insuranceValue,
            TAX to tax,
            ENTRY_VALUE to entryValue,
        )
        // The second argument joins a prefix with SCREEN_NAME, giving
        // "parcele-facil/pendente/dados-contratacao".
        analytics.trackNonInteraction(
            PRODUCT_INFO,
            "parcele-facil$SCREEN_NAME",
            "parcele_facil",
            bundle,
        )
    }

    /**
     * Both bottom-sheet methods send the same "bs_view" / "exibiu" interaction with identical
     * nulls and differ only in the final label. Adding another sheet needs only a new label
     * constant.
     */
    override fun trackFeesChargedBottomSheet() {
        analytics.trackInteraction(
            "bs_view",
            null,
            SCREEN_NAME,
            null,
            null,
            "exibiu",
            EVENT_LABEL_FEES_CHARGED,
        )
    }

    /**
     * The same call shape as trackFeesChargedBottomSheet, here labelled for the installment detail
     * sheet.
     */
    override fun trackInstallmentDetailBottomSheet() {
        analytics.trackInteraction(
            "bs_view",
            null,
            SCREEN_NAME,
            null,
            null,
            "exibiu",
            EVENT_LABEL_INSTALLMENT_DETAIL,
        )
    }
}
