/*
 * Singleton constraint block that links only a child's top to its parent's top and leaves the
 * other edges unconstrained.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ShoppingScreenTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
