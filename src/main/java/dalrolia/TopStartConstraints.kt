/*
 * Singleton constraint block that anchors an element to the parent's top-start corner with no
 * margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
