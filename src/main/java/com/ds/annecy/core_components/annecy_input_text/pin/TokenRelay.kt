/*
 * Hands each received token unchanged to onTokenFilled and returns nothing.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

internal class TokenRelay(
    private val onTokenFilled: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(token: String) {
        onTokenFilled(token)
    }
}
