/*
 * Turns products-screen events into analytics calls. A caller passes a ProductsAnalyticsEvent to
 * dispatchAnalyticsEvent, which routes it to one private tracker method. A screen view records
 * SCREEN_NAME as a screen. Each click sends a custom "interaction" event under that same screen
 * name, with a Bundle holding the action "clicou" and a label from the companion constants. Only
 * the acquire-card label reads state, the brand from the injected AppConfig, and the class keeps
 * no state of its own.
 */
package br.com.cysanex.dalrolia.features.products.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import br.com.cysanex.dalrolia.features.products.analytics.ProductsAnalyticsEvent
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.isAtc
import dalrolia.isCsf
import dalrolia.isSams

class ProductsViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val appConfig: AppConfig
) : ViewModel() {

    fun dispatchAnalyticsEvent(event: ProductsAnalyticsEvent) {
        // Any event subtype not listed falls to else and records nothing, so a new event needs its
        // own branch here to be tracked.
        when (event) {
            is ProductsAnalyticsEvent.ScreenViewed -> trackProductsScreen()
            is ProductsAnalyticsEvent.AcquireCardClicked -> trackAcquireCardClick()
            is ProductsAnalyticsEvent.PersonalCreditClicked -> trackPersonalCreditClick()
            is ProductsAnalyticsEvent.InsuranceClicked -> trackInsuranceClick()
            is ProductsAnalyticsEvent.EasyPaymentClicked -> trackEasyPaymentClick()
            is ProductsAnalyticsEvent.DiscountClicked -> trackDiscountClick()
            is ProductsAnalyticsEvent.MachineAndAccountClicked -> trackMachineAccountClick()
            else -> Unit
        }
    }

    private fun trackProductsScreen() {
        // Screen views pass only the screen name, with no Bundle of parameters.
        analytics.trackScreen(SCREEN_NAME)
    }

    private fun trackAcquireCardClick() {
        val action = "clicou"
        // Each click tracker builds a fresh Bundle with the same two keys, event_action and
        // event_label, and only the label differs between buttons.
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            Bundle().apply {
                putString("event_action", action)
                // The label is computed on each click, not cached, so it reflects whatever brand
                // appConfig holds at that moment.
                putString("event_label", getAcquireCardLabel())
            }
        )
    }

    // The label depends on the card brand the app is configured for.
    private fun getAcquireCardLabel() =
        if (appConfig.brand.isAtc()) {
            // The checks run in order (atc, then csf, then sams) and the first match wins. For
            // example, a brand where isAtc() is false and isCsf() is true yields the carrefour
            // label.
            EVENT_LABEL_ACQUIRE_CARD_ATACADAO
        } else if (appConfig.brand.isCsf()) {
            EVENT_LABEL_ACQUIRE_CARD_CARREFOUR
        } else if (appConfig.brand.isSams()) {
            EVENT_LABEL_ACQUIRE_CARD_SAMS
        } else {
            // Reached when the brand matches none of the three checks.
            EVENT_LABEL_ACQUIRE_CARD
        }

    private fun trackPersonalCreditClick() {
        val action = "clicou"
        val label = EVENT_LABEL_PERSONAL_CREDIT
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            Bundle().apply {
                putString("event_action", action)
                putString("event_label", label)
            }
        )
    }

    private fun trackInsuranceClick() {
        val action = "clicou"
        val label = EVENT_LABEL_INSURANCE
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            Bundle().apply {
                putString("event_action", action)
                putString("event_label", label)
            }
        )
    }

    private fun trackEasyPaymentClick() {
        val action = "clicou"
        val label = EVENT_LABEL_EASY_PAYMENT
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            Bundle().apply {
                putString("event_action", action)
                putString("event_label", label)
            }
        )
    }

    private fun trackDiscountClick() {
        val action = "clicou"
        val label = EVENT_LABEL_DISCOUNT
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            Bundle().apply {
                putString("event_action", action)
                putString("event_label", label)
            }
        )
    }

    private fun trackMachineAccountClick() {
        val action = "clicou"
        val label = EVENT_LABEL_MACHINE_AND_ACCOUNT
        analytics.trackCustom(
            "interaction",
            SCREEN_NAME,
            Bundle().apply {
                putString("event_action", action)
                putString("event_label", label)
            }
        )
    }

    companion object {
        /**
         * Used both as the tracked screen and as the screen argument of every click event.
         */
        private const val SCREEN_NAME = "conheca-os-produtos"
        /**
         * This generic label is the fallback for brands with no brand-specific acquire-card label.
         */
        private const val EVENT_LABEL_ACQUIRE_CARD = "peca_ja_o_seu_cartao"
        private const val EVENT_LABEL_ACQUIRE_CARD_ATACADAO = "peca_ja_o_seu_cartao_atacadao"
        private const val EVENT_LABEL_ACQUIRE_CARD_CARREFOUR = "peca_ja_o_seu_cartao_carrefour"
        private const val EVENT_LABEL_ACQUIRE_CARD_SAMS = "peca_ja_o_seu_cartao_sams"
        private const val EVENT_LABEL_DISCOUNT = "confira_as_opcoes_de_negociacao"
        private const val EVENT_LABEL_EASY_PAYMENT = "conheca_mais_sobre_parcele_facil"
        private const val EVENT_LABEL_INSURANCE = "confira_as_opcoes_de_seguros"
        private const val EVENT_LABEL_MACHINE_AND_ACCOUNT = "conheca_mais_sobre_apag_e_conta"
        private const val EVENT_LABEL_PERSONAL_CREDIT = "conheca_mais_sobre_credito_pessoal"
    }
}
