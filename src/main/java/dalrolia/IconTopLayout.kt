/*
 * Stacks a composable beneath the referenced icon, spacingXXXS lower, with the same left edge as
 * that icon.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class IconTopLayout(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) = parent.run {
        top.linkTo(icon.bottom, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(icon.start)
    }
}
