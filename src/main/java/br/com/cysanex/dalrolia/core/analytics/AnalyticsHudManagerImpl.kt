/*
 * Keeps the analytics HUD state in a StateFlow: each event's type and Bundle become one multi-line
 * text entry appended to the list, while visibility and clearing replace single fields. Every
 * write goes through dispatch, which runs its block right away on the calling thread, and builds a
 * fresh state copy for collectors.
 */
package br.com.cysanex.dalrolia.core.analytics

import android.os.Bundle
import dalrolia.AnalyticsHudController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AnalyticsHudManagerImpl : AnalyticsHudController {

    private val _uiState = MutableStateFlow(AnalyticsHUDUiState())
    override val uiState = _uiState.asStateFlow()

    override fun updateQueue(
        eventType: String,
        bundle: Bundle,
    ) {
        dispatch {
            // Appends to a copy rather than the current list, so the published state is replaced,
            // not mutated in place.
            val currentList = _uiState.value.events.toMutableList().apply {
                add(formatBundleToLog(eventType, bundle))
            }
            _uiState.value = _uiState.value.copy(events = currentList)
        }
    }

    override fun updateVisibility(isVisible: Boolean) {
        dispatch {
            _uiState.value = _uiState.value.copy(isVisible = isVisible)
        }
    }

    override fun clearQueue() {
        dispatch {
            _uiState.value = _uiState.value.copy(events = emptyList())
        }
    }

    private fun formatBundleToLog(
        eventType: String,
        bundle: Bundle,
    ): String {
        // A value whose string conversion throws is logged as empty instead of aborting the entry.
        val serializedParams = bundle.keySet().map { key ->
            key to runCatching { "${bundle.get(key)}" }.getOrDefault("")
        }.joinToString(NEW_LINE) { (key, value) ->
            "$LIST_ITEM_MARKER $key: $value"
        }

        // For example, type "click" with id=5 yields "Evento: click\n - id: 5"; an empty Bundle
        // leaves a trailing newline.
        return "$EVENT_TAG $eventType\n$serializedParams"
    }

    private fun dispatch(block: () -> Unit) {
        block()
    }


    private companion object {
        const val EVENT_TAG = "Evento:"
        const val LIST_ITEM_MARKER = " -"
        const val NEW_LINE = "\n"
    }
}
