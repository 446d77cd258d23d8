/*
 * Passes each token to onTokenFilled unchanged and returns nothing itself.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

internal class TokenForwarder(
    private val onTokenFilled: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(token: String) {
        onTokenFilled(token)
    }
}
