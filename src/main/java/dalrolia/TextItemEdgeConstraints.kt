/*
 * Builds a constraint block that pins a text item to the top, start and end of its parent and
 * stretches it across the full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The getter returns a new lambda on each read; there is no bottom link, so the top link alone
 * places it vertically.
 */
val TextItemEdgeConstraints: (ConstrainScope) -> Unit
    get() = { textItem ->
        textItem.top.linkTo(anchor = textItem.parent.top, margin = AnnecyDimens.noneDp)
        textItem.start.linkTo(anchor = textItem.parent.start, margin = AnnecyDimens.noneDp)
        textItem.end.linkTo(anchor = textItem.parent.end, margin = AnnecyDimens.noneDp)
        textItem.width = Dimension.fillToConstraints
    }
