/*
 * Places a composable under the referenced title element with equal spacingXXXS insets on both
 * sides, supplied as a ConstraintLayout constraint block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class TitleLayout(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom, AnnecyDimens.spacingXXXS)

        scope.start.linkTo(
            scope.parent.start,
            AnnecyDimens.spacingXXXS
        )

        // With both edges linked with margins, the fillToConstraints width equals the parent width
        // minus two spacingXXXS insets.
        scope.end.linkTo(
            scope.parent.end,
            AnnecyDimens.spacingXXXS
        )
        scope.width = Dimension.fillToConstraints
    }


}
