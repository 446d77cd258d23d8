/*
 * Constrains a composable to sit just below the referenced body element and stretch across its
 * parent, supplied as the constraint-block lambda of a Compose ConstraintLayout.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class BodyLayout(private val body: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(body.bottom, AnnecyDimens.spacingXXXS)
        scope.start.linkTo(
            scope.parent.start,
            AnnecyDimens.spacingXXXS
        )
        // The width fills whatever space the horizontal links leave.
        scope.width = Dimension.fillToConstraints
        scope.centerHorizontallyTo(scope.parent)
    }
}
