/*
 * A singleton constraint block pins an element to the parent's top, start and end with uniform
 * small spacing. It has no bottom link, so only the top fixes the element's vertical position.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object FillWidthConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            scope.parent.top,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.start.linkTo(
            scope.parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.end.linkTo(
            scope.parent.end,
            margin = AnnecyDimens.spacingXXXS
        )
        // Without this, the width would wrap content and the element would only be centred between
        // its start and end links.
        scope.width = Dimension.fillToConstraints
    }

}
