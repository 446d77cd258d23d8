/*
 * Reports the prepay-installment payment-method and success flows to an AnalyticsTracker, either
 * through PrepayInstallmentTracker's screen, custom-event and error helpers or by calling
 * trackInteraction directly. Screen views and custom events are tied to the payment-method screen
 * path or the success screen path. Bottom-sheet and click events use fixed path, category and
 * action strings. The class keeps no state beyond the injected tracker, so its methods can be
 * called in any order.
 */
package br.com.cysanex.dalrolia.prepayInstallment.analytics

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Anticipation
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.PrepayPaymentMethod
import dalrolia.AnalyticsTracker
import dalrolia.PaymentTracker
import dalrolia.PrepayInstallmentTracker

class PrepayInstallmentPaymentMethodAnalyticsImpl(private val analytics: AnalyticsTracker) : PaymentTracker {

    /**
     * The error screen names and share/copy labels are public and can be reached from outside the
     * class, while the rest are private to it.
     */
    companion object {
        private const val PAYMENT_METHOD_SCREEN_NAME = "/forma-de-pagamento"
        private const val SUCCESS_SCREEN_NAME = "/sucesso"
        const val BANK_SLIP_ERROR_SCREEN_NAME = "/erro-gerar-codigo-de-barras"
        const val PIX_ERROR_SCREEN_NAME = "/erro-gerar-qr-code-pix"

        private const val SUCCESS_FUNNEL = "sucesso_funil"
        private const val PAYMENT_TYPE = "payment_type"
        private const val PAYMENT_WITH_PIX = "pagamento_com_pix"
        private const val PAYMENT_WITH_PIX_INTERACTION = "pagamento_com_pix_entendi"
        private const val PAYMENT_WITH_BANK_SLIP = "pagamento_com_boleto_avulso"
        private const val PAYMENT_WITH_BANK_SLIP_INTERACTION = "pagamento_com_boleto_avulso_entendi"

        const val SHARE_PIX_CODE_LABEL = "compartilhar_qr_code_pix"
        const val SHARE_CODE_LABEL = "compartilhar_codigo"
        const val COPY_CODE_LABEL = "copiar_codigo"
    }

    override fun trackScreen() {
        PrepayInstallmentTracker.trackPrepayInstallmentScreen(analytics, PAYMENT_METHOD_SCREEN_NAME)
    }

    /**
     * Sends a "contract_type" event on the payment-method screen with a bundle of the contract
     * type and paymentMethod.tag under payment_type.
     */
    override fun trackContractType(contractType: String, paymentMethod: PrepayPaymentMethod) {
        PrepayInstallmentTracker.trackPrepayInstallmentCustomEvent(
            analytics,
            "contract_type",
            PAYMENT_METHOD_SCREEN_NAME,
            bundleOf(
                "contract_type" to contractType,
                PAYMENT_TYPE to paymentMethod.tag
            )
        )
    }

    override fun trackSuccessScreen() {
        PrepayInstallmentTracker.trackPrepayInstallmentScreen(analytics, SUCCESS_SCREEN_NAME)
    }

    /**
     * Sends the same two-key bundle as trackContractType, but under the success-funnel event name
     * and the success screen path.
     */
    override fun trackSuccessPrepayInstallment(contractType: String, paymentMethod: PrepayPaymentMethod) {
        PrepayInstallmentTracker.trackPrepayInstallmentCustomEvent(
            analytics,
            SUCCESS_FUNNEL,
            SUCCESS_SCREEN_NAME,
            bundleOf(
                "contract_type" to contractType,
                PAYMENT_TYPE to paymentMethod.tag
            )
        )
    }

    /**
     * Pix maps to the QR-code share label and Slip maps to the generic share label; null or any
     * other subtype sends nothing.
     */
    override fun trackShareInteraction(anticipation: Anticipation?) {
        when (anticipation) {
            is Anticipation.Pix -> {
                trackClickInteraction(SHARE_PIX_CODE_LABEL)
            }

            is Anticipation.Slip -> {
                trackClickInteraction(SHARE_CODE_LABEL)
            }

            else -> Unit
        }
    }

    /**
     * Every click routed here is recorded against the success-screen path with the "clicou"
     * action, whatever screen calls it.
     */
    override fun trackClickInteraction(label: String) {
        analytics.trackInteraction(
            "antecipacao-parcelas/sucesso",
            "antecipacao_parcelas",
            label,
            "clicou"
        )
    }

    /**
     * Uses the seven-argument trackInteraction form with two null fields; it differs from
     * trackBankSlipBottomSheet only in its final label.
     */
    override fun trackPixBottomSheet() {
        analytics.trackInteraction(
            "bs_view",
            null,
            "antecipacao-parcelas/forma-de-pagamento",
            "antecipacao_parcelas",
            null,
            "exibiu",
            PAYMENT_WITH_PIX
        )
    }

    override fun trackBankSlipBottomSheet() {
        analytics.trackInteraction(
            "bs_view",
            null,
            "antecipacao-parcelas/forma-de-pagamento",
            "antecipacao_parcelas",
            null,
            "exibiu",
            PAYMENT_WITH_BANK_SLIP
        )
    }

    /**
     * Only PIX and BANK_SLIP yield a label; any other enum value leaves it null, so no interaction
     * is sent.
     */
    override fun trackPaymentBottomSheetInteraction(paymentMethod: PrepayPaymentMethod) {
        val label = when (paymentMethod) {
            PrepayPaymentMethod.PIX -> PAYMENT_WITH_PIX_INTERACTION
            PrepayPaymentMethod.BANK_SLIP -> PAYMENT_WITH_BANK_SLIP_INTERACTION
            else -> null
        }
        if (label != null) {
            analytics.trackInteraction(
                "antecipacao-parcelas/forma-de-pagamento",
                "antecipacao_parcelas",
                label,
                "clicou"
            )
        }
    }

    /**
     * Unlike the other events, this passes no screen path and leaves the error handling to the
     * shared helper.
     */
    override fun trackPaymentMethodError(error: PrepayInstallmentError) {
        PrepayInstallmentTracker.trackPrepayInstallmentError(analytics, error)
    }
}
