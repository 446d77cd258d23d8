/*
 * Draws a dotted horizontal line of small filled squares along the bottom edge of the area the
 * modifier gives the canvas.
 */
package dalrolia

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyTheme
import kotlin.math.roundToInt

@Composable
public fun DashedDivider(
    separation: Float = 10f,
    squareSize: Float = 5f,
    color: Color = annecyTheme.colors.neutralDark01,
    modifier: Modifier
) {
    // The square count is the width divided by separation, rounded: a 104-pixel width with
    // separation 10 gives 10 squares centred at x = 10, 20, …, 100, and none at x = 0.
    Canvas(modifier = modifier, onDraw = {
        val height = size.height
        val times = (size.width / separation).roundToInt()
        // One square every `separation` pixels, centred on the bottom edge
        for (i in 1..times) {
            drawRect(
                color = color,
                topLeft = Offset(separation * i - squareSize / 2, height - squareSize / 2),
                size = Size(squareSize, squareSize)
            )
        }
    })
}
