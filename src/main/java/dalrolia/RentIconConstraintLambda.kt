/*
 * Places an element just after rentIcon and below money, using the same pairing as the digital
 * account constraint. Both references must belong to the same ConstraintLayout.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class RentIconConstraintLambda(
    private val rentIcon: ConstrainedLayoutReference,
    private val money: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        start.linkTo(
            anchor = rentIcon.end,
            margin = AnnecyDimens.spacingXXXS
        )
        // The top follows money's bottom, not rentIcon's, so the icon beside it never pushes this
        // element down.
        top.linkTo(
            anchor = money.bottom,
            margin = AnnecyDimens.spacingXS
        )
    }
}
