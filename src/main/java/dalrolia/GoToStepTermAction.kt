/*
 * Turns a hiring view-model dispatch into a no-argument callback; each invocation sends a
 * GoToStepTerm action carrying the product captured at construction.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

private class GoToStepTermAction(
        private val model: HiringViewModel,
        private val product: Product
) : () -> Unit {

    override fun invoke() = dispatchGoToStepTerm()

    private fun dispatchGoToStepTerm() {
        model.dispatch(HiringAction.GoToStepTerm(product))
    }
}
