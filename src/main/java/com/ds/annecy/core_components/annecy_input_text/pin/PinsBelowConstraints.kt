/*
 * Places an element under the PIN row, aligned to the row's start edge.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PinsBelowConstraints(
    private val pinsRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(pinsRef.start)
        scope.top.linkTo(pinsRef.bottom)
        // With both top and bottom linked, it sits vertically between the pins' bottom and the
        // parent's bottom.
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
