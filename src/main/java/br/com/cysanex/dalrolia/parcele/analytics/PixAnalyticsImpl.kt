/*
 * Reports Pix payment screens, button clicks and simulation details of the parcele flow to an
 * AnalyticsTracker, as a ProductInfoTracker. Most public methods first turn the nullable
 * isMySimulationsFlow flag into a screen path through resolveSuccessScreen or resolveErrorScreen,
 * and send nothing when the flag is null. The path is appended to "parcele-facil" to form the
 * screen name. trackErrorContractType and trackError ignore the flag and always send their event.
 */
package br.com.cysanex.dalrolia.parcele.analytics

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.parcele.domain.model.CurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import dalrolia.AnalyticsTracker
import dalrolia.ProductInfoTracker
import dalrolia.ifZero
import dalrolia.ParceleTrackingKt.trackParceleError
import dalrolia.ParceleTrackingKt.trackParceleScreen

class PixAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : ProductInfoTracker {

    /**
     * Screen paths come in pairs: the "/pendente/pix" ones belong to the my-simulations flow, the
     * short ones to the simulation flow. The rest are event, action and bundle key names.
     */
    private companion object {
        const val EVENT_TYPE = "parcele_sucesso"
        const val SIMULATION_FLOW_SUCCESS_SCREEN_NAME = "/sucesso"
        const val SIMULATION_FLOW_ERROR_SCREEN_NAME = "/erro-geracao-pix"
        const val MY_SIMULATIONS_FLOW_SUCCESS_SCREEN_NAME = "/pendente/pix/sucesso"
        const val MY_SIMULATIONS_FLOW_ERROR_SCREEN_NAME = "/pendente/pix/erro-geracao-pix"
        const val COPY_QR_CODE = "copiar_qr_code_pix"
        const val GENERATE_PIX_AGAIN = "gerar_pix_novamente"
        const val CHANGE_PAYMENT_OPTION = "alterar_pagamento_boleto"
        const val PAYMENT_TYPE = "payment_type"
        const val PIX = "pix"
        const val CONTRACT_TYPE = "contract_type"
        const val VALUE = "value"
        const val INSTALLMENTS = "installments"
        const val ENTRY_VALUE = "entry_value"
        const val INSTALLMENT_VALUE = "installment_value"
        const val INSTALLMENT_PAYMENT_DATE = "installment_payment_date"
        const val INSURANCE_SELECTION = "insurance_selection"
        const val INSURANCE_VALUE = "insurance_value"
        const val TAX = "tax"
    }

    override fun trackSuccessScreen(isMySimulationsFlow: Boolean?) {
        // A null flag gives a null path, so the screen is not reported at all.
        val flow = resolveSuccessScreen(isMySimulationsFlow) ?: return

        trackParceleScreen(analytics, flow)
    }

    override fun trackErrorScreen(isMySimulationsFlow: Boolean?) {
        val flow = resolveErrorScreen(isMySimulationsFlow) ?: return

        // The screen name is, for example, "parcele-facil/erro-geracao-pix" when the flag is
        // false, or "parcele-facil/pendente/pix/erro-geracao-pix" when it is true.
        analytics.trackScreen(
            "parcele-facil$flow",
            "n/a",
            "n/a"
        )
    }

    override fun trackCopyClicked(isMySimulationsFlow: Boolean?) {
        val flow = resolveSuccessScreen(isMySimulationsFlow) ?: return

        // A copy click is recorded against the success screen, since the QR code is only shown
        // there.
        analytics.trackInteraction(
            "parcele-facil$flow",
            "parcele_facil",
            COPY_QR_CODE,
            "clicou"
        )
    }

    override fun trackTryAgainClicked(isMySimulationsFlow: Boolean?) {
        val flow = resolveErrorScreen(isMySimulationsFlow) ?: return

        // Retrying and changing the payment option are recorded against the error screen path
        // instead.
        analytics.trackInteraction(
            "parcele-facil$flow",
            "parcele_facil",
            GENERATE_PIX_AGAIN,
            "clicou"
        )
    }

    override fun trackChangePaymentOptionClicked(isMySimulationsFlow: Boolean?) {
        val flow = resolveErrorScreen(isMySimulationsFlow) ?: return

        analytics.trackInteraction(
            "parcele-facil$flow",
            "parcele_facil",
            CHANGE_PAYMENT_OPTION,
            "clicou"
        )
    }

    override fun trackProductInfo(
        info: CurrentSimulationInfo,
        contractType: String,
        isMySimulationsFlow: Boolean?
    ) {
        // Without a known flow there is no screen name, so no product data is sent.
        val flow = resolveSuccessScreen(isMySimulationsFlow) ?: return

        // An empty contract type or installment value is sent as "n/a" rather than an empty
        // string. The other fields are passed as they come from the simulation info, with the
        // payment type fixed to "pix".
        val cd = bundleOf(
            CONTRACT_TYPE to contractType.ifEmpty { "n/a" },
            VALUE to info.totalAmount,
            INSTALLMENTS to info.installmentQuantity.ifZero { "n/a" },
            INSTALLMENT_VALUE to info.installmentValue.ifEmpty { "n/a" },
            INSTALLMENT_PAYMENT_DATE to info.firstPaymentDate,
            INSURANCE_SELECTION to info.isInsurance,
            INSURANCE_VALUE to info.insuranceValue,
            TAX to info.interestRate,
            ENTRY_VALUE to info.entryValue,
            PAYMENT_TYPE to PIX
        )
        // These details are sent under the "parcele_sucesso" event on the success screen, with the
        // bundle as extra data.
        analytics.trackNonInteraction(
            EVENT_TYPE,
            "parcele-facil$flow",
            "parcele_facil",
            cd
        )
    }

    override fun trackErrorContractType(
        contractType: String,
        insuranceView: String,
        insuranceSelection: String
    ) {
        // The "contract_type" constant serves as the event name here. The screen is always the
        // simulation-flow error path, whatever flow the user is in.
        analytics.trackNonInteraction(
            CONTRACT_TYPE,
            "parcele-facil$SIMULATION_FLOW_ERROR_SCREEN_NAME",
            "parcele_facil",
            bundleOf(
                CONTRACT_TYPE to contractType,
                "insurance_view" to insuranceView,
                INSURANCE_SELECTION to insuranceSelection
            )
        )
    }

    override fun trackError(error: ErrorParcele) {
        trackParceleError(analytics, error)
    }

    /**
     * A true flag gives "/pendente/pix/sucesso", false gives "/sucesso", and null stays null,
     * which makes callers return early.
     */
    private fun resolveSuccessScreen(isMySimulationsFlow: Boolean?): String? {
        return isMySimulationsFlow?.let {
            if (it) MY_SIMULATIONS_FLOW_SUCCESS_SCREEN_NAME else SIMULATION_FLOW_SUCCESS_SCREEN_NAME
        }
    }

    /**
     * Same mapping as resolveSuccessScreen, but to the two "erro-geracao-pix" paths.
     */
    private fun resolveErrorScreen(isMySimulationsFlow: Boolean?): String? {
        return isMySimulationsFlow?.let {
            if (it) MY_SIMULATIONS_FLOW_ERROR_SCREEN_NAME else SIMULATION_FLOW_ERROR_SCREEN_NAME
        }
    }
}
