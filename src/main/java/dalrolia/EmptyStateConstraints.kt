/*
 * Pins a composable to all four parent edges with one shared small margin, stretching its width
 * between them.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Height is left unset, so only the width stretches between the anchors.
 */
val EmptyStateConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
    start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
    end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
    bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
    width = Dimension.fillToConstraints
}
