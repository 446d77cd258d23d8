package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import br.com.cysanex.dalrolia.parcele.ui.state.SimulationSummaryUiState
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.getAnnecyTheme

// Caution block (with its optional down-payment wording) and the helper that reads the UI state.
@Composable
private fun CautionContent(hasDownPayment: Boolean) {
    // The down-payment variant of the alert is used only when hasDownPayment is true.
    val cautionText = if (hasDownPayment)
        stringResource(R.string.parcele_simulation_summary_alert_with_down_payment)
    else
        stringResource(R.string.parcele_simulation_summary_alert)

    Column(verticalArrangement = Arrangement.spacedBy(Dimens.SPACING_20DP), horizontalAlignment = Alignment.Start) {
        AnnecyFormattedText(
            cautionText,
            Modifier.semantics(mergeDescendants = false) {
                contentDescription = cautionText
            },
            listOf(
                FormattedArea(
                    underlinedText = stringResource(R.string.parcele_simulation_summary_caution),
                    format = getAnnecyTheme().caption150HighLight.copy(color = getAnnecyTheme().colors.neutralDark03),
                ),
                FormattedArea(
                    underlinedText = stringResource(R.string.parcele_simulation_summary_after_the_invoice_expires),
                    format = getAnnecyTheme().caption150HighLight.copy(color = getAnnecyTheme().colors.neutralDark03),
                ),
                FormattedArea(
                    underlinedText = stringResource(R.string.parcele_simulation_summary_late_fees_and_charges_will_apply),
                    format = getAnnecyTheme().caption150HighLight.copy(color = getAnnecyTheme().colors.neutralDark03),
                ),
            ),
            getAnnecyTheme().caption150,
            getAnnecyTheme().colors.neutralDark02,
        )
        // Leading and trailing whitespace in these resource strings is trimmed before display.
        AnnecyTextCaption(stringResource(R.string.parcele_simulation_summary_values).trim(), CaptionType.CAPTION_150, Modifier)
        AnnecyTextCaption(stringResource(R.string.parcele_simulation_summary_annuity).trim(), CaptionType.CAPTION_150, Modifier)
    }
}

/**
 * Reading value during composition registers a state read, so the calling composable recomposes
 * whenever the summary state changes.
 */
private fun State<SimulationSummaryUiState>.readUiState(): SimulationSummaryUiState {
    return value
}
