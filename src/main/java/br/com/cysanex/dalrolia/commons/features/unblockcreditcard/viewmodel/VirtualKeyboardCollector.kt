package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.viewmodel

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardViewState
import com.ds.annecy.core_components.annecy_buttons.keyboard.EncryptedDigit
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualKeyboardCollector(private val viewModel: ValidatePinUnblockCreditCardViewModel) :
    FlowCollector<VirtualKeyboard> {

    override suspend fun emit(value: VirtualKeyboard) {
        val keys = value.keys.map {
            EncryptedDigit(it.key, it.hash)
        }
        // The cast throws if the current state is not a KeyboardViewState. The copy keeps every
        // other field and replaces only the digits, keyboard id and public key.
        viewModel.updateUiState(
            (viewModel.uiState.value as KeyboardViewState).copy(
                encryptedDigits = keys,
                virtualKeyboardId = value.id,
                keyboardPublicKey = value.publicKey
            )
        )
    }
}
