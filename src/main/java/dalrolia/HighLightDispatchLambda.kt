/*
 * Turns a benefit id string into an OpenHighLight action and dispatches it to the home benefits
 * view model.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsAction
import br.com.cysanex.dalrolia.benefits.features.home.viewmodel.HomeBenefitsViewModel
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter

internal class HighLightDispatchLambda(
    private val viewModel: HomeBenefitsViewModel
) : (String) -> Unit {

    override fun invoke(highLightBenefit: String) {
        // The action carries two values: the detail route joined to the id by a slash, and the raw
        // id itself.
        viewModel.dispatch(
            HomeBenefitsAction.OpenHighLight(
                BenefitsRouter.ItemDetail.route + "/" + highLightBenefit,
                highLightBenefit
            )
        )
    }
}
