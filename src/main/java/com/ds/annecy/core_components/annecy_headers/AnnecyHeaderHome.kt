/*
 * Draws a home-screen header: a column with the given background that holds a fixed-height row and
 * a divider beneath it. The row places optional left content, then the heading, then a trailing
 * group of optional support and right content. The heading takes whatever width the slots leave.
 * Its start and end padding depend on which optional slots are null, so the spacing changes with
 * the slots that are passed.
 */
package com.ds.annecy.core_components.annecy_headers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private val HeadingWeight = 1f
private const val MaxLines = 2
private val HeaderHeight = 56.dp
/**
 * Called with whether the left slot is empty: an empty slot gives a spacingXXXS start gap,
 * otherwise spacingNano separates the heading from the left content.
 */
private val PaddingLeft: (Boolean) -> Dp = { shouldApply ->
    when {
        shouldApply -> AnnecyDimens.spacingXXXS
        else -> AnnecyDimens.spacingNano
    }
}
/**
 * Called with whether the support slot is empty: when it is empty the heading keeps a spacingXXXS
 * end gap, and when support content follows, the heading gets no end padding.
 */
private val PaddingRight: (Boolean) -> Dp = { shouldApply ->
    when {
        shouldApply -> AnnecyDimens.spacingXXXS
        else -> AnnecyDimens.noneDp
    }
}

@Composable
public fun AnnecyHeaderHome(
    modifier: Modifier,
    textHeading: String,
    headingType: HeadingType = HeadingType.MD,
    background: Color = annecyColors.neutralLightPure,
    textColor: Color = annecyColors.neutralDark03,
    leftContent: @Composable (() -> Unit)? = null,
    supportContent: @Composable (() -> Unit)? = null,
    rightContent: @Composable (() -> Unit)? = null
) {
    // The background is chained after the caller's modifier, so any padding in that modifier lies
    // outside the painted area.
    Column(
        modifier = modifier.background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .height(HeaderHeight)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leftContent?.invoke()

            // With weight 1f the heading fills the width the slots leave, and long text wraps to
            // at most two lines inside the 56dp row.
            AnnecyHeading(
                text = textHeading,
                type = headingType,
                modifier = Modifier
                    .weight(HeadingWeight)
                    .padding(
                        start = PaddingLeft(leftContent == null),
                        end = PaddingRight(supportContent == null)
                    ),
                color = textColor,
                maxLines = MaxLines
            )

            // Top alignment applies only within this trailing group, while the group itself is
            // centred vertically in the outer row.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                supportContent?.invoke()
                // Keeps a touch-area gap after the support content when there is no right content
                if (supportContent != null && rightContent == null) {
                    Spacer(modifier = Modifier.size(AnnecyDimens.minTouchArea))
                }
                rightContent?.invoke()
            }
        }
        // Placed after the row inside the column, so it is drawn across the bottom of the header.
        AnnecyDivider(true, "borderBottom")
    }
}
