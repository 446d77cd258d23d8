/*
 * Pins a composable between the body's bottom and the parent's bottom, stretched across the
 * parent's width.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowBody(private val body: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.run {
            // Starting at the body's bottom places this element directly beneath the body.
            top.linkTo(body.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
