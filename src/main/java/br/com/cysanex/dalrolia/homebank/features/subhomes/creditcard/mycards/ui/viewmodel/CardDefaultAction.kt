/*
 * Callable action that opens the web view for card settings via the view model's router, tagged
 * with the given card number.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel

import androidx.core.os.bundleOf

import br.com.cysanex.dalrolia.core.router.Routes

class CardDefaultAction(private val viewModel: MyCardsViewModel, private val cardNumber: String) : () -> Unit {
    override fun invoke() {
        // The route string and bundle key match the blocked-card listener's exactly.
        viewModel.router.navigate(
            route = Routes.WebView,
            bundle = bundleOf("route" to "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao=$cardNumber")
        )
    }
}
