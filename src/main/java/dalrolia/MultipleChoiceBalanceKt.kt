/*
 * Renders a lazy list of checkbox rows, one per ItemParcele, in which some options can be toggled
 * and others are locked. multipleChoiceBalance works out each row's checked state from
 * selectedOptions and passes taps on to the caller. CheckboxRow builds one spoken description for
 * the row, then draws the checkbox, the title and subtitle, and the formatted price. Rows where
 * price.lessOrEqual() is true are forced checked, disabled and coloured feedbackPositive03. Only
 * rows where price.biggerThan() is true react to taps. Selection state is not kept here: the
 * caller owns selectedOptions and must recompose with the updated list.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.parcele.model.ItemParcele
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBox
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_components.annecy_typography.rememberAnnotatedString
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyTheme
import java.math.BigDecimal

@Composable
internal fun CheckboxRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    selected: Boolean,
    price: BigDecimal,
    currency: String,
    onOptionSelected: () -> Unit
) {

    val formatCurrency = price.toFormatCurrency(currency = currency)
    val toggleStateActionDescription = stringResource(id = R.string.parcele_accessibility_toggle)
    // Slashes in the subtitle are read aloud as " de ", so "3/10" becomes "3 de 10". An empty
    // subtitle stays empty.
    val subtitleFormatted = if (subtitle.isNotEmpty()) subtitle.replace("/", " de ") else ""
    // Titles with an installment count get their own spoken form. Any other title is joined to the
    // subtitle with a space, which leaves a trailing space when the subtitle is empty.
    val titleFormatted =  if (title.containsInstallmentCount()) {
        title.buildForInstallmentsAccessibility()
    } else {
        "$title $subtitleFormatted"
    }
    // Locked rows fill a string resource template with the raw title, the formatted subtitle and
    // the price. Other rows read as "title, price".
    val description = if (price.lessOrEqual()) {
        stringResource(
            id = R.string.parcele_concat_negative_values_accessibility,
            title,
            subtitleFormatted,
            formatCurrency
        )
    } else {
        "$titleFormatted, $formatCurrency"
    }
    val colors = annecyTheme.colors

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(CardLayoutDimens.HEIGHT_85DP)
            .background(color = colors.neutralLight01)
            .clickable {
                // This guard makes taps on locked rows do nothing, which matches the disabled
                // semantics set below.
                if (price.biggerThan()) {
                    onOptionSelected()
                }
            }
            .semantics(mergeDescendants = true) {
                // The row merges its descendants, and every child clears its own semantics, so
                // screen readers announce the row once, using only this description.
                contentDescription = description
                role = Role.Checkbox
                toggleableState = if (selected) ToggleableState.On else ToggleableState.Off
                // The action returns true even when the guard skips the callback, so the
                // accessibility service treats the action as handled.
                onClick(label = toggleStateActionDescription) {
                    if (price.biggerThan()) {
                        onOptionSelected()
                    }
                    true
                }
                // Locked rows are marked disabled so assistive tools announce them as not
                // actionable.
                if (price.lessOrEqual()) disabled()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Options without a positive price are shown as checked and cannot be toggled
        AnnecyCheckBox(
            modifier = Modifier.clearAndSetSemantics { },
            isChecked = if (price.biggerThan()) selected else true,
            isEnabled = price.biggerThan(),
            textContentDescription = description,
            onCheckedChange = {
                onOptionSelected()
            }
        )
        Spacer(modifier = Modifier.width(CardLayoutDimens.SPACING_16DP))
        // Title and subtitle are drawn as a two-part styled string. The plain text is trimmed so
        // an empty subtitle leaves no trailing newline.
        AnnecyText(
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { },
            text = rememberAnnotatedString(
                listOf(
                    TextPart(
                        style = annecyTheme.bodyText
                            .copy(
                                color = when {
                                    price.lessOrEqual() -> colors.feedbackPositive03
                                    else -> colors.neutralDark03
                                }
                            ),
                        part = title
                    ),
                    TextPart(
                        style = annecyTheme.caption100.copy(
                            color = when {
                                // The inverted check gives the same result as the title's colour
                                // choice: locked rows use feedbackPositive03.
                                price.lessOrEqual().not() -> colors.neutralDark02
                                else -> colors.feedbackPositive03
                            }
                        ),
                        part = subtitle
                    )
                ),
                text = "$title\n$subtitle".trim()
            ).value
        )
        // The price is right-aligned and hidden from accessibility because the row description
        // already includes it.
        AnnecyBody(
            modifier = Modifier
                .padding(start = CardLayoutDimens.SPACING_16DP)
                .clearAndSetSemantics {  },
            text = formatCurrency,
            bodyType = BodyType.BODY_HIGHLIGHT,
            color = when {
                price.lessOrEqual() -> colors.feedbackPositive03
                else -> colors.neutralDark03
            },
            textAlign = TextAlign.Right
        )
    }
}

internal fun LazyListScope.multipleChoiceBalance(
    modifier: Modifier = Modifier,
    options: List<ItemParcele>,
    selectedOptions: List<ItemParcele>,
    currency: String,
    onOptionSelected: (Boolean, ItemParcele) -> Unit,
) {
    // Membership uses ItemParcele equality, so options that compare equal to a selected item also
    // show as selected.
    items(options) { option ->
        val selected = selectedOptions.contains(option)
        CheckboxRow(
            modifier = modifier
                .padding(horizontal = CardLayoutDimens.SPACING_16DP),
            title = option.title,
            subtitle = option.subtitle,
            selected = if (option.price.lessOrEqual()) true else selected,
            price = option.price,
            currency = currency,
            onOptionSelected = {
                onOptionSelected(
                    selected,
                    option
                )
            }
        )
        // A divider follows every row, including the last one.
        AnnecyDivider(true)
    }
}
