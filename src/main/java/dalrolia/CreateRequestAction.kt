/*
 * Wraps a createRequest call and its arguments as a no-argument callback, so it can be passed
 * wherever a () -> Unit handler is expected.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

class CreateRequestAction(
    private val model: HiringViewModel,
    private val state: HiringViewState,
    private val product: Product,
    private val insuranceState: InsuranceHiringView,
    private val installmentValue: String,
    private val dependentFormState: DependentListSource
) : Function0<Unit> {
    /**
     * The arguments are captured at construction, so every call sends the same state, product and
     * installment value; a newer state needs a new instance.
     */
    override fun invoke() {
        // installmentValue is passed on under the parameter name valueNow.
        createRequest(
            viewModel = model,
            state = state,
            product = product,
            insuranceState = insuranceState,
            valueNow = installmentValue,
            dependentFormState = dependentFormState
        )
    }
}
