/*
 * Places one ConstraintLayout child below the cashbackIcon reference and at the parent's start
 * edge. As a (ConstrainScope) -> Unit, an instance can be used as a constrainAs block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class CashbackAnchorConstraints(
    private val cashbackIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            top.linkTo(
                anchor = cashbackIcon.bottom,
                margin = AnnecyDimens.spacingXXS
            )
            // The horizontal anchor is the parent, not cashbackIcon, so only the vertical position
            // follows the icon.
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
        }
    }
}
