/*
 * Stateless graphics-layer block that resets vertical translation to zero, leaving the layer at
 * its laid-out position.
 */
package dalrolia

import androidx.compose.ui.graphics.GraphicsLayerScope

object SetTranslationYLambda : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = 0f
    }
}
