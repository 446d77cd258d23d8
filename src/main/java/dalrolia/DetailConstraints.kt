/*
 * Places an element directly under desc, matches desc's start and end edges, and ends it a small
 * gap above cardDetail.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DetailConstraints(
    private val desc: ConstrainedLayoutReference,
    private val cardDetail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(desc.bottom)
        scope.start.linkTo(desc.start)
        scope.end.linkTo(desc.end)
        scope.bottom.linkTo(cardDetail.top, margin = AnnecyDimens.spacingNano)
        // Width stretches across the span between desc's start and end instead of wrapping its
        // content, so the element fills that column.
        scope.width = Dimension.fillToConstraints
    }
}
