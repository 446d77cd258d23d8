/*
 * ConstraintLayout rule that sits an element on the primary button's top edge with no gap and
 * centers it between the parent's start and end.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class PrimaryButtonAnchorConstraints(private val buttonPrimary: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(buttonPrimary.top, AnnecyDimens.noneDp)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.noneDp)
        // Width stays at its default, so the two horizontal links center the element instead of
        // stretching it.
        scope.end.linkTo(scope.parent.end, AnnecyDimens.noneDp)
    }
}
