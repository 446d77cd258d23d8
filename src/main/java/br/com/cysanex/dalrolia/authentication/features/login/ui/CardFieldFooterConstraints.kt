/*
 * Pins an element to its parent's start edge and centres it vertically; the links match
 * CardFieldBaseConstraints, written out with arguments.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object CardFieldFooterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = constraint.run {
        start.linkTo(
            parent.start
        )
        top.linkTo(
            parent.top
        )
        bottom.linkTo(
            parent.bottom
        )
    }
}
