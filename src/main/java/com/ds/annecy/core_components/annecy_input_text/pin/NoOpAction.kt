package com.ds.annecy.core_components.annecy_input_text.pin

/**
 * Zero-argument callback that does nothing; one shared object serves every use.
 */
private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
