/*
 * Renders a small labeled pill: a rounded, bordered Card holding a row with a filled colored dot
 * followed by a caption title. The caller supplies the fill, border and dot colors, while the
 * title's text color comes fixed from the theme. SimpleCircle draws the dot on a Canvas, and
 * resourceId tags mark the card and its text.
 */
package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private const val TAG_CARD_PILL = "cardPill"

/**
 * Internal rather than private, so other code in the module can find the caption by this tag.
 */
internal const val TAG_CARD_PILL_TEXT = "cardPillText"

@Composable
internal fun StatementPill(
    title: String,
    background: Color,
    borderColor: Color,
    circleColor: Color
) {
    val border = BorderStroke(1.dp, borderColor)

    // Merging descendants makes accessibility services read the dot and title as one heading node,
    // not as separate elements.
    Card(
        modifier = Modifier
            .padding(
                start = AnnecyDimens.spacingXXS
            )
            .resourceId(TAG_CARD_PILL)
            .semantics(mergeDescendants = true) { heading() },
        shape = RoundedCornerShape(AnnecyDimens.spacingXXS),
        backgroundColor = background,
        border = border
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before SimpleCircle appends size, so the dot gets a 12dp start
            // inset plus vertical spacing outside its drawing area.
            SimpleCircle(
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = AnnecyDimens.spacingNano,
                    bottom = AnnecyDimens.spacingNano
                ),
                color = circleColor
            )
            // The text color stays neutralDark03 whatever background the caller passes.
            AnnecyTextCaption(
                text = title,
                modifier = Modifier
                    .padding(
                        start = AnnecyDimens.spacingNano,
                        top = AnnecyDimens.spacingQuarck,
                        end = AnnecyDimens.spacingXXXS,
                        bottom = AnnecyDimens.spacingQuarck
                    )
                    .resourceId(TAG_CARD_PILL_TEXT),
                type = CaptionType.CAPTION_100_HIGHLIGHT,
                color = annecyColors.neutralDark03,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Composable
internal fun SimpleCircle(
    modifier: Modifier,
    color: Color
) {
    // The dot's diameter uses the same token as its vertical padding.
    val iconSize = AnnecyDimens.spacingNano
    Canvas(
        modifier = modifier.size(iconSize)
    ) {
        // With no radius or center given, the circle is centered with radius equal to half the
        // smaller side, so it fills the square canvas.
        drawCircle(
            color = color
        )
    }
}
