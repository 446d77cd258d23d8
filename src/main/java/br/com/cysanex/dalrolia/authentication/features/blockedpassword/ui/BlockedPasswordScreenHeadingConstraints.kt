/*
 * Constraint block that spans an element from the parent's top down to the top of headingRef, so
 * it sits above that reference and is horizontally centered in the parent.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BlockedPasswordScreenHeadingConstraints(
  private val headingRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    centerHorizontallyTo(parent)
    top.linkTo(parent.top)
    bottom.linkTo(headingRef.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
  }
}
