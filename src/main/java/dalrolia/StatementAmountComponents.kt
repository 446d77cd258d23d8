package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Amount header of a statement month, one per statement type: the strategy's info text, the
 * amount, then the due date or minimum payment line (its value in bold) and the amount already
 * paid.
 */
object StatementAmountComponents {

    @Composable
    fun StatementAmountOpen(
        amountInfo: String,
        primaryText: String,
        boldText: String,
        secondaryText: String,
        showPaidInfo: Boolean,
        paidInfo: String,
        colorPrimary: Color
    ) = AmountBlock(amountInfo, primaryText, colorPrimary) {
        BoldLine(boldText, secondaryText)
        PaidLine(showPaidInfo, paidInfo)
    }

    @Composable
    fun StatementAmountClosed(
        amountInfo: String,
        primaryText: String,
        boldText: String,
        secondaryText: String,
        tertiaryText: String,
        showPaidInfo: Boolean,
        paidInfo: String,
        colorPrimary: Color
    ) = AmountBlock(amountInfo, primaryText, colorPrimary) {
        BoldLine(boldText, secondaryText)
        BoldLine(stringResource(R.string.statement_amount_date, tertiaryText), tertiaryText)
        PaidLine(showPaidInfo, paidInfo)
    }

    @Composable
    fun StatementAmountPaid(
        amountInfo: String,
        primaryText: String,
        secondaryText: String
    ) = AmountBlock(amountInfo, primaryText, AnnecyDesignSystem.theme.colors.neutralDark03) {
        BoldLine(stringResource(R.string.statement_amount_date, secondaryText), secondaryText)
    }

    @Composable
    fun StatementAmountLate(
        amountInfo: String,
        primaryText: String,
        boldText: String,
        minimumAmount: String,
        regularText: String,
        secondaryText: String,
        showPaidInfo: Boolean,
        paidInfo: String
    ) = AmountBlock(amountInfo, primaryText, AnnecyDesignSystem.theme.colors.feedbackDangerPure) {
        BoldLine(boldText, minimumAmount)
        BoldLine(regularText, secondaryText)
        PaidLine(showPaidInfo, paidInfo)
    }

    @Composable
    fun StatementAmountNext(
        amountInfo: String,
        primaryText: String
    ) = AmountBlock(amountInfo, primaryText, AnnecyDesignSystem.theme.colors.neutralDark03) {}

    @Composable
    private fun AmountBlock(
        amountInfo: String,
        primaryText: String,
        colorPrimary: Color,
        lines: @Composable () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .semantics(mergeDescendants = true) {}
        ) {
            AnnecyBody(text = amountInfo)
            AnnecyHeading(text = primaryText, type = HeadingType.LG, color = colorPrimary)
            lines()
        }
    }

    // An empty value has nothing to put in bold, so the line is shown plain.
    @Composable
    private fun BoldLine(text: String, boldPart: String) {
        if (boldPart.isEmpty() || !text.contains(boldPart)) {
            AnnecyBody(text = text)
        } else {
            AnnecyFormattedText(
                text = text,
                modifier = Modifier,
                formattedAreas = listOf(
                    FormattedArea(
                        text = boldPart,
                        textStyle = AnnecyDesignSystem.theme.bodyText.copy(fontWeight = AnnecyDimens.fontWeightSemiBold)
                    )
                )
            )
        }
    }

    @Composable
    private fun PaidLine(showPaidInfo: Boolean, paidInfo: String) {
        if (showPaidInfo) {
            AnnecyBody(text = "${stringResource(R.string.statement_resume_board_paid_value)} $paidInfo")
        }
    }
}
