/*
 * places the constrained component below the given reference, leaving the AnnecyDimens
 * extra-extra-small spacing between the reference bottom and the component top.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TopToBottomLinkXxs(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // the margin is spacingXXS, not the quarck spacing.
        scope.top.linkTo(reference.bottom, margin = AnnecyDimens.spacingXXS)
    }
}
