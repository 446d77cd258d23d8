package com.ds.annecy.core_components.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

const val AnimationEnd = 2500
const val AnimationStart = 0f

val StartOffSet = 0.dp
val BarHeight = 8.dp
val GutterWidth = 1.dp
val BarBorderRadius = AnnecyDimens.borderRadiusMD

/**
 * Composable function defining a segment of the progress
 * @param backgroundColor Color the segment
 * @param height Height.
 * @param width Width.
 * @param offSet X-axis points of the segment
 * @see AnnecyLineProgress
 */
@Composable
fun ChartBar(backgroundColor: Color, height: Dp, width: Dp, offSet: Dp) {

    // A Spacer draws nothing itself; the segment shows only through its background colour.
    Spacer(
        modifier = Modifier
            .height(height)
            .background(backgroundColor)
            .width(width)
            .offset(x = offSet)
    )
}

/**
 * Composable function defining the separator at the junction of two segments.
 * @param offSet X-axis points of the segment.
 * @param height Height.
 * @see AnnecyLineProgress
 */
@Composable
fun Gutter(offSet: Dp, height: Dp) {
    // Each separator is always GutterWidth wide and painted neutralLightPure, whatever the colours
    // of the segments beside it.
    Spacer(modifier = Modifier
        .height(height)
        .background(annecyColors.neutralLightPure)
        .width(GutterWidth)
        .offset(x = offSet)
        .semantics {
            // Every separator carries the same tag, so a lookup by it matches all gutters at once,
            // not one.
            testTag = AnnecyLineProgressTags.GUTTER
            setHeightId(height)
        })
}

// Converts a percentage of this total width into Dp.
fun Float.mapToDp(percentage: Float) =
    Dp(value = (this * percentage) / 100)

// Share of this value within the given total, as a percentage.
fun Float.mapToPercentage(total: Float) = (this * 100) / total
