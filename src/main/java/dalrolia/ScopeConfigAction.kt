/*
 * Singleton constraint lambda for an item that needs none.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

internal object ScopeConfigAction : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Applies no constraints.
    }
}
