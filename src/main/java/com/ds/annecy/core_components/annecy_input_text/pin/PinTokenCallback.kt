package com.ds.annecy.core_components.annecy_input_text.pin

/**
 * A callback called when a pin token has been filled.
 *
 * @property onTokenFilled the callback called when a pin token has been filled.
 * It takes the pin token as a string as parameter.
 */
internal class PinTokenCallback(
    private val onTokenFilled: (String) -> Unit
) : (String) -> Unit {
    /**
     * Passes the token on to onTokenFilled unchanged.
     */
    override fun invoke(p1: String) = onTokenFilled(p1)
}
