/*
 * Action that navigates through the view model's router to the route for unblocking a credit card,
 * passing no bundle.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel

import br.com.cysanex.dalrolia.core.router.Routes

class UnblockCardAction(private val viewModel: MyCardsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.router.navigate(
            route = Routes.UnblockCreditCard,
        )
    }
}
