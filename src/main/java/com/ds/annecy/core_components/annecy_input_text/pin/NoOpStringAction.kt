package com.ds.annecy.core_components.annecy_input_text.pin

/**
 * String callback that ignores its argument; one shared object serves every use.
 */
private object NoOpStringAction : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
