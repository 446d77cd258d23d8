/*
 * ConstraintLayout lambda that places a composable's top edge 20 dp below the given reference's
 * bottom, and it can be passed to Modifier.constrainAs.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopToBottomDp20Lambda(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(
            anchor = reference.bottom,
            margin = 20.dp,
        )
    }
}
