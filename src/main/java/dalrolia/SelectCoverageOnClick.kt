/*
 * Click handler that reports its coverage as selected to the caller, then stores this option's
 * title in the state shared by the options.
 */
package dalrolia

import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage

private class SelectCoverageOnClick(
    private val onItemSelected: (PlanCoverage, Boolean) -> Unit,
    private val item: PlanCoverage,
    private val optionSelected: MutableState<String>,
    private val title: String
) : () -> Unit {

    override fun invoke() {
        selectCoverage()
    }

    private fun selectCoverage() {
        // Runs before the state update, and the flag passed is always true.
        onItemSelected(item, true)
        optionSelected.value = title
    }
}
