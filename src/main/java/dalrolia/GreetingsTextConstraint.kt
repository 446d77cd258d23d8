/*
 * Constraint block that places an element just after the greetings text and centers it vertically
 * in the parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class GreetingsTextConstraint(
    private val greetingsTextRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The spacingNano margin keeps a small gap after the referenced element's end edge.
        scope.start.linkTo(greetingsTextRef.end, margin = AnnecyDimens.spacingNano)
        scope.centerVerticallyTo(scope.parent)
    }
}
