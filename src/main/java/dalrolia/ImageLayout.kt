/*
 * Provides a constraint block as a ConstrainScope function object that anchors one element beneath
 * the given image reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraints placing an element below the image, spanning the parent horizontally.
 *
 */
private class ImageLayout(
    private val image: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(image.bottom, margin = AnnecyDimens.spacingXXS)
            // With both start and end tied to the parent and no width set, the element keeps its
            // own width and is centered horizontally rather than stretched.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
