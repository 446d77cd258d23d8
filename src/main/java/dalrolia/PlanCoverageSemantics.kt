/*
 * Provides a semantics block that gives a coverage item its accessibility description.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage

internal class PlanCoverageSemantics(
    private val learnMoreAboutThePlan: String,
    private val item: PlanCoverage,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Joins the prefix text and the plan name with no separator, so any space between them
        // must already be in the prefix.
        properties.contentDescription = learnMoreAboutThePlan + item.planName
    }
}
