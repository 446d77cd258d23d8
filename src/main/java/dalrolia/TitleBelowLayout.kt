/*
 * Places an element spacingXXS below the given title reference, links its sides to the parent and
 * stretches its width across that span.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleBelowLayout(
    private val titleField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.invokeScope()
    }

    private fun ConstrainScope.invokeScope() {
        top.linkTo(
            anchor = titleField.bottom,
            margin = AnnecyDimens.spacingXXS,
        )

        // No margin is passed here or for end, so both sides sit on the parent edges with linkTo's
        // default margin.
        start.linkTo(
            anchor = parent.start,
        )

        end.linkTo(
            anchor = parent.end,
        )

        width = Dimension.fillToConstraints
    }
}
