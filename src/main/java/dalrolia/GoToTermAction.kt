package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

/**
 * Resumo: Despacha para o view model a ação de ir para a etapa de termo do produto informado, no padrão MVI.
 */
class GoToTermAction internal constructor(
    private val model: HiringViewModel,
    private val product: Product,
) : () -> Unit {

    /**
     * Lets this be passed wherever a () -> Unit callback is expected; each call dispatches a new
     * GoToStepTerm for the same product.
     */
    override fun invoke() {
        dispatchGoToTerm()
    }

    fun dispatchGoToTerm() {
        model.dispatch(HiringAction.GoToStepTerm(product))
    }
}
