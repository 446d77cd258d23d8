/*
 * Supplies a constrainAs block that places a composable below the given reference, with XXS
 * spacing between them.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ImageConstraints(
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(image.bottom, AnnecyDimens.spacingXXS)
        // Linking both start and end to the parent centers it horizontally at its own width.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
