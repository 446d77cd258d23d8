/*
 * Click handler that marks one coverage as chosen.
 */
package dalrolia

import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage

private class CoverageSelectAction(
    private val onItemSelected: (PlanCoverage, Boolean) -> Unit,
    private val item: PlanCoverage,
    private val optionSelected: MutableState<String>,
    private val title: String
) : () -> Unit {

    override fun invoke() = selectCoverage()

    private fun selectCoverage() {
        // The callback always gets true, so this handler only selects and never deselects.
        onItemSelected(item, true)
        // Shared state holding the chosen option's title, overwritten by each click.
        optionSelected.value = title
    }
}
