package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Applies no constraints, and as a singleton every use shares one instance.
 */
object ConstraintScopeNoopLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = Unit
}
