package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless, so a single shared instance serves every caller; the top is linked with no margin.
 */
object TopToParentTopLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope): Unit = with(constrainScope) {
        top.linkTo(parent.top)
    }
}
