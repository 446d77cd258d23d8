/*
 * Builds a callback for Compose's draw cache. Invoking it with a CacheDrawScope registers an
 * onDrawBehind block. That block checks the constructor's type and flags on every draw pass to
 * decide whether to paint anything.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density

import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Draws a dashed rounded border behind dashed inline shortcuts that are enabled and not in high contrast.
internal class InlineDashedBorderCache(
    private val type: ShortcutInlineType,
    private val isEnabled: Boolean,
    private val isHighContrast: Boolean,
    private val density: Density
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        onDrawBehind {
            // Only the DASHED and DASHEDWITHBADGE types qualify; any other type, or a disabled
            // shortcut, leaves the background untouched.
            if (listOf(ShortcutInlineType.DASHED, ShortcutInlineType.DASHEDWITHBADGE).contains(type) && isEnabled) {
                if (!isHighContrast) {
                    // Dp values become pixels through the density passed to the constructor rather
                    // than the draw scope's own density.
                    val borderWidth = with(this@InlineDashedBorderCache.density) { AnnecyDimens.borderWidthThin.toPx() }
                    val borderRadius = with(this@InlineDashedBorderCache.density) { AnnecyShortcuts.borderRadius().toPx() }
                    // Dashes and gaps alternate at 15 pixels each, and phase 0 starts the pattern
                    // with a dash.
                    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), phase = 0f)
                    val borderStroke = Stroke(width = borderWidth, pathEffect = pathEffect)
                    // With no topLeft or size given, drawRoundRect covers the whole draw area, so
                    // the stroke traces the component's bounds.
                    drawRoundRect(
                        color = annecyColors.brandPrimaryPure,
                        cornerRadius = CornerRadius(borderRadius),
                        style = borderStroke
                    )
                }
            }
        }
    }
}
