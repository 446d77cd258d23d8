/*
 * Draws one caption row inside a ConstraintLayout scope: a start caption on the left, a dashed
 * divider that stretches across the middle, and an end text on the right. The end text is built
 * from two styled parts, the formatted summary string and the percentage in parentheses. The three
 * pieces are joined in a horizontal chain. The scope's helper hash is read before the scope is
 * reset and again after the chain is built, and onHelpersChanged is called when the two values
 * differ.
 */
package dalrolia

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.TextPart
import com.ds.annecy.core_components.annecy_typography.rememberAnnotatedString
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme

/**
 * Holds the constraint scope, the texts and the highlight flag; invoke must run inside a
 * composition, because it emits composables into that scope.
 */
class CaptionHighlightLayout(
    private val scope: ConstraintLayoutScope,
    private val dirty: Int,
    private val changedMask: Int,
    private val startText: String,
    private val startTextWithHighlight: Boolean,
    private val endText: String,
    private val percentage: String,
    private val onHelpersChanged: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Taken before reset so the check at the end can tell whether this composition altered the
        // chain helpers; reading it after reset would compare against a cleared state.
        val helperParams = scope.helpersHashCode
        // Clears the refs and helpers left by the last composition before new refs are created.
        scope.reset()

        with(scope) {
            val (startTextRef, dividerRef, endTextRef) = scope.createRefs()

            AnnecyTextCaption(
                modifier = Modifier.constrainAs(startTextRef) {
                    start.linkTo(parent.start)
                    end.linkTo(dividerRef.start)
                },
                text = startText,
                textAlign = TextAlign.Start,
                type = if (startTextWithHighlight) {
                    CaptionType.CAPTION_100_HIGHLIGHT
                } else {
                    CaptionType.CAPTION_100
                }
            )

            DashedDivider(
                modifier = Modifier
                    .height(CardLayoutDimens.HEIGHT_1DP)
                    .padding(
                        start = 0.dp,
                        top = CardLayoutDimens.SPACING_4DP,
                        end = CardLayoutDimens.SPACING_4DP,
                        bottom = 0.dp
                    )
                    .constrainAs(dividerRef) {
                        start.linkTo(startTextRef.end)
                        end.linkTo(endTextRef.start)
                        // fillToConstraints sizes the divider to exactly the gap between the end
                        // of the start text and the start of the end text.
                        width = Dimension.fillToConstraints
                    }
            )

            // The first part holds the whole formatted summary in highlight style, and the second
            // holds the percentage alone, dimmed to neutralDark02.
            val endTextLinksAndPercentage: List<TextPart> = listOf(
                TextPart(
                    style = annecyTheme.caption100HighLight,
                    part = stringResource(
                        id = R.string.parcele_simulation_summary_bottom_sheet_end_text_with_add_percentage,
                        endText,
                        percentage
                    )
                ),
                TextPart(
                    part = "($percentage)",
                    style = annecyTheme.caption100HighLight.copy(
                        color = annecyColors.neutralDark02
                    )
                )
            )

            // Receives the parts together with the same formatted string used in the first part.
            val annotatedSummary = rememberAnnotatedString(
                endTextLinksAndPercentage,
                stringResource(
                    id = R.string.parcele_simulation_summary_bottom_sheet_end_text_with_add_percentage,
                    endText,
                    percentage
                )
            )

            AnnecyText(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .constrainAs(endTextRef) {
                        start.linkTo(dividerRef.end)
                        end.linkTo(parent.end)
                    },
                text = annotatedSummary.value,
                textAlign = TextAlign.End,
            )

            // SpreadInside pins the first and last items to the parent edges and leaves the
            // divider in between.
            scope.createHorizontalChain(
                startTextRef,
                dividerRef,
                endTextRef,
                chainStyle = ChainStyle.SpreadInside
            )
        }

        // Notify the layout when the helpers (chains) changed during this composition
        if (helperParams != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
