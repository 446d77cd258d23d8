/*
 * Copies each virtual keyboard received from a flow into the view model's UI state. Each key's key
 * and hash become an EncryptedDigit, and the keyboard's id and public key are stored alongside
 * those digits.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard
import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit
import kotlinx.coroutines.flow.FlowCollector

class VirtualKeyboardCollector(
    private val model: ValidatePinUnlockCardViewModel
) : FlowCollector<VirtualKeyboard> {
    override suspend fun emit(keyboard: VirtualKeyboard) {
        val keys: List<EncryptedDigit> = keyboard.keys.map { item ->
            EncryptedDigit(
                item.key,
                item.hash
            )
        }

        // Copying from the current state keeps every field other than these three as it was.
        val uiState = model.uiState.value.copy(
            encryptedDigits = keys,
            virtualKeyboardId = keyboard.id,
            keyboardPublicKey = keyboard.publicKey
        )
        model.updateUiState(uiState)
    }
}
