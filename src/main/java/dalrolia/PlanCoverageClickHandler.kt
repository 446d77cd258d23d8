/*
 * Binds one coverage item to a click callback as a no-argument function, so each invoke passes
 * that same item.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage

internal class PlanCoverageClickHandler(
    private val onItemClick: (planCoverage: PlanCoverage) -> Unit,
    private val item: PlanCoverage,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
