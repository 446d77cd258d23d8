/*
 * Draws a node's content and then a placeholder over it, each faded by its own alpha state. The
 * previous frame's outline, size and layout direction are held in Refs and passed to
 * drawPlaceholder, and the outline it returns is stored for the next frame.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.LayoutDirection
import com.google.accompanist.placeholder.PlaceholderHighlight

/**
 * A function object, so it can serve as a content draw lambda; one Paint carries the alpha for
 * both layers.
 */
private class PlaceholderContentDraw(
    private val paint: Paint,
    private val lastOutline: Ref<Outline>,
    private val shape: Shape,
    private val color: Color,
    private val highlight: PlaceholderHighlight?,
    private val lastLayoutDirection: Ref<LayoutDirection>,
    private val lastSize: Ref<Size>,
    private val contentAlpha: State<Float>,
    private val placeholderAlpha: State<Float>,
    private val highlightProgress: MutableState<Float>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Alpha from 0.01 to 0.99 draws through a faded layer, alpha above 0.99 draws directly,
        // and alpha below 0.01 skips the content; for example, 0.5 shows the content at half
        // opacity.
        if (contentAlpha.value in 0.01f..0.99f) {
            paint.alpha = contentAlpha.value
            scope.drawIntoCanvas {
                // The layer covers the node's bounds, so the whole content is faded as one group.
                it.saveLayer(scope.size.toRect(), paint)
                scope.drawContent()
                it.restore()
            }
        } else if (contentAlpha.value >= 0.99f) {
            scope.drawContent()
        }

        // Uses the same thresholds as the content, applied to the placeholder's own alpha.
        if (placeholderAlpha.value in 0.01f..0.99f) {
            paint.alpha = placeholderAlpha.value
            scope.drawIntoCanvas {
                it.saveLayer(scope.size.toRect(), paint)
                // The returned outline replaces the stored one for the next frame.
                lastOutline.value =
                    scope.drawPlaceholder(
                        shape,
                        color,
                        highlight,
                        highlightProgress.value,
                        lastOutline.value,
                        lastLayoutDirection.value,
                        lastSize.value
                    )
                it.restore()
            }
        } else if (placeholderAlpha.value >= 0.99f) {
            lastOutline.value =
                scope.drawPlaceholder(
                    shape,
                    color,
                    highlight,
                    highlightProgress.value,
                    lastOutline.value,
                    lastLayoutDirection.value,
                    lastSize.value
                )
        }
        // Updated only after drawing, so both drawPlaceholder calls above see the previous frame's
        // size and layout direction.
        lastSize.value = scope.size
        lastLayoutDirection.value = scope.layoutDirection
    }
}
