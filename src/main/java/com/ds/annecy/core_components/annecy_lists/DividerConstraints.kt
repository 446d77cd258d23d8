/*
 * Pins the constrained element's bottom edge to the parent's bottom, which places the row divider
 * along the row's lower edge.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.constraintlayout.compose.ConstrainScope

internal object DividerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
