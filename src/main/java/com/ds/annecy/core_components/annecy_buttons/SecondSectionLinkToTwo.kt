/*
 * Constraint block that links the element's start to the end of twoRef with a 16dp margin, so the
 * element follows that reference in the row's layout direction.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SecondSectionLinkToTwo(
    private val twoRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(twoRef.end, margin = 16.dp)
    }
}
