/*
 * Callback that wraps each encrypted digit in a PasswordChangeEvent and forwards it to the UI
 * event handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit

class PasswordDigitHandler(private val onUiEvent: (KeyboardAction) -> Unit) : (EncryptedDigit) -> Unit {

    override fun invoke(digit: EncryptedDigit) {
        // The digit is passed on as received.
        val event = KeyboardAction.PasswordChangeEvent(digit)
        onUiEvent(event)
    }
}
