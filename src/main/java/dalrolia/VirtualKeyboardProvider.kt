package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard

import kotlinx.coroutines.flow.Flow

interface VirtualKeyboardProvider {
    /**
     * Each collection fetches a new keyboard.
     */
    fun getVirtualKeyboard(): Flow<VirtualKeyboard>
}
