/*
 * Renders a fixed, always-checked balance line and a tertiary action button in a vertical column.
 * The title string and the value formatted from price and currency are computed once. They are
 * reused both for the visible headings and for one combined accessibility description. The outer
 * row merges its children and presents itself to accessibility services as a single checked,
 * disabled checkbox. Every visible child clears its own semantics so nothing is announced twice,
 * and only the button reacts to input, passing taps to onClick.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBox
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType

import java.math.BigDecimal

@Composable
fun CardCurrentBalance(
    modifier: Modifier = Modifier,
    price: BigDecimal,
    currency: String,
    onClick: () -> Unit
) {
    val titleOpenInvoice = stringResource(R.string.parcele_title_fatura_atual)
    val currentInvoiceValue = price.toFormatCurrency(currency)
    // The resource takes two format arguments, filled in order with the title and the formatted
    // value, so the spoken label carries both in one announcement.
    val valueAction = stringResource(
        R.string.parcele_accessibility_de,
        titleOpenInvoice,
        currentInvoiceValue
    )

    Column(
        modifier = modifier.padding(vertical = CardLayoutDimens.SPACING_12DP),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(true) {
                    contentDescription = valueAction
                    role = Role.Checkbox
                    toggleableState = ToggleableState.On
                    disabled()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clearing semantics here and on each checkbox and heading leaves the parent's
            // contentDescription as the only text read; without this the children's texts would be
            // announced as well.
            Row(
                modifier = Modifier.clearAndSetSemantics {},
                horizontalArrangement = Arrangement.spacedBy(CardLayoutDimens.SPACING_16DP),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AnnecyCheckBox(
                    modifier = Modifier.clearAndSetSemantics {},
                    isChecked = true,
                    textColor = annecyColors.neutralDark01
                )

                AnnecyHeading(
                    modifier = Modifier.clearAndSetSemantics {},
                    text = titleOpenInvoice,
                    type = HeadingType.MD,
                    color = annecyColors.neutralDark01
                )
            }

            AnnecyHeading(
                modifier = Modifier.clearAndSetSemantics {},
                text = currentInvoiceValue,
                type = HeadingType.MD,
                color = annecyColors.neutralDark01
            )
        }

        // The button sits outside the merged row, so it keeps its own semantics and stays
        // separately focusable and clickable.
        AnnecyButton(
            modifier = Modifier,
            type = ButtonType.TERTIARY,
            text = stringResource(R.string.parcele_conferir_lançamentos_fatura_atual),
            onClick = onClick
        )
    }
}
