/*
 * Pins an element to the referenced icon's top and end edges only, placing it at the icon's
 * top-end corner.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InlineIconTopEndConstraints(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(iconRef.top)
        end.linkTo(iconRef.end)
    }
}
