/*
 * Contract that groups RefreshObserverListener instances under a RefreshObserverKey, with per-key
 * add, remove, event sending, refreshing and error queries, and clearing of the key's entries.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey

interface RefreshObserverManager {
    fun add(key: RefreshObserverKey, listener: RefreshObserverListener)
    fun remove(key: RefreshObserverKey, listener: RefreshObserverListener)
    fun sendRefreshEvent(key: RefreshObserverKey, event: RefreshObserverEvent, callback: () -> Unit)
    fun isRefreshing(key: RefreshObserverKey): Boolean
    fun isError(key: RefreshObserverKey): Boolean
    fun clear(key: RefreshObserverKey)
}
