/*
 * positions the constrained component under the given reference, using AnnecyDimens quarck spacing
 * as the margin from the reference bottom to its top.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * the reference is only read when invoke runs inside a constraint block.
 */
class TopToBottomLinkQuarckAlt(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom, margin = AnnecyDimens.spacingQuarck)
    }
}
