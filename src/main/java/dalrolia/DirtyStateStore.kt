/*
 * Stores one Boolean per DirtyStateKey; getState always yields a Boolean, and clear drops the
 * stored flags.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey

interface DirtyStateStore {
    fun getState(key: DirtyStateKey): Boolean
    fun putState(key: DirtyStateKey, state: Boolean)
    fun clear()
}
