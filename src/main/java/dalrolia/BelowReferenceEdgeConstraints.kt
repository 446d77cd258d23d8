/*
 * Builds a constraint block that hangs an element under the card address reference, with a small
 * top gap. It spans the parent's full width with no side insets.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The returned lambda captures cardAddressTitle, so the reference must come from the same
 * ConstraintLayout scope it is applied in.
 */
internal fun BelowReferenceEdgeConstraints(
    cardAddressTitle: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(
        anchor = cardAddressTitle.bottom,
        margin = AnnecyDimens.spacingXXXS,
    )
    start.linkTo(
        anchor = parent.start,
        margin = AnnecyDimens.noneDp,
    )
    end.linkTo(
        anchor = parent.end,
        margin = AnnecyDimens.noneDp,
    )
    width = Dimension.fillToConstraints
}
