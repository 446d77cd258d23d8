/*
 * Constraint block that applies no constraints at all, so the element it is given stays
 * unconstrained.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.constraintlayout.compose.ConstrainScope

internal object EmptyConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) { }
}
