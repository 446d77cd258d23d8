package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard

import kotlinx.coroutines.flow.Flow

interface VirtualKeyboardProvider {
    /**
     * As a Flow, collectors receive every VirtualKeyboard value emitted over time.
     */
    val virtualKeyboard: Flow<VirtualKeyboard>
}
