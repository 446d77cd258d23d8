package dalrolia

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel

/**
 * Click on a showcase card: opens the hiring info of that product.
 */
class InsuranceCardAction(
    private val viewModel: ShowcaseViewModel,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(ShowcaseAction.ClickAllInsuranceItem(product))
    }
}
