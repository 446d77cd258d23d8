/*
 * Keeps refresh listeners grouped by key and fans refresh events out to them. Construction fills
 * the map with an empty list for every key, so add, remove, clear and the status queries all act
 * on that per-key list, and a key missing from the map is ignored.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.observer

import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager

class RefreshObservableImpl : RefreshObserverManager {

    @JvmField
    var observers: MutableMap<RefreshObserverKey, MutableList<RefreshObserverListener>> =
        LinkedHashMap()

    init {
        // One empty listener list per key
        for (key in RefreshObserverKey.entries) {
            observers[key] = ArrayList()
        }
    }

    override fun add(key: RefreshObserverKey, listener: RefreshObserverListener) {
        observers[key]?.add(listener)
    }

    override fun remove(key: RefreshObserverKey, listener: RefreshObserverListener) {
        observers[key]?.remove(listener)
    }

    override fun clear(key: RefreshObserverKey) {
        observers[key]?.clear()
    }

    override fun sendRefreshEvent(
        key: RefreshObserverKey,
        event: RefreshObserverEvent,
        callback: () -> Unit,
    ) {
        // The same callback is handed to every listener of the key, in the order they were added.
        observers[key]?.forEach { it.onRefresh(event, callback) }
    }

    override fun isRefreshing(key: RefreshObserverKey): Boolean {
        return observers[key]?.any { it.isRefreshing } ?: false
    }

    override fun isError(key: RefreshObserverKey): Boolean {
        // With no listeners this yields true, because all over an empty list holds, while
        // isRefreshing yields false.
        return observers[key]?.all { it.isError } ?: false
    }
}
