/*
 * Pairs an error message with a helper message as two plain strings.
 */
package com.ds.annecy.core_components.annecy_input_text

data class TextHelper(
    val error: String,
    val helper: String
)
