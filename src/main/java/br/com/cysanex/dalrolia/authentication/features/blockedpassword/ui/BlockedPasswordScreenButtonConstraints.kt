/*
 * Stateless constraint block that pins an element to the parent's bottom edge, centered
 * horizontally between its start and end.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object BlockedPasswordScreenButtonConstraints : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope): Unit = with(scope) {
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
  }
}
