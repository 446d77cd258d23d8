/*
 * Positions an element at the parent's start, inset by spacingXXXS, and below the value field
 * reference with a spacingQuarck gap, matching DateFieldConstraints.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ValueFieldConstraints(private val valueFieldRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        // No end or width is set, so the element keeps its wrap-content width.
        scope.top.linkTo(valueFieldRef.bottom, AnnecyDimens.spacingQuarck)
    }
}
