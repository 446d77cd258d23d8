/*
 * Keeps one boolean per DirtyStateKey in memory, and init calls clear at construction so every key
 * starts as false.
 */
package br.com.cysanex.dalrolia.features.dirtystate

import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import dalrolia.DirtyStateStore

class DirtyStateHandler : DirtyStateStore {

    private val states = mutableMapOf<DirtyStateKey, Boolean>()
    override fun getState(key: DirtyStateKey): Boolean = states.getValue(key)

    override fun putState(key: DirtyStateKey, state: Boolean) {
        // replace changes only keys that are already present. Because init fills every key, each
        // put takes effect.
        states.replace(key, state)
    }

    override fun clear() {
        DirtyStateKey.values().forEach {
            states[it] = false
        }
    }

    init {
        clear()
    }
}
