package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins start, end and bottom to the parent. The top is left unconstrained.
 */
internal object ParentEdgesConstraints2 : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
