/*
 * No-argument callback that sends the link-clicked action to the given view model each time it is
 * invoked, such as from a click handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.offerapag.mvi.OfferApagAction
import br.com.cysanex.dalrolia.homebank.features.offerapag.viewmodel.OfferApagViewModel

internal class OfferApagDispatchAction(
    private val viewModel: OfferApagViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(OfferApagAction.OfferApagLinkClicked)
    }
}
