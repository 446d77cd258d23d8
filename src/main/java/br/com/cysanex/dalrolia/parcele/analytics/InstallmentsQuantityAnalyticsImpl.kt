/*
 * Sends analytics for the installment-quantity screen by turning each JumpCycleTracker callback
 * into one call on the injected AnalyticsTracker. The methods keep no state and can be called in
 * any order. Event strings come from the private constants, several of them by joining
 * SCREEN_CATEGORY and SCREEN_NAME.
 */
package br.com.cysanex.dalrolia.parcele.analytics

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import dalrolia.AnalyticsTracker
import dalrolia.JumpCycleTracker
import dalrolia.orFalse
import dalrolia.trackParceleError
import dalrolia.trackParceleScreen

class InstallmentsQuantityAnalyticsImpl(
    @JvmField val analytics: AnalyticsTracker
) : JumpCycleTracker {
    override fun trackScreenView() {
        analytics.trackParceleScreen(SCREEN_NAME)
    }

    override fun trackHasJumpCycleOption(
        hasJumpCycleOption: Boolean?,
    ) {
        // Only a true result from orFalse() logs the shown event, so a false argument leads to no
        // call at all.
        if (hasJumpCycleOption.orFalse()) {
            analytics.trackCustomNonInteraction(
                "$SCREEN_CATEGORY$SCREEN_NAME",
                "parcele_facil",
                ACTION_SHOWN,
                LABEL_JUMP_CYCLE
            )
        }
    }

    override fun trackError(error: ErrorParcele) {
        analytics.trackParceleError(error)
    }

    override fun trackJumpCycleBottomSheet() {
        analytics.trackInteraction(
            "bs_view",
            null,
            "$SCREEN_CATEGORY$SCREEN_NAME",
            null,
            null,
            ACTION_SHOWN,
            EVENT_LABEL_JUMP_CYCLE
        )
    }

    override fun trackShowAllInstallmentsBottomSheet() {
        // Uses SCREEN_NAME alone, while trackJumpCycleBottomSheet adds the SCREEN_CATEGORY prefix,
        // so the two bottom-sheet events carry different screen strings.
        analytics.trackInteraction(
            "bs_view",
            null,
            SCREEN_NAME,
            null,
            null,
            ACTION_SHOWN,
            EVENT_LABEL_ALL_INSTALLMENTS,
        )
    }

    override fun trackContractType(contractType: String) {
        // The contract type is sent as a bundle entry keyed "contract_type", alongside the joined
        // screen string.
        analytics.trackNonInteraction(
            "contract_type",
            "$SCREEN_CATEGORY$SCREEN_NAME",
            "parcele_facil",
            bundleOf("contract_type" to contractType)
        )
    }

    private companion object {
        /**
         * Joined directly with SCREEN_NAME, whose leading slash acts as the separator:
         * "parcele-facil" + "/quantidade-de-parcelas" gives
         * "parcele-facil/quantidade-de-parcelas".
         */
        const val SCREEN_CATEGORY = "parcele-facil"
        const val SCREEN_NAME = "/quantidade-de-parcelas"
        const val ACTION_SHOWN = "exibiu"
        const val LABEL_JUMP_CYCLE = "pagar_primeira_parcela_sessenta_dias"
        const val EVENT_LABEL_JUMP_CYCLE = "pula_parcelas"
        const val EVENT_LABEL_ALL_INSTALLMENTS = "escolha_quantidade_parcelas"
    }
}
