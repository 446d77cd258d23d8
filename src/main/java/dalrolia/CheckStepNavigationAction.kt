/*
 * Zero-argument callback that dispatches a GoToStepCheck action to HiringViewModel. The action is
 * built from the product, the currently selected plan, the dependent form's list and the hiring
 * state itself.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

class CheckStepNavigationAction(
    private val hiringViewModel: HiringViewModel,
    private val product: Product,
    private val insuranceState: InsuranceHiringView,
    private val dependentFormState: DependentFormStateImpl,
) : () -> Unit {
    override fun invoke() = navigateToCheckStep()

    private fun navigateToCheckStep() {
        // The action is rebuilt on every call, so repeated invocations send the plan and
        // dependents as they are at that moment.
        hiringViewModel.dispatch(
            HiringAction.GoToStepCheck(
            product,
            insuranceState.planDataSelected,
            dependentFormState.listOfDependents,
            insuranceState,
        )
        )
    }
}
