/*
 * Renders a scrolling column describing the installment insurance: a lead paragraph with one
 * styled phrase, a tertiary button that reports through sendEvent, and four Indemnity entries for
 * death, invalidity and two unemployment cases. The caller owns event handling, and this
 * composable emits only that one event and keeps no state of its own.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.parcele.ui.event.HireInsuranceEvent

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType

@Composable
internal fun ColumnScope.InsuranceOptionsContent(
    sendEvent: (HireInsuranceEvent) -> Unit,
) {
    // fillMaxHeight plus verticalScroll lets the content scroll inside whatever height the parent
    // gives it, and rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both strings are resolved from resources, so the paragraph and its bodyHighLight-styled
        // area follow the active locale together.
        AnnecyFormattedText(
            text = stringResource(id = R.string.parcele_in_cases_of_involuntary_unemployment_or_temporary_total_physical_disability),
            modifier = Modifier,
            formattedAreas = listOf(
                FormattedArea(
                    text = stringResource(id = R.string.parcele_amount_on_the_contracted_balance),
                    textStyle = annecyTheme.bodyHighLight,
                ),
            ),
            style = annecyTheme.bodyText,
        )

        // Tapping sends HireInsuranceEvent.OnClose, and what that does is decided by whoever
        // supplies sendEvent.
        AnnecyButton(
            text = stringResource(id = R.string.parcele_consult_legal_information),
            type = ButtonType.TERTIARY,
            onClick = { sendEvent(HireInsuranceEvent.OnClose) },
        )

        // This 24dp gap separates the introductory text block from the indemnity list.
        Spacer(modifier = Modifier.height(CardLayoutDimens.HEIGHT_24DP))

        // Each of the first three entries gets 16dp above and 16dp below, so adjacent entries sit
        // 32dp apart.
        Indemnity(
            modifier = Modifier.padding(vertical = CardLayoutDimens.SPACING_16DP),
            title = stringResource(id = R.string.parcele_easy_installment_insurance_title_death),
            description = stringResource(id = R.string.parcele_easy_installment_insurance_subtitle_death),
        )

        Indemnity(
            modifier = Modifier.padding(vertical = CardLayoutDimens.SPACING_16DP),
            title = stringResource(id = R.string.parcele_easy_installment_insurance_title_invalidity),
            description = stringResource(id = R.string.parcele_easy_installment_insurance_subtitle_invalidity),
        )

        Indemnity(
            modifier = Modifier.padding(vertical = CardLayoutDimens.SPACING_16DP),
            title = stringResource(id = R.string.parcele_easy_installment_insurance_title_involuntary_unemployment_id),
            description = stringResource(id = R.string.parcele_easy_installment_insurance_subtitle_involuntary_unemployment_id),
        )

        // The last entry keeps 16dp on top but takes 24dp at the bottom, leaving more room at the
        // end of the scroll. It is also the only call that passes the extra false argument, whose
        // meaning is set by Indemnity.
        Indemnity(
            modifier = Modifier.padding(
                top = CardLayoutDimens.SPACING_16DP,
                bottom = CardLayoutDimens.SPACING_24DP,
            ),
            title = stringResource(id = R.string.parcele_easy_installment_insurance_title_involuntary_unemployment),
            description = stringResource(id = R.string.parcele_easy_installment_insurance_subtitle_involuntary_unemployment),
            false,
        )
    }
}
