/*
 * Immutable developer menu screen state holding an optional analytics HUD state that defaults to
 * null.
 */
package br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi

import br.com.cysanex.dalrolia.core.analytics.AnalyticsHUDUiState

data class DeveloperMenuUiState(
    val analyticsHUDState: AnalyticsHUDUiState? = null,
)
