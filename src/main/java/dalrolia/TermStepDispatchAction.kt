/*
 * A no-argument callback that sends a GoToStepTerm action carrying the fixed product to the hiring
 * view model; invoke just delegates to dispatchGoToStepTerm.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

internal class TermStepDispatchAction(
    private val hiringViewModel: HiringViewModel,
    private val product: Product
) : () -> Unit {
    override fun invoke() = dispatchGoToStepTerm()

    fun dispatchGoToStepTerm() {
        // Each call builds a new action, always with the product given at construction.
        hiringViewModel.dispatch(HiringAction.GoToStepTerm(product))
    }
}
