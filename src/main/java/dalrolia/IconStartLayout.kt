/*
 * Places a composable below the referenced icon with a spacingXXXS gap and aligns it to the icon's
 * start edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class IconStartLayout(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(parent: ConstrainScope) = parent.run {
        top.linkTo(icon.bottom, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(icon.start)
    }
}
