/*
 * Constrains an element to the referenced icon's top, start and end. This puts it on the icon's
 * top edge, centred horizontally between the icon's sides.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InlineIconConstraints(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(iconRef.top)
        scope.end.linkTo(iconRef.end)
        scope.start.linkTo(iconRef.start)
    }
}
