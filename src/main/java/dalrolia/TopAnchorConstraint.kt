/*
 * Anchors elements to the parent's top: a private full-width lambda, and a factory whose lambda
 * stretches between the parent's top and a keyboard reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private val TopAnchorConstraint = fun(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.width = Dimension.matchParent
}

internal fun TopAnchorConstraint(
    keyboard: ConstrainedLayoutReference
) = { scope: ConstrainScope ->
    with(scope) {
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXS)
        bottom.linkTo(keyboard.top, margin = AnnecyDimens.spacingXXXS)
        // Height is whatever remains between both margins, so it shrinks if the keyboard's top
        // moves up.
        height = Dimension.fillToConstraints
    }
}
