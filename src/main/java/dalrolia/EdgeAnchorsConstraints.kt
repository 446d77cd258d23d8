/*
 * Pins an element flush to the parent's top, start and end with zero margins, filling the full
 * width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Needs no reference, so one shared lambda is reused. Its height follows the content.
 */
internal val EdgeAnchorsConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(
        anchor = parent.top,
        margin = AnnecyDimens.noneDp,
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
