package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import kotlinx.coroutines.flow.FlowCollector

class PasswordConfirmCollector(
    private val model: ValidatePinUnlockCardViewModel
) : FlowCollector<Unit> {
    /**
     * Each emission, which carries no data, reports UnlockCard as the screen result.
     */
    override suspend fun emit(value: Unit) {
        model.emitScreenResult(KeyboardResult.UnlockCard)
    }
}
