/*
 * Supplies the constraint block for a ConstraintLayout child: it places the child directly below
 * the referenced createPasswordItem element and stretches it across the parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PasswordItemConstraints internal constructor(
    private val createPasswordItem: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(createPasswordItem.bottom, AnnecyDimens.noneDp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Makes the width follow the start and end links instead of wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
