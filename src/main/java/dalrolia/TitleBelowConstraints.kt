/*
 * Places a composable below the given title reference with a spacingXXXS gap and sizes it to the
 * parent's width; each instance holds only that reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleBelowConstraints(private val titleRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleRef.bottom, margin = AnnecyDimens.spacingXXXS)
        // The top link matches TitleAlignedConstraints, but here both horizontal links carry the
        // spacingXXXS margin instead of none.
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        scope.width = Dimension.matchParent
    }

}
