/*
 * Constraint block that pins an element to its parent's top-start corner.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.constraintlayout.compose.ConstrainScope

private object SmallIconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        model: ConstrainScope
    ) {
        model.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }

}
