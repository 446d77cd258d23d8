/*
 * Builds a spoken description for a coverage option from its title and installment value, packaged
 * as a Compose semantics lambda.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage

private class CoverageContentDescription(
    private val title: String,
    private val item: PlanCoverage
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Removes only the currency symbol, so "R$12" with title "Plano" gives "Plano12 por mês".
        val value = item.installmentValue?.replace("R$", "")
        semantics.contentDescription = "$title$value por mês"
    }
}
