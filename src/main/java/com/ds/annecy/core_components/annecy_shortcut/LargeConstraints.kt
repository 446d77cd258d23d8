/*
 * Constraint block that anchors an element to its parent's top-start corner.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.constraintlayout.compose.ConstrainScope

internal val LargeConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
