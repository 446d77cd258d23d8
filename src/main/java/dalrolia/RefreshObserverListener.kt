/*
 * Contract for a refresh participant, which exposes its refreshing and error flags and handles
 * refresh events.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent

interface RefreshObserverListener {
    val isRefreshing: Boolean
    val isError: Boolean
    fun onRefresh(event: RefreshObserverEvent, callback: () -> Unit)
}
