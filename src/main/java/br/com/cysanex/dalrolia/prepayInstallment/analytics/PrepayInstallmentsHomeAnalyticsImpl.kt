/*
 * Records which prepay-installment home screen the user sees by sending one screen view through
 * PrepayInstallmentTracker. The view is either the purchase-selection screen or the empty state.
 */
package br.com.cysanex.dalrolia.prepayInstallment.analytics

import dalrolia.AnalyticsTracker
import dalrolia.PrepayInstallmentTracker
import dalrolia.ScreenTrackable

class PrepayInstallmentsHomeAnalyticsImpl(private val analytics: AnalyticsTracker) : ScreenTrackable {

    private companion object {
        /**
         * Both constants are deprecated only at WARNING level, so the code still compiles with
         * them.
         */
        @Deprecated(message = "Antecipação", level = DeprecationLevel.WARNING)
        const val SCREEN_NAME = "/selecione-compra"

        @Deprecated(message = "Antecipação", level = DeprecationLevel.WARNING)
        const val EMPTY_SCREEN_NAME = "/erro-nao-possui-produto-parcelado"
    }

    /**
     * A true flag sends the empty-state path, and false sends the selection path.
     */
    override fun trackScreen(paramEmpty: Boolean) {
        if (paramEmpty) {
            trackEmptyScreen()
        } else {
            trackSelectScreen()
        }
    }

    private fun trackSelectScreen() {
        PrepayInstallmentTracker.trackPrepayInstallmentScreen(analytics, SCREEN_NAME)
    }

    private fun trackEmptyScreen() {
        PrepayInstallmentTracker.trackPrepayInstallmentScreen(analytics, EMPTY_SCREEN_NAME)
    }
}
