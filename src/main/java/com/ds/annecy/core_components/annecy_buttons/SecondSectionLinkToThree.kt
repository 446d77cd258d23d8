/*
 * Constraint block that links the element's start to the end of threeRef with a 16dp margin, so
 * the element follows that reference in the row's layout direction.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SecondSectionLinkToThree(
    private val threeRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(threeRef.end, margin = 16.dp)
    }
}
