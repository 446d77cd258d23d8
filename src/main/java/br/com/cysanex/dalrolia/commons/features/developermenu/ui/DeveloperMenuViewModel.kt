package br.com.cysanex.dalrolia.commons.features.developermenu.ui

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi.DeveloperMenuAction
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi.DeveloperMenuResult
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi.DeveloperMenuUiState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsHudController
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The developer menu shows the analytics HUD switch; the HUD state lives in the controller, so
 * the menu only mirrors it.
 */
internal class DeveloperMenuViewModel @Inject constructor(
    private val analyticsHudManager: AnalyticsHudController
) : BaseViewModel<DeveloperMenuUiState, DeveloperMenuAction, DeveloperMenuResult>() {

    override val initialState: DeveloperMenuUiState
        get() = DeveloperMenuUiState(analyticsHUDState = analyticsHudManager.uiState.value)

    init {
        viewModelScope.launch {
            analyticsHudManager.uiState.collect { hudState ->
                updateUiState(uiState.value.copy(analyticsHUDState = hudState))
            }
        }
    }

    override fun dispatch(action: DeveloperMenuAction) {
        when (action) {
            is DeveloperMenuAction.OnAnalyticsHudSwitchClicked ->
                analyticsHudManager.updateVisibility(action.isEnabled)
        }
    }
}
