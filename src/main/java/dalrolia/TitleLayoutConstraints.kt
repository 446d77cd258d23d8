/*
 * Places a composable just below a referenced title, with the smallest spacing between them. It is
 * linked to both parent edges, so it stays horizontally centered.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleLayoutConstraints(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            titleRef.bottom,
            margin = AnnecyDimens.spacingXXXS
        )
        scope.start.linkTo(
            scope.parent.start
        )
        // No width is set here, so the element keeps its wrap-content width and sits centered
        // instead of stretching.
        scope.end.linkTo(
            scope.parent.end
        )
    }
}
