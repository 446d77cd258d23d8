/*
 * Holds a constraint block that pins an element to the parent's top and stretches it between the
 * parent's edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Because this is a val, each use shares one lambda instance instead of building a new one.
 */
private val ParentSpacingConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
    start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
    end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
    width = Dimension.fillToConstraints
}
