/*
 * Bundles a product and a hiring view model into a no-argument callback that passes both to
 * verifyTypeInsuranceAndDispatchNavigate whenever it is invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

internal class VerifyAndNavigateAction(
        private val product: Product,
        private val model: HiringViewModel
) : () -> Unit {

    override fun invoke() = verifyAndNavigate()

    private fun verifyAndNavigate() = verifyTypeInsuranceAndDispatchNavigate(
            product,
            model
    )
}
