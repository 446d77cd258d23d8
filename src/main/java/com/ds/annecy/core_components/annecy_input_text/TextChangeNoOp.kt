/*
 * Text callback that accepts each new string and ignores it.
 */
package com.ds.annecy.core_components.annecy_input_text

private class TextChangeNoOp()  : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
