/*
 * Places an element just after digitalAccountIcon and below rent. Both references must come from
 * the same ConstraintLayout. Being a (ConstrainScope) -> Unit, an instance can be passed as a
 * constraint block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DigitalAccountConstraintLambda(
    private val digitalAccountIcon: ConstrainedLayoutReference,
    private val rent: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        start.linkTo(
            anchor = digitalAccountIcon.end,
            margin = AnnecyDimens.spacingXXXS
        )
        // The vertical anchor is rent, not the icon, so the top follows rent's bottom even when
        // the icon is taller.
        top.linkTo(
            anchor = rent.bottom,
            margin = AnnecyDimens.spacingXS
        )
    }

}
