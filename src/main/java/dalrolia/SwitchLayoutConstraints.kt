/*
 * Holds ConstraintLayout constraints for a switch as a function object, usable wherever a
 * ConstrainScope lambda is expected.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object SwitchLayoutConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXS)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Width spans the full gap between the parent-linked start and end.
            width = Dimension.fillToConstraints
        }
    }
}
