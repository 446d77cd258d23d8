/*
 * Reports the bank-slip outcome of the parcele flow to the injected AnalyticsTracker as screen
 * views, clicks and non-interaction events. Each method that takes isFromMyParcelas first turns it
 * into a success or error path suffix through the two private builders. When that flag is null,
 * the method returns without tracking anything. The suffix is appended to "parcele-facil" to form
 * the screen name. trackErrorContractType and trackError skip that step, and no state is kept
 * besides the tracker.
 */
package br.com.cysanex.dalrolia.parcele.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.parcele.domain.model.CurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import dalrolia.AnalyticsTracker
import dalrolia.ParceleTracker
import dalrolia.ifZero
import dalrolia.trackParceleError
import dalrolia.trackParceleScreen

class BankSlipAnalyticsImpl(private val analytics: AnalyticsTracker) : ParceleTracker {

    override fun trackSuccessScreen(isFromMyParcelas: Boolean?) {
        // The bare suffix (for example "/sucesso" when the flag is false) goes to the
        // trackParceleScreen extension, with no "parcele-facil" prefix added here, unlike
        // trackErrorScreen.
        val screen = buildSuccessNavigationPath(isFromMyParcelas) ?: return
        analytics.trackParceleScreen(screen)
    }

    override fun trackErrorScreen(isFromMyParcelas: Boolean?) {
        val screen = buildErrorNavigationPath(isFromMyParcelas) ?: return
        // A true flag yields "parcele-facil/pendente/boleto/erro-geracao-boleto", and the two
        // remaining arguments are fixed to "n/a".
        analytics.trackScreen(
            "parcele-facil$screen",
            "n/a",
            "n/a"
        )
    }

    override fun trackCopyClicked(isFromMyParcelas: Boolean?) {
        // The copy click is reported against the success screen, while the retry and
        // payment-change clicks below use the error screen.
        val screen = buildSuccessNavigationPath(isFromMyParcelas) ?: return
        analytics.trackInteraction(
            "parcele-facil$screen",
            "parcele_facil",
            COPY_BANK_SLIP,
            "clicou"
        )
    }

    override fun trackTryAgainClicked(isFromMyParcelas: Boolean?) {
        val screen = buildErrorNavigationPath(isFromMyParcelas) ?: return
        analytics.trackInteraction(
            "parcele-facil$screen",
            "parcele_facil",
            GENERATE_BANK_SLIP_AGAIN,
            "clicou"
        )
    }

    override fun trackChangePaymentOptionClicked(isFromMyParcelas: Boolean?) {
        val screen = buildErrorNavigationPath(isFromMyParcelas) ?: return
        analytics.trackInteraction(
            "parcele-facil$screen",
            "parcele_facil",
            CHANGE_PAYMENT_OPTION,
            "clicou"
        )
    }

    override fun trackProductInfo(
        info: CurrentSimulationInfo,
        contractType: String,
        isFromMyParcelas: Boolean?
    ) {
        val screen = buildSuccessNavigationPath(isFromMyParcelas) ?: return
        // contractType and installmentValue fall back to "n/a" when empty, and installmentQuantity
        // goes through ifZero with a "n/a" fallback. All other fields are stored as given, and
        // payment_type is always "boleto".
        val build: Bundle = bundleOf(
            CONTRACT_TYPE to contractType.ifEmpty { "n/a" },
            VALUE to info.totalAmount,
            INSTALLMENTS to info.installmentQuantity.ifZero { "n/a" },
            INSTALLMENT_VALUE to info.installmentValue.ifEmpty { "n/a" },
            INSTALLMENT_PAYMENT_DATE to info.firstPaymentDate,
            INSURANCE_SELECTION to info.isInsurance,
            INSURANCE_VALUE to info.insuranceValue,
            TAX to info.interestRate,
            ENTRY_VALUE to info.entryValue,
            PAYMENT_TYPE to BANK_SLIP
        )
        // The event name is "parcele_sucesso", and the screen is, for example,
        // "parcele-facil/sucesso" for the simulation flow.
        analytics.trackNonInteraction(
            EVENT_TYPE,
            "parcele-facil$screen",
            "parcele_facil",
            build
        )
    }

    override fun trackSuccessContractType(isFromMyParcelas: Boolean?, contractType: String) {
        val screen = buildSuccessNavigationPath(isFromMyParcelas) ?: return
        // contractType is sent as given here, with no "n/a" fallback, unlike trackProductInfo.
        analytics.trackNonInteraction(
            CONTRACT_TYPE,
            "parcele-facil$screen",
            "parcele_facil",
            bundleOf(CONTRACT_TYPE to contractType)
        )
    }

    override fun trackErrorContractType(
        contractType: String,
        insuranceView: String,
        insuranceSelection: String
    ) {
        val bundle = bundleOf(
            CONTRACT_TYPE to contractType,
            "insurance_view" to insuranceView,
            INSURANCE_SELECTION to insuranceSelection
        )
        // The screen path is a fixed literal matching "parcele-facil" plus the simulation-flow
        // error suffix, so the pending-boleto variant is never reported by this method.
        analytics.trackNonInteraction(
            CONTRACT_TYPE,
            "parcele-facil/erro-geracao-boleto",
            "parcele_facil",
            bundle
        )
    }

    override fun trackError(error: ErrorParcele) {
        analytics.trackParceleError(error)
    }

    /**
     * Mapping null to null lets every caller bail out with the elvis return, and true selects the
     * path under "/pendente/boleto".
     */
    private fun buildErrorNavigationPath(isFromMyParcelas: Boolean?): String? =
        when (isFromMyParcelas) {
            null -> null
            true -> MY_SIMULATIONS_FLOW_ERROR_SCREEN_NAME
            false -> SIMULATION_FLOW_ERROR_SCREEN_NAME
        }

    private fun buildSuccessNavigationPath(isFromMyParcelas: Boolean?): String? =
        when (isFromMyParcelas) {
            null -> null
            true -> MY_SIMULATIONS_FLOW_SUCCESS_SCREEN_NAME
            false -> SIMULATION_FLOW_SUCCESS_SCREEN_NAME
        }

    /**
     * Every path starts with "/" because callers concatenate it directly after "parcele-facil".
     */
    private companion object {
        const val MY_SIMULATIONS_FLOW_ERROR_SCREEN_NAME = "/pendente/boleto/erro-geracao-boleto"
        const val SIMULATION_FLOW_ERROR_SCREEN_NAME = "/erro-geracao-boleto"
        const val MY_SIMULATIONS_FLOW_SUCCESS_SCREEN_NAME = "/pendente/boleto/sucesso"
        const val SIMULATION_FLOW_SUCCESS_SCREEN_NAME = "/sucesso"

        const val COPY_BANK_SLIP = "copiar_boleto"
        const val GENERATE_BANK_SLIP_AGAIN = "gerar_boleto_novamente"
        const val CHANGE_PAYMENT_OPTION = "alterar_pagamento_pix"

        const val CONTRACT_TYPE = "contract_type"
        const val INSTALLMENT_VALUE = "installment_value"
        const val INSTALLMENT_PAYMENT_DATE = "installment_payment_date"
        const val INSTALLMENTS = "installments"
        const val VALUE = "value"
        const val INSURANCE_SELECTION = "insurance_selection"
        const val INSURANCE_VALUE = "insurance_value"
        const val TAX = "tax"
        const val ENTRY_VALUE = "entry_value"
        const val PAYMENT_TYPE = "payment_type"
        const val BANK_SLIP = "boleto"

        const val EVENT_TYPE = "parcele_sucesso"
    }
}
