/*
 * Anchors CellPhoneDescription to the parent's top with spacingXXS and to both sides with
 * spacingXXXS, then fills the width between those inset edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

val CellPhoneDescription: ConstrainScope.() -> Unit = {
    top.linkTo(
        anchor = parent.top,
        margin = AnnecyDimens.spacingXXS,
    )

    start.linkTo(
        anchor = parent.start,
        margin = AnnecyDimens.spacingXXXS,
    )

    end.linkTo(
        anchor = parent.end,
        margin = AnnecyDimens.spacingXXXS,
    )

    width = Dimension.fillToConstraints
}
