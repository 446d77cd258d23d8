/*
 * Checked-change handler that selects its coverage only when the control turns checked, passing
 * true and storing its title.
 */
package dalrolia

import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage

private class SelectIfChecked(
    private val onItemSelected: (PlanCoverage, Boolean) -> Unit,
    private val item: PlanCoverage,
    private val optionSelected: MutableState<String>,
    private val title: String
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        // An unchecked event does nothing, so it neither deselects the item nor clears
        // optionSelected.
        if (isChecked) {
            onItemSelected(item, true)
            optionSelected.value = title
        }
    }
}
