/*
 * Puts a ConstraintLayout child under taxIcon and at the parent's start. This matches
 * CashbackAnchorConstraints, with taxIcon as the vertical anchor.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class TaxIconAnchorConstraints(
    private val taxIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        scope: ConstrainScope,
    ) {
        with(scope) {
            top.linkTo(
                anchor = taxIcon.bottom,
                margin = AnnecyDimens.spacingXXS
            )
            // Start is tied to the parent, so horizontal placement does not follow taxIcon.
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
        }
    }
}
