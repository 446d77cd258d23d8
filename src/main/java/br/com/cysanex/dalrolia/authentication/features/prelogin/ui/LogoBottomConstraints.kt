/*
 * Constraint lambda that places an element a fixed 57 dp below the given logo reference, setting
 * only its top edge.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LogoBottomConstraints(
    private val logoImg: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.top.linkTo(logoImg.bottom, 57.dp)
    }
}
