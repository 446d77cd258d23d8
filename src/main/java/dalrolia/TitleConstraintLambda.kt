/*
 * Places an element at the parent's start with a small spacing margin and ties its top and bottom
 * to the given title reference.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleConstraintLambda(
    val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            scope.parent.start,
            margin = AnnecyDimens.spacingXXXS
        )
        // Linking both top and bottom to the title centers the element vertically on it when their
        // heights differ.
        scope.top.linkTo(
            anchor = title.top
        )
        scope.bottom.linkTo(
            anchor = title.bottom
        )
    }
}
