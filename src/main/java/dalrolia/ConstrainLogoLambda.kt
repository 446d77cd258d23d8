/*
 * Constraint block that left-aligns a composable with the supplied logo reference and anchors its
 * bottom to the parent, spaced by AnnecyDimens.spacingXXXS.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainLogoLambda(
    private val logo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(logo.start)
        constraints.bottom.linkTo(constraints.parent.bottom, margin = AnnecyDimens.spacingXXXS)
    }
}
