/*
 * Constraint block that places an element spacingXXXS below the bottom of iconRef and stretches it
 * between the parent's sides, inset by spacingXS on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The internal constructor means only code inside this module can build the block around a chosen
 * reference.
 */
class IconConstraintsBlock internal constructor(private val iconRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The vertical position depends only on iconRef, so iconRef must come from the same
            // ConstraintLayout scope.
            top.linkTo(iconRef.bottom, margin = AnnecyDimens.spacingXXXS)
            // Centred before the side links, which then keep their spacingXS insets.
            centerHorizontallyTo(parent)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXS)
            width = Dimension.fillToConstraints
        }
    }
}
