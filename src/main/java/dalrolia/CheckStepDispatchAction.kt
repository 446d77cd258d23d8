/*
 * Wraps a zero-argument callback that asks HiringViewModel to move to the check step. It bundles
 * the product, the selected plan data, the dependents list and the whole hiring state into one
 * GoToStepCheck action.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

class CheckStepDispatchAction(
    private val hiringViewModel: HiringViewModel,
    private val product: Product,
    private val insuranceState: InsuranceHiringView,
    private val dependentFormState: DependentFormStateImpl,
) : () -> Unit {
    override fun invoke() = dispatchCheckStep()

    private fun dispatchCheckStep() {
        // Plan data and dependents are read on each invocation, not captured when the object is
        // built.
        val goToStepCheckAction = HiringAction.GoToStepCheck(
            product,
            insuranceState.planDataSelected,
            dependentFormState.listOfDependents,
            insuranceState,
        )
        hiringViewModel.dispatch(goToStepCheckAction)
    }
}
