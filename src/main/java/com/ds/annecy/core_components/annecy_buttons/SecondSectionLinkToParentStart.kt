/*
 * Constraint block that pins the element's start to the parent's start with no margin, so it
 * begins its row.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SecondSectionLinkToParentStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 0.dp)
    }
}
