/*
 * Places a header inside a ConstraintLayout. It starts a small spacing from the parent's start,
 * ends just before the referenced element and is centered vertically.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class LastEntriesHeaderConstraints internal constructor(
    private val statementAccessRef: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
            end.linkTo(statementAccessRef.start, AnnecyDimens.spacingNano)
            // fillToConstraints makes the width span exactly the space between the start and end
            // links.
            width = Dimension.fillToConstraints
            centerVerticallyTo(scope.parent)
        }
    }
}
