/*
 * Closed set of developer menu user actions; the only one carries the analytics HUD switch's new
 * enabled state.
 */
package br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi

sealed interface DeveloperMenuAction {
    data class OnAnalyticsHudSwitchClicked(@JvmField val isEnabled: Boolean) : DeveloperMenuAction
}
