/*
 * Constraint block for ConstraintLayout that places an element between two referenced siblings of
 * the blocked-password screen, horizontally centered in the parent.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BlockedPasswordScreenBodyConstraints(
  private val illustrationRef: ConstrainedLayoutReference,
  private val bodyRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    // Width follows the content, so the start and end links center the element rather than stretch
    // it.
    width = Dimension.wrapContent
    top.linkTo(illustrationRef.bottom)
    bottom.linkTo(bodyRef.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
  }
}
