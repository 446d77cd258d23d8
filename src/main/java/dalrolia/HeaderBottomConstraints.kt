/*
 * Builds a constraint block that places a component under the header reference given at
 * construction. The component spans the parent's width and ends a small margin above the parent's
 * bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Fixa as constraints dos componentes que ficam em baixo do header.
 */
class HeaderBottomConstraints(private val headerRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(
                parent.start
            )
            end.linkTo(
                parent.end
            )
            // The top edge follows the header's bottom edge, so the component shifts whenever the
            // header's height changes.
            top.linkTo(
                headerRef.bottom,
                margin = AnnecyDimens.spacingXXXS
            )
            bottom.linkTo(
                parent.bottom,
                margin = AnnecyDimens.spacingXXS
            )
            // With fillToConstraints, the width is the space between the start and end links
            // rather than the content's width.
            width = Dimension.fillToConstraints
        }
    }
}
