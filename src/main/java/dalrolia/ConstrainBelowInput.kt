/*
 * Constraint block that places a composable below the given input reference, 13dp lower, and
 * aligned to the parent's start with a small margin.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainBelowInput(private val input: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Only the start edge is linked horizontally, so the width keeps its default wrap-content.
        top.linkTo(anchor = input.bottom, margin = 13.dp)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
    }
}
