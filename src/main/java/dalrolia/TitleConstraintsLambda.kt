/*
 * Constraint block that places an element just below the title reference, spans the parent's width
 * with small side margins, and stretches its width between those links.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleConstraintsLambda(
    private val titleField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(titleField.bottom, AnnecyDimens.spacingXXS)
            start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
            // Fill to constraints works here because both start and end are linked above.
            width = Dimension.fillToConstraints
        }
    }
}
