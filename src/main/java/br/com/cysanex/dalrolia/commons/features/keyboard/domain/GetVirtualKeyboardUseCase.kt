package br.com.cysanex.dalrolia.commons.features.keyboard.domain

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard
import dalrolia.VirtualKeyboardProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Fetches a new virtual keyboard for typing the PIN.
 */
class GetVirtualKeyboardUseCase @Inject constructor(
    private val repository: VirtualKeyboardProvider
) {
    fun execute(): Flow<VirtualKeyboard> = repository.getVirtualKeyboard()
}
