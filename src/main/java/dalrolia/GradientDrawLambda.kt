/*
 * Draw callback that paints the content and then masks it with a horizontal gradient, so the
 * content fades out toward its right edge.
 */
package dalrolia

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object GradientDrawLambda : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        val colors = listOf(
            Color.Black,
            Color.Black,
            Color.Black,
            Color.Transparent
        )
        scope.drawContent()
        // DstIn keeps the already drawn content scaled by the gradient's alpha. Stops at 0, 1/3,
        // 2/3 and 1 keep it opaque up to two thirds of the width and fade it to transparent over
        // the last third.
        scope.drawRect(
            brush = Brush.horizontalGradient(colors),
            blendMode = BlendMode.DstIn
        )
    }
}
