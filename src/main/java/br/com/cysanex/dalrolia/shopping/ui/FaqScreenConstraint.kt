/*
 * Constraint block for ConstraintLayout that pins a composable's top edge to the parent's top.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object FaqScreenConstraint : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
  }
}
