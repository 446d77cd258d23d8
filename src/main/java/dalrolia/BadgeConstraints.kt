/*
 * Places a ConstraintLayout child just after the parent's start edge and directly beneath the
 * referenced badge, each with a small design-system margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class BadgeConstraints(
    private val badgeRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.top.linkTo(badgeRef.bottom, margin = AnnecyDimens.spacingNano)
    }
}
