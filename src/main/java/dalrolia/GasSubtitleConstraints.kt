/*
 * Supplies a constrainAs block that places a composable beneath the given reference and stretches
 * it across its parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class GasSubtitleConstraints(
    private val gasSubtitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(gasSubtitle.bottom, AnnecyDimens.spacingXXS)
        // matchParent sizes the width to the parent, not to the linked reference.
        width = Dimension.matchParent
    }
}
