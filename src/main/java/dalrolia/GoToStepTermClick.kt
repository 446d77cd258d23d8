/*
 * Click handler that copies the current view state's address form onto the product, then
 * dispatches a go-to-term action carrying that product.
 */
package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

class GoToStepTermClick(
    private val product: Product,
    private val hiringViewModel: HiringViewModel,
    private val uiStateDelegate: State<HiringViewState>
) : Function0<Unit> {
    // Stores the address typed in the form on the product and moves on to the term step
    private fun dispatchGoToStepTerm() {
        // Must run before the dispatch so the action holds the address; the state is read at click
        // time, not at construction.
        product.addressRisk = uiStateDelegate.value
            .addressForm

        hiringViewModel.dispatch(
            HiringAction.GoToStepTerm(
                product
            )
        )
    }

    override fun invoke() {
        dispatchGoToStepTerm()
    }
}
