/*
 * Drives the location permission screen: dispatch takes screen actions, reads and writes flags in
 * PreferencesStorage, and emits a LocationPermissionResult that tells the screen which step comes
 * next. A dismissal looks only at the stored never-ask-again flag. Updating that flag stores it
 * and then chooses the next step from a remote config switch, two stored flags and the
 * hasPermissionDma value in the view state. Analytics run on a separate path,
 * dispatchAnalyticsEvent, where each event maps to a fixed screen, action and label.
 */
package br.com.cysanex.dalrolia.features.permission.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.features.permission.analytics.LocationPermissionAnalyticsEvent
import br.com.cysanex.dalrolia.features.permission.mvi.LocationPermissionAction
import br.com.cysanex.dalrolia.features.permission.mvi.LocationPermissionResult
import br.com.cysanex.dalrolia.features.permission.mvi.LocationPermissionViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import kotlinx.coroutines.launch

class LocationPermissionViewModel @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val analytics: AnalyticsTracker,
    private val customRemoteConfig: RemoteConfigManager,
) : BaseViewModel<LocationPermissionViewState, LocationPermissionAction, LocationPermissionResult>() {

    /**
     * A getter rather than a stored value, so each read builds a fresh default state.
     */
    override val initialState: LocationPermissionViewState
        get() = LocationPermissionViewState()

    companion object {
        private const val SCREEN_NAME = "permissao-localizacao"
        private const val EVENT_ACTION_STATUS_PERMISSAO = "status_permissao"
        // Its value labels the continue button click, not a permission status.
        private const val EVENT_LABEL_SIM_PERMITIR_LOCALIZACAO = "continuar"
        // Shared by the deny status event and the deny button click, which differ only in their
        // action.
        private const val EVENT_LABEL_AGORA_NAO = "nao_permitir"
        private const val EVENT_LABEL_NAO_PERMITIR_NAO_PERGUNTAR_NOVAMENTE = "nao_perguntar_mais"
    }

    override fun dispatch(action: LocationPermissionAction) {
        when (action) {
            is LocationPermissionAction.DismissLocationPermission -> {
                handleLocation()
            }

            is LocationPermissionAction.UpdateNeverAskAgainLocationPermission -> {
                // The flag is saved first so that a later dismissal reads the new value.
                // handleFlow does not read this key.
                saveNeverAskAgain(action.status)
                handleFlow()
            }

            is LocationPermissionAction.UpdateDmaPermission -> {
                // Changes state only and emits no result. handleFlow later reads this value from
                // the state that is current when its coroutine runs.
                updateUiState(uiState.value.copy(hasPermissionDma = action.hasPermission))
            }
        }
    }

    fun dispatchAnalyticsEvent(event: LocationPermissionAnalyticsEvent) {
        when (event) {
            is LocationPermissionAnalyticsEvent.NeverAskAgainStatus -> {
                analytics.trackInteraction(
                    SCREEN_NAME,
                    EVENT_ACTION_STATUS_PERMISSAO,
                    EVENT_LABEL_NAO_PERMITIR_NAO_PERGUNTAR_NOVAMENTE
                )
            }

            is LocationPermissionAnalyticsEvent.DeniedStatus -> {
                trackDenyStatus()
            }

            is LocationPermissionAnalyticsEvent.AllowedStatus -> {
                trackAllowPermission()
            }

            is LocationPermissionAnalyticsEvent.ContinueClick -> {
                trackContinueClick()
            }

            is LocationPermissionAnalyticsEvent.DenyClick -> {
                trackDenyClick()
            }

            is LocationPermissionAnalyticsEvent.ScreenView -> {
                analytics.trackScreen(SCREEN_NAME)
            }
        }
    }

    private fun neverAskAgainLocationPermission(): Boolean {
        // Defaults to false when nothing is stored, so a dismissal gives GrantedPermission until
        // the flag has been saved as true.
        return customSharedPreferences.getBoolean("LOCATION_NEVER_ASK_AGAIN_KEY", false)
    }

    private fun saveNeverAskAgain(value: Boolean) {
        // Must use the same key as neverAskAgainLocationPermission, or the dismissal path never
        // sees the saved choice.
        customSharedPreferences.putBoolean("LOCATION_NEVER_ASK_AGAIN_KEY", value)
    }

    /**
     * Returns the launched Job. The result is emitted inside the coroutine, after dispatch has
     * returned.
     */
    private fun handleLocation() = viewModelScope.launch {
        when {
            neverAskAgainLocationPermission() -> {
                emitScreenResult(LocationPermissionResult.AppSettingsPermission)
            }

            else -> {
                emitScreenResult(LocationPermissionResult.GrantedPermission)
            }
        }
    }

    private fun handleFlow() = viewModelScope.launch {
        val isDmaActivated = customRemoteConfig.getBooleanKey("ft_core_dma")
        val notAskDmaPermission = customSharedPreferences.getBoolean("NOT_ASK_DMA", false)
        val hasPermissionDma = uiState.value.hasPermissionDma
        val rememberUserCPFKey =
            customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", false)

        // Branch order decides the result. With ft_core_dma on, hasPermissionDma false and
        // NOT_ASK_DMA false, the result is RejectedPermission even when REMEMBER_USER_CPF_KEY is
        // true. With the DMA check passed, a true REMEMBER_USER_CPF_KEY gives DeniedPermission.
        // Otherwise the result is PendingPermission.
        when {
            // The DMA step comes first while the feature is on and the user has neither granted it nor opted out
            isDmaActivated && !hasPermissionDma && !notAskDmaPermission -> {
                emitScreenResult(LocationPermissionResult.RejectedPermission)
            }

            rememberUserCPFKey -> {
                emitScreenResult(LocationPermissionResult.DeniedPermission)
            }

            else -> {
                emitScreenResult(LocationPermissionResult.PendingPermission)
            }
        }
    }

    private fun trackDenyStatus() {
        analytics.trackInteraction(
            SCREEN_NAME,
            EVENT_ACTION_STATUS_PERMISSAO,
            EVENT_LABEL_AGORA_NAO
        )
    }

    /**
     * The "permitir" label is a literal here, unlike the other status labels, which use constants.
     */
    private fun trackAllowPermission() {
        analytics.trackInteraction(
            SCREEN_NAME,
            EVENT_ACTION_STATUS_PERMISSAO,
            "permitir"
        )
    }

    /**
     * Both button clicks share the "clicou_btn" action and are told apart only by their label.
     */
    private fun trackContinueClick() {
        analytics.trackInteraction(
            SCREEN_NAME,
            "clicou_btn",
            EVENT_LABEL_SIM_PERMITIR_LOCALIZACAO
        )
    }

    private fun trackDenyClick() {
        analytics.trackInteraction(
            SCREEN_NAME,
            "clicou_btn",
            EVENT_LABEL_AGORA_NAO
        )
    }
}
