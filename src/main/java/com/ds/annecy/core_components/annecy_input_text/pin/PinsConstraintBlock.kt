/*
 * Constrains an element to sit below pinsRef and start-aligned with it.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PinsConstraintBlock(
    private val pinsRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(pinsRef.start)
        scope.top.linkTo(pinsRef.bottom)
        // With top and bottom both linked, the element sits between pinsRef's bottom and the
        // parent's bottom, placed by the default bias.
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
