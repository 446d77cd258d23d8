package br.com.cysanex.dalrolia.core.analytics

/**
 * The developer analytics HUD: whether it shows and the tracked events, oldest first.
 */
data class AnalyticsHUDUiState(
    val isVisible: Boolean = false,
    val events: List<String> = emptyList(),
)
