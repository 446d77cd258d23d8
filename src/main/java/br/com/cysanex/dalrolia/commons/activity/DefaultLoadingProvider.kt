/*
 * Broadcasts loading on/off states to collectors of result.
 */
package br.com.cysanex.dalrolia.commons.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class DefaultLoadingProvider {
    private val _result = MutableSharedFlow<Boolean>()
    val result: SharedFlow<Boolean> = _result

    fun updateLoading(status: Boolean) {
        // A new coroutine keeps callers from suspending; with no replay, statuses sent before
        // anyone collects are lost.
        CoroutineScope(Dispatchers.Unconfined).launch {
            _result.emit(status)
        }
    }
}
