/*
 * Draws one statement month as a full-width card by wrapping StatementDetailsContent in a padded
 * card with a light neutral background. Every parameter is passed through unchanged, and no state
 * is held here, so the displayed values are decided entirely by the caller.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Amounts arrive as already formatted strings, and interestAmount is the only nullable one. It is
 * forwarded as is, so any handling of null happens downstream.
 */
@Composable
internal fun StatementMonthCardContent(
    month: StatementMonth,
    isNextStatement: Boolean,
    interestAmount: String?,
    statementResourcesStrategy: StatementUiConfig,
    releaseAmount: String,
    discountAmount: String,
    creditAmount: String,
    amount: String,
    openMonthAmount: String,
    statementPaid: String,
    brand: String,
    isLastClosedStatement: Boolean,
    onShareStatementClick: () -> Unit

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is set on the start, end and bottom edges only, so no extra space is added above
        // the card.
        AnnecyCardBase(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = AnnecyDimens.spacingXXXS
                ),
            backgroundColor = annecyColors.neutralLight03
        ) {
            // Each argument is forwarded under the same name, so adding or renaming a field means
            // changing both signatures together.
            StatementDetailsContent(
                month = month,
                isNextStatement = isNextStatement,
                interestAmount = interestAmount,
                statementResourcesStrategy = statementResourcesStrategy,
                releaseAmount = releaseAmount,
                discountAmount = discountAmount,
                creditAmount = creditAmount,
                amount = amount,
                openMonthAmount = openMonthAmount,
                statementPaid = statementPaid,
                brand = brand,
                isLastClosedStatement = isLastClosedStatement,
                onShareStatementClick = onShareStatementClick
            )
        }
    }
}
