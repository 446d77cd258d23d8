/*
 * Pins a composable to its parent's start edge and centres it vertically between the parent's top
 * and bottom.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object CardFieldBaseConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) = constraint.run {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
