/*
 * Places the right icon 16.dp from the parent's end and centers it vertically by linking its top
 * and bottom to the parent's top and bottom.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object RightIconConstraints : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, margin = 16.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
