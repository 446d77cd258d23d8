/*
 * Contract for an analytics overlay: callers toggle visibility and queue or clear keyed bundles,
 * and observers read uiState as a StateFlow.
 */
package dalrolia

import android.os.Bundle

import br.com.cysanex.dalrolia.core.analytics.AnalyticsHUDUiState

import kotlinx.coroutines.flow.StateFlow

interface AnalyticsHudController {
    val uiState: StateFlow<AnalyticsHUDUiState>

    fun updateVisibility(visibility: Boolean)
    fun updateQueue(key: String, bundle: Bundle)
    fun clearQueue()
}
