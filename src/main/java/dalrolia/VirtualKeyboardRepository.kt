/*
 * Declares a repository that supplies the virtual keyboard as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.data.VirtualKeyboard

import kotlinx.coroutines.flow.Flow

interface VirtualKeyboardRepository {
    fun getVirtualKeyboard(): Flow<VirtualKeyboard>
}
