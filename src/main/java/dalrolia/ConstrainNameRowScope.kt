/*
 * Constraint block that anchors an element near the parent's top-end corner with a small inset,
 * directly above the name reference.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ConstrainNameRowScope(
    private val name: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
        // No start link is set, so horizontally the element aligns to the end edge.
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        bottom.linkTo(name.top, margin = 0.dp)
    }
}
