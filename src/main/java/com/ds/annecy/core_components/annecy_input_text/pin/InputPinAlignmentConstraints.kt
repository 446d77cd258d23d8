/*
 * Constrains the PIN row horizontally inside its parent according to the requested alignment.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.constraintlayout.compose.ConstrainScope

private class InputPinAlignmentConstraints(
    private val inputPinAlignment: InputPinAlignment,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (inputPinAlignment) {
            // Start and End link only one edge and leave the other free.
            InputPinAlignment.Start -> scope.start.linkTo(scope.parent.start)
            InputPinAlignment.End -> scope.end.linkTo(scope.parent.end)
            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }
}
