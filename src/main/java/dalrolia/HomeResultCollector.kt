/*
 * Translates each home benefits result collected from a flow into a navigation route for the
 * callback. Idle sends the close-flow route, the three open results pass on their own route, and
 * any other result is dropped.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.home.mvi.HomeBenefitsResult
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter
import kotlinx.coroutines.flow.FlowCollector

internal class HomeResultCollector(
    private val onNavigation: (String) -> Unit,
) : FlowCollector<HomeBenefitsResult> {
    override suspend fun emit(value: HomeBenefitsResult) {
        when (value) {
            HomeBenefitsResult.Idle -> {
                onNavigation(BenefitsRouter.CloseFlow.route)
            }

            is HomeBenefitsResult.OpenOffers -> {
                onNavigation(value.route)
            }

            is HomeBenefitsResult.OpenHighLight -> {
                onNavigation(value.route)
            }

            is HomeBenefitsResult.OpenBenefit -> {
                onNavigation(value.route)
            }

            else -> {}
        }
    }
}
