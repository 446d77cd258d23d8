/*
 * Collects menu results and turns each OpenDetails result into a detail route string passed to
 * onNavigation.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi.CardBenefitsMenuResult
import br.com.cysanex.dalrolia.benefits.navigation.BenefitsRouter
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationResultCollector(
    private val onNavigation: (String) -> Unit
) : FlowCollector<CardBenefitsMenuResult> {
    override suspend fun emit(value: CardBenefitsMenuResult) {
        when (value) {
            is CardBenefitsMenuResult.OpenDetails -> {
                // With id 42, the string is the ItemDetail route followed by "/42".
                onNavigation("${BenefitsRouter.ItemDetail.route}/${value.id}")
            }
        }
    }
}
