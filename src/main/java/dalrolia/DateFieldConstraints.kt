/*
 * Positions an element at the parent's start, inset by spacingXXXS, and directly below the date
 * field reference with a spacingQuarck gap.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DateFieldConstraints(private val dateFieldRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        // Only start and top are set, so width stays at its default wrap-content size.
        scope.top.linkTo(dateFieldRef.bottom, AnnecyDimens.spacingQuarck)
    }
}
