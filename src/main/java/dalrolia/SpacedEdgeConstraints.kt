/*
 * Anchors an element to the parent's top with a spacingXXS gap. Its width spans the parent minus
 * spacingXXXS on each side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Stored as a single shared lambda. With no bottom link, its height is left to the content.
 */
internal val SpacedEdgeConstraints: ConstrainScope.() -> Unit = {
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
