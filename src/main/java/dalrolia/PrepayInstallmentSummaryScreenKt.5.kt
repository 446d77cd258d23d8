package dalrolia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.ds.annecy.core_components.annecy_info.AnnecyInfo
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme

// This part of the file holds the private composable that draws the anticipated-months
// summary row: its accessibility description, its click action, the info block and a divider.
// It also declares two top-level counters.
@JvmField
var InstallmentState = 0

@JvmField
var listDataRemainingClean = 1

@Composable
private fun AnticipateMonthsSummaryItem(
    months: String,
    onSendAction: (InstallmentSheetAction) -> Unit
) {
    // The spoken description embeds the same months value shown on screen, so a screen reader
    // announces one sentence for the whole row.
    val monthsText = stringResource(
        StringResources.PrepayInstallmentStringIds.prepay_installment_accessibility_summary_anticipated_months,
        months
    )

    Column(
        modifier = Modifier
            .padding(ThemeDimens.SPACING_16DP)
            .clickable { onSendAction(InstallmentSheetAction.SkipAction) }
            .clearAndSetSemanticsForTalkBack { contentDescription = monthsText },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Semantics are cleared here and on the body text so the children's own text is not read
        // after the row's description. Tapping the info sends the same SkipAction as tapping the
        // row.
        AnnecyInfo(
            modifier = Modifier.clearAndSetSemantics { },
            text = stringResource(StringResources.PrepayInstallmentStringIds.prepay_installment_summary_prepay_month),
            textStyle = annecyTheme.caption100.copy(
                color = annecyColors.neutralDark02,
            ),
            onClick = {
                onSendAction(InstallmentSheetAction.SkipAction)
            }
        )
        AnnecyBody(
            text = months,
            type = BodyType.BODY_120_HIGHLIGHT,
            modifier = Modifier.clearAndSetSemantics { },
            color = annecyColors.neutralDark03,
        )
    }
    // Placed outside the Column, so the divider is not padded, clickable or covered by the row's
    // description.
    AnnecyDivider(
        true,
        modifier = Modifier.padding(horizontal = ThemeDimens.SPACING_16DP)
    )
}
