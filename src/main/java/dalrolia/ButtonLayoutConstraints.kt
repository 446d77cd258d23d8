/*
 * Makes a composable fill the space from the parent's top down to the top of the given button and
 * across the parent's full width, with all margins at noneDp.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ButtonLayoutConstraints internal constructor(private val button: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, margin = AnnecyDimens.noneDp)
            start.linkTo(parent.start, margin = AnnecyDimens.noneDp)
            end.linkTo(parent.end, margin = AnnecyDimens.noneDp)
            // Because the height uses fillToConstraints, the element stretches or shrinks with the
            // button's position instead of wrapping its content.
            bottom.linkTo(button.top, margin = AnnecyDimens.noneDp)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
