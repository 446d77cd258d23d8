/*
 * Places an element right after the given icon, separated by the design system's nano spacing, and
 * centers it vertically in the parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class IconSpacingConstraints(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The gap runs from the icon's end edge, so it follows layout direction.
            start.linkTo(iconRef.end, AnnecyDimens.spacingNano)
            centerVerticallyTo(parent)
        }
    }

}
