/*
 * Stacks a composable under the referenced description element, sharing its start edge, with a
 * spacingXXXS vertical gap.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DescriptionLayout(
    private val description: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) = parent.run {
        top.linkTo(description.bottom, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(description.start)
    }
}
