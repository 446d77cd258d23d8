/*
 * Renders installment options as a single-choice radio list in Jetpack Compose. SingleChoiceOption
 * keeps the highlighted row index in remembered state, draws one ItemChoiceInstallments row plus a
 * divider per entry, and passes each selection to the caller. Each row folds its label and radio
 * button into one accessibility node that acts as a radio button.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import br.com.cysanex.dalrolia.parcele.model.InstallmentsAndPrices
import com.ds.annecy.core_components.annecy_buttons.AnnecyRadioButton
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme

/**
 * Every row gets this same resource id, so rows share one tag rather than having one each.
 */
private const val TAG_INSTALLMENT_ITEM = "vgrpInstallmentItem"

@Composable
fun SingleChoiceOption(
    listItem: List<InstallmentsAndPrices>,
    selectedItem: Int,
    onOptionSelected: (installment: Int) -> Unit
) {
    // Without a key, remember reads selectedItem only on first composition, so a later
    // selectedItem from the caller does not move the highlight; it is compared directly against
    // the list index.
    val isSelected = remember { mutableIntStateOf(selectedItem) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The highlight uses the list index while the callback gets the reversed position: with
        // four items, tapping index 1 highlights row 1 and reports 2.
        listItem.forEachIndexed { index, data ->
            ItemChoiceInstallments(
                modifier = Modifier.resourceId(TAG_INSTALLMENT_ITEM),
                installmentsNumber = data.installment,
                installmentsAmount = data.price.toBrazilianCurrency(),
                selected = index == isSelected.intValue,
                onOptionSelected = {
                    isSelected.intValue = index
                    // Reports the position counted from the end of the list
                    onOptionSelected(listItem.lastIndex - index)
                }
            )
            // A divider follows every row, including the last.
            AnnecyDivider(
                isVisible = true,)
        }
    }
}

@Composable
internal fun ItemChoiceInstallments(
    modifier: Modifier = Modifier,
    installmentsNumber: Int,
    installmentsAmount: String,
    selected: Boolean,
    onOptionSelected: () -> Unit
) {

    // One formatted string serves as both the visible text and the row's content description, so
    // spoken and shown text stay the same.
    val installmentsLabel = stringResource(
        id = R.string.parcele_number_of_instalments_with_amount,
        installmentsNumber,
        installmentsAmount
    )
    val installmentsActionDescription = stringResource(id = R.string.parcele_accessibility_toggle)

    modifier
        .fillMaxWidth()
        .padding(horizontal = SpacingTokens.SPACING_16DP, vertical = SpacingTokens.SPACING_4DP)
        .let { innerModifier ->
            Row(
                modifier = innerModifier.semantics(mergeDescendants = true) {
                    this.contentDescription = installmentsLabel
                    this.role = Role.RadioButton
                    toggleableState = if (selected) {
                        ToggleableState.On
                    } else {
                        ToggleableState.Off
                    }
                    // The label names the action for screen readers, and returning true marks the
                    // click as handled.
                    onClick(label = installmentsActionDescription) {
                        onOptionSelected()
                        true
                    }
                },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clearing the child semantics keeps the text from being read a second time next
                // to the merged row node.
                AnnecyFormattedText(
                    text = installmentsLabel,
                    modifier = Modifier.clearAndSetSemantics { },
                    formattedAreas = listOf(
                        FormattedArea(
                            text = installmentsAmount,
                            textStyle = annecyTheme.bodyHighLight.copy(
                                color = annecyTheme.colors.neutralDark03
                            )
                        )
                    )
                )
                // The new checked value is ignored, so tapping an already checked button still
                // fires the selection again.
                AnnecyRadioButton(
                    modifier = Modifier.clearAndSetSemantics { },
                    isChecked = selected,
                    onCheckedChange = { onOptionSelected() }
                )
            }
        }
}
