/*
 * Forwards each string it receives, unchanged, to onTokenFilled as a Function1.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import kotlin.jvm.functions.Function1

internal class AnnecyInputPinTokenLambda(private val onTokenFilled:((String) -> Unit)):Function1<String, Unit>{
    override fun invoke(p1: String) {
        onTokenFilled(p1)
    }

}
