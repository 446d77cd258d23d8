/*
 * Sets the layer alpha just below 1, which makes Compose render the layer offscreen.
 */
package dalrolia

import androidx.compose.ui.graphics.GraphicsLayerScope

object GraphicsAlphaLambda : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = 0.99f
    }
}
