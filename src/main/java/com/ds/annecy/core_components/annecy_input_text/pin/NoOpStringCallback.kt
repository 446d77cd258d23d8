package com.ds.annecy.core_components.annecy_input_text.pin

/**
 * Single shared callback that discards the string it receives and returns Unit.
 */
private object NoOpStringCallback : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
