/*
 * Constraint block that places a composable just below a given illustration reference and
 * stretches it across the parent's width, with a small inset on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The internal constructor allows creation only inside this module, and each instance is bound to
 * one illustration reference.
 */
class IllustrationConstraintsBlock internal constructor(
    private val illustration: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Placed right below the illustration
            top.linkTo(
                anchor = illustration.bottom,
                margin = AnnecyDimens.spacingXXS
            )
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            end.linkTo(
                anchor = parent.end,
                margin = AnnecyDimens.spacingXXXS
            )
            // With fillToConstraints, the width fills the space between the two side anchors;
            // otherwise the start and end links would merely center the child.
            width = Dimension.fillToConstraints
        }
    }
}
