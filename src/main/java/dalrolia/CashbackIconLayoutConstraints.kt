/*
 * Places a ConstraintLayout child just after cashbackIcon's end edge and under subtitle's bottom
 * edge. Both references must come from the same ConstraintLayout as the child being constrained.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class CashbackIconLayoutConstraints(
    private val cashbackIcon: ConstrainedLayoutReference,
    private val subtitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            start.linkTo(
                anchor = cashbackIcon.end,
                margin = AnnecyDimens.spacingXXXS
            )
            // The vertical position follows subtitle, not cashbackIcon, so the two anchors can be
            // different elements.
            top.linkTo(
                anchor = subtitle.bottom,
                margin = AnnecyDimens.spacingXXS
            )
        }
    }
}
