/*
 * Renders a product's plan coverage as a radio card group inside a lazy list item and forwards the
 * user's choices to the hiring view model. Selecting a plan sets the contract button's enable
 * flag, stores the built plan data on the insurance state and dispatches it. Clicking a plan
 * dispatches a request for its details.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

data class ContractButtonLambda(
    val product: Product,
    val contractedButtonIsEnable: MutableState<Boolean>,
    val insuranceState: InsuranceHiringView,
    val hiringViewModel: HiringViewModel
){
    @Composable
    operator fun invoke(scope: LazyItemScope){
        product.planCoverage?.let {
            // The selection callback assigns planDataSelected before dispatching, so the
            // dispatched action carries the plan data just built.
            RadioGroupCard(list = it,
                onItemSelected = { plan, isEnabled ->
                    contractedButtonIsEnable.value = isEnabled
                    insuranceState.planDataSelected = createPlanDataInInsuranceState(plan)
                    hiringViewModel.dispatch(HiringAction.PlanDataInsuranceSelected(insuranceState.planDataSelected))
                },
                onItemClick = { chosenPlan ->
                    hiringViewModel.dispatch(
                        HiringAction.ShowDetailPlan(chosenPlan)
                    )
                }
            )
        }
    }
}
