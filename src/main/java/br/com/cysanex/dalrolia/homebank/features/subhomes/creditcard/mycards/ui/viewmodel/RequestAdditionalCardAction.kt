/*
 * Action that opens the web view on the additional-card route through the view model's router,
 * with no card-specific data.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel

import androidx.core.os.bundleOf

import br.com.cysanex.dalrolia.core.router.Routes

class RequestAdditionalCardAction(private val viewModel: MyCardsViewModel) : () -> Unit {
    override fun invoke() {
        // Unlike the card settings actions, this route string starts with a slash and carries no
        // query parameters.
        viewModel.router.navigate(
            route = Routes.WebView,
            bundle = bundleOf("route" to "/cartao-adicional")
        )
    }
}
