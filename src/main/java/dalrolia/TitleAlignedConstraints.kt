/*
 * Constrains a composable to sit just below the given title reference, separated by the
 * spacingXXXS margin, for use as a constraint block.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleAlignedConstraints(private val titleRef: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleRef.bottom, margin = AnnecyDimens.spacingXXXS)
        // Linking both edges without margins centers the default wrap-content width horizontally.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

}
