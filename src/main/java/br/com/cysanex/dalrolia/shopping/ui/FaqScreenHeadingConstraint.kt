/*
 * Constraint block that places a composable directly under a referenced heading, aligns it with
 * the heading's start and end, and stretches it down to the parent's bottom.
 */
package br.com.cysanex.dalrolia.shopping.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FaqScreenHeadingConstraint(private val headingRef: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(headingRef.bottom)
    scope.start.linkTo(headingRef.start)
    scope.end.linkTo(headingRef.end)
    scope.bottom.linkTo(scope.parent.bottom)
    // With fillToConstraints, the width equals the heading's width and the height fills the gap
    // down to the parent's bottom, instead of wrapping the content between the links.
    scope.width = Dimension.fillToConstraints
    scope.height = Dimension.fillToConstraints
  }
}
