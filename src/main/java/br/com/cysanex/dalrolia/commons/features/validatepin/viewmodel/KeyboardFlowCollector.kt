/*
 * Collects virtual keyboards and copies each one's keys, id and public key into the view model's
 * UI state, replacing the previous keyboard's values.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard
import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit
import kotlinx.coroutines.flow.FlowCollector

internal class KeyboardFlowCollector(
    private val model: ValidatePinViewModel
) : FlowCollector<VirtualKeyboard> {

    override suspend fun emit(value: VirtualKeyboard) {
        // Pairs each key with its hash, keeping the keyboard's key order.
        val keyAndHash = value.keys.map { EncryptedDigit(it.key, it.hash) }
        model.updateUiState(
            model.uiState.value.copy(encryptedDigits = keyAndHash, virtualKeyboardId = value.id, keyboardPublicKey = value.publicKey)
        )
    }
}
