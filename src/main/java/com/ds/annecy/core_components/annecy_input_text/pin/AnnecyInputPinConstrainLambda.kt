/*
 * Applies horizontal constraints to the PIN row inside a ConstraintLayout. Start links only the
 * start edge to the parent, and End links only the end edge. Any other alignment links both edges,
 * which centres the row.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.constraintlayout.compose.ConstrainScope

import kotlin.jvm.functions.Function1

internal class AnnecyInputPinConstrainLambda(private val inputPinAlignment: InputPinAlignment): Function1<ConstrainScope, Unit>{
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            when(inputPinAlignment){
                InputPinAlignment.Start -> { start.linkTo(parent.start);}
                InputPinAlignment.End -> { end.linkTo(parent.end) }
                else -> {start.linkTo(parent.start); end.linkTo(parent.end) }
            }
        }
    }
}
