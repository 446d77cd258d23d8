/*
 * No-argument callback that dispatches the load-invoice action to the wrapped view model each time
 * it is invoked, so it can be passed as an event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.mvi.InvoiceAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.invoice.viewmodel.InvoiceViewModel

class DispatchInvoiceAction(
    private val viewModel: InvoiceViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dispatch(
            InvoiceAction.LoadInvoice
        )
    }
}
