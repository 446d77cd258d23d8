/*
 * Holds the state of the services sub-home and reacts to its actions. At construction it replaces
 * the default shortcut list with whatever the toggle use case returns. Each shortcut click action
 * then opens a web-view route built from the shortcut's key and sends an analytics event labelled
 * from its description. State is read through uiState and written through updateUiState.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.viewmodel

import android.os.Bundle

import androidx.core.os.bundleOf

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.mvi.ApagServicesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.mvi.ApagServicesViewState

import dalrolia.AnalyticsTracker
import dalrolia.Router

import javax.inject.Inject

class ApagServicesViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val router: Router,
    private val fetchShortcutTogglesUseCase: FetchShortcutTogglesUseCase
) : BaseViewModel<ApagServicesViewState, ApagServicesAction, Unit>() {

    /**
     * A custom getter builds a fresh default state on every read instead of storing one.
     */
    override val initialState: ApagServicesViewState get() = ApagServicesViewState()

    init {
        // This runs once, during construction, before any action can be dispatched.
        loadShortcuts()
    }

    override fun dispatch(action: ApagServicesAction) {
        when (action) {
            is ApagServicesAction.ShortcutClick -> handleShortcutClick(action.shortcut)
        }
    }

    private fun loadShortcuts() {
        // The toggle use case receives the shortcuts already in state, so it starts from the
        // initial state's list.
        val shortcuts = fetchShortcutTogglesUseCase.execute(uiState.value.shortcuts)
        // copy keeps every other field and swaps in only the list the use case returned.
        updateUiState(uiState.value.copy(shortcuts = shortcuts))
    }

    private fun handleShortcutClick(shortcut: Shortcut) {
        // When the key has no default redirect, orEmpty still yields a route, so navigation
        // happens anyway.
        val route = shortcut.key.redirectDefault.orEmpty()
        navigateToRoute(route)
        // Tracking runs after navigation has been requested.
        trackShortcutClick(shortcut)
    }

    private fun navigateToRoute(route: String) {
        // The destination travels as the "route" entry of the bundle handed to the web-view route.
        val params: Bundle = bundleOf("route" to route)
        router.navigate(Routes.WebView, false, params)
    }

    private fun trackShortcutClick(shortcut: Shortcut) {
        // Spaces become underscores and the text is lowercased with the invariant locale.
        // "Bandeiras aceitas" becomes "bandeiras_aceitas", while accents and dots remain, as in
        // "suas_maquin.".
        val trackingLabel = shortcut.description.replace(" ", "_").lowercase()
        analytics.trackCustomInteraction(
            "atalho_modulo_servico",
            "apag",
            "click_atalhos",
            trackingLabel
        )
    }
}
