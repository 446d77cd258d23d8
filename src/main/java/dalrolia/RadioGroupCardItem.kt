/*
 * Draws one full-width row for a plan coverage option. The row holds a heading with the option
 * text and the item's installment value, and a radio button that is checked when the shared
 * selected-option state equals this option. The caller owns that state, and this code only reads
 * it. The row click, the button click and the button's onCheckedChange each report the item and
 * whether this option was already selected. The heading's semantics are cleared, so assistive
 * tools read the button's description instead.
 */
package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage

import com.ds.annecy.core_components.annecy_buttons.AnnecyRadioButton
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading

internal class RadioGroupCardItem2(
    private val modifier: Modifier,
    private val onItemSelected: (PlanCoverage, Boolean) -> Unit,
    private val item: PlanCoverage,
    private val optionSelected: MutableState<String>,
) {

    /**
     * Reading optionSelected.value inside this composable ties the checked state and the
     * description to that state, so both update when the caller changes it.
     */
    @Composable
        operator fun invoke(option: String) {
        Row(
            modifier = modifier
                .clickable {
                    // The flag is true when the user taps the option that is already selected,
                    // which lets the callback tell a repeat tap from a new choice.
                    onItemSelected(item, optionSelected.value == option)
                }
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // A null installment value is passed to the string format as an empty string rather
            // than as null.
            AnnecyHeading(
                text = stringResource(
                    R.string.value_complement,
                    option,
                    item.installmentValue ?: ""
                ),
                modifier = modifier
                    .weight(1f)
                    .resourceId("lblPlanName")
                    .clearAndSetSemantics { },
            )

            AnnecyRadioButton(
                modifier = modifier
                    .clickable {
                        onItemSelected(item, optionSelected.value == option)
                    }
                    .semantics {
                        // For option "Plano A" with installmentValue "R$ 10", this gives "Plano A
                        // R$ 10 selecionado" when selected and "Plano A R$ 10 não selecionado" otherwise.
                        contentDescription = buildString {
                            append(option)
                            // With no installment value, nothing is added here, so the description
                            // is just the option, a space and the status word.
                            item.installmentValue?.let {
                                append(" $it")
                            }
                            append(" ")
                            append(if (optionSelected.value == option) "selecionado" else "não selecionado")
                        }
                    },
                isChecked = optionSelected.value == option,
                isEnabled = true,
                onCheckedChange = {
                    onItemSelected(item, optionSelected.value == option)
                },
            )
        }
    }

}
