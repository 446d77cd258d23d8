/*
 * Constraint block that places an element directly below the referenced element and centres it
 * horizontally within the parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class TextPrimaryConstraints(
    private val textPrimaryRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            // The gap is measured from textPrimaryRef's bottom, so this element moves down when
            // that reference grows.
            top.linkTo(textPrimaryRef.bottom, margin = AnnecyDimens.spacingQuarck)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
