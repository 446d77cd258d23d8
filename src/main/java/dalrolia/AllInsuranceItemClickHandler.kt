/*
 * Wraps a click on the all-insurance item as a no-argument function, so each call dispatches a
 * ClickAllInsuranceItem action for the fixed product.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel

/**
 * offeredCard is forwarded unchanged to ClickAllInsuranceItem.
 */
internal class AllInsuranceItemClickHandler(
    private val showcaseViewModel: ShowcaseViewModel,
    private val offeredCard: Product
) : () -> Unit {

    override fun invoke() {
        // Each invocation builds and dispatches a new action instance.
        showcaseViewModel.dispatch(
            ShowcaseAction.ClickAllInsuranceItem(offeredCard)
        )
    }

}
