/*
 * Builds a full-width, vertically padded row whose start text, end text and percentage are
 * announced to accessibility services as one combined description, inside a constraint layout.
 */
package dalrolia

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
internal fun FeesChargedOrRelatedExpensesItem(
    startText: String,
    startTextWithHighlight: Boolean = false,
    endText: String,
    percentage: String
) {
    BoxWithConstraints {
        val itemModifier = Modifier
            .padding(vertical = SpacingTokens.SPACING_10DP)
            .fillMaxWidth()

        // The whole row is read out as a single accessibility node.
        val constraintLayoutModifier = itemModifier
            .clearAndSetSemantics { contentDescription = "$startText $endText $percentage" }
        // Because clearAndSetSemantics drops the semantics of every child, only the joined string
        // is announced; for example, startText "Fee", endText "Tax" and percentage "2%" are read
        // as "Fee Tax 2%".
        ConstraintLayout(
            modifier = constraintLayoutModifier,
        ) {
            val (date, desc, amountRef) = createRefs()
        }
    }
}
