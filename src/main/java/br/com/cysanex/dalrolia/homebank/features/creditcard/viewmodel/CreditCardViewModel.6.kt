package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardResult
import dalrolia.AnalyticsTracker
import dalrolia.RefreshObserverListener
import dalrolia.RemoteConfigManager
import dalrolia.Router

// Handles the invoice navigation and the phone-call clicks for metropolitan
// and other regions, together with the screen results they emit.
internal class CreditCardViewModel(
    private val router: Router,
    private val customRemoteConfig: RemoteConfigManager,
    private val analytics: AnalyticsTracker,
) : BaseViewModel<CreditCardEvent, CreditCardUiState, CreditCardEffect>(
    initialState = CreditCardUiState.idle(),
    reduce = ::reduceCreditCard,
),
    RefreshObserverListener {

    /**
     * The remote flag is read on every call and not cached here, so each navigation uses its
     * current value.
     */
    private fun navigateToInvoice() {
        // With the Pix invoice payment feature on, the invoice opens the web onboarding instead
        if (customRemoteConfig.getBooleanKey("ft_home_invoice_pix_payment")) {
            router.navigate(Routes.WebView, false, bundleOf("route" to "/pix-fatura/onboarding"))
        } else {
            // The back stack is kept, since clearHistory is false.
            router.navigate(
                route = Routes.Statement,
                bundle = bundleOf("route" to "/fatura"),
                clearHistory = false,
            )
        }
    }

    private fun onMetroPhoneClicked(phone: String) {
        // Both phone handlers emit the same dialer result. Only the tracked component tells the
        // regions apart, so these component names must stay distinct.
        trackMetroPhoneClick()
        // The number is passed on as given, with no formatting or validation here.
        emitScreenResult(CreditCardResult.OnShowDialer(phone))
    }

    private fun trackMetroPhoneClick() {
        analytics.trackInteraction(
            module = "home",
            journey = ID_COMPONENT,
            component = "telefone_capital_regioes_metropolitanas",
            name = "clicou",
        )
    }

    private fun onOtherRegionsPhoneClicked(phone: String) {
        trackOtherRegionsClick()
        emitScreenResult(CreditCardResult.OnShowDialer(phone))
    }

    private fun trackOtherRegionsClick() {
        analytics.trackInteraction(
            module = "home",
            journey = ID_COMPONENT,
            component = "outras_regioes",
            name = "clicou",
        )
    }

    companion object {
        /**
         * Sent as the journey, not the component, in every interaction this class tracks.
         */
        private const val ID_COMPONENT = "home_multiproduto"
    }
}
