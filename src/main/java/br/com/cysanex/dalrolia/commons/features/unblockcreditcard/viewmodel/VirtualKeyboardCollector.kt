/*
 * Turns each VirtualKeyboard a flow emits into UI state by building one EncryptedDigit from every
 * key's key and hash, then storing those digits in the view model's UI state along with the
 * keyboard's id and public key.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard
import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualKeyboardCollector(private val viewModel: ValidatePinUnblockCreditCardViewModel) :
    FlowCollector<VirtualKeyboard> {

    override suspend fun emit(value: VirtualKeyboard) {
        // map keeps the order of value.keys, and an empty key list yields an empty digit list.
        val keys = value.keys.map {
            EncryptedDigit(it.key, it.hash)
        }
        // The copy keeps every other field and replaces only the digits, keyboard id and public key.
        viewModel.updateUiState(
            viewModel.uiState.value.copy(
                encryptedDigits = keys,
                virtualKeyboardId = value.id,
                keyboardPublicKey = value.publicKey
            )
        )
    }
}
