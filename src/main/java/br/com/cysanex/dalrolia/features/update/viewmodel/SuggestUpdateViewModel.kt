/*
 * Turns suggest-update screen actions into UI state changes, a stored flag or one navigation
 * result, and sends this screen's analytics events. The two permission actions copy the current
 * uiState with one field replaced. The default action later reads those fields, along with stored
 * preferences and a remote config flag, to choose the next screen. Permission updates must
 * therefore be dispatched before the default action for routing to see them.
 */
package br.com.cysanex.dalrolia.features.update.viewmodel

import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.features.update.analytics.SuggestUpdateAnalyticsEvent
import br.com.cysanex.dalrolia.features.update.mvi.SuggestUpdateAction
import br.com.cysanex.dalrolia.features.update.mvi.SuggestUpdateResult
import br.com.cysanex.dalrolia.features.update.mvi.SuggestUpdateViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager

class SuggestUpdateViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val customSharedPreferences: PreferencesStorage,
    private val customRemoteConfig: RemoteConfigManager
) : BaseViewModel<SuggestUpdateViewState, SuggestUpdateAction, SuggestUpdateResult>() {

    /**
     * A getter, so each read builds a fresh default state rather than sharing one instance.
     */
    override val initialState get() = SuggestUpdateViewState()

    override fun dispatch(action: SuggestUpdateAction) {
        // The default action is checked first and goes straight to routing; any other action type
        // not matched below falls into the empty branch and is ignored.
        if(action is SuggestUpdateAction.SuggestUpdateDefaultAction) {
            emitNavigationResult()
        } else {
            when(action) {
                is SuggestUpdateAction.UpdateDmaPermission -> {
                    // copy keeps every other field of the current state, so only the DMA
                    // permission value changes.
                    updateUiState(uiState.value.copy(
                        hasPermissionDma = action.hasPermission
                    ))
                }
                is SuggestUpdateAction.UpdateLocationPermission -> {
                    updateUiState(uiState.value.copy(
                        hasGrantedLocationPermission = action.hasGrantedPermission
                    ))
                }
                is SuggestUpdateAction.ForceClearCacheRemoteConfig -> {
                    // Only writes the flag; nothing in this class reads it back.
                    customSharedPreferences.putBoolean("REMOTE_CONFIG_CLEAR_CACHE", true)
                }
                else -> {}
            }
        }
    }

    fun dispatchAnalyticsEvent(event: SuggestUpdateAnalyticsEvent) {
        when (event) {
            is SuggestUpdateAnalyticsEvent.SuggestUpdateEventPrimary -> {
                trackUpdateClick()
            }
            is SuggestUpdateAnalyticsEvent.SuggestUpdateEventSecondary -> {
                trackScreenView()
            }
            is SuggestUpdateAnalyticsEvent.SuggestUpdateEventTertiary -> {
                trackContinueClick()
            }
        }
    }

    // Escolhe o próximo destino: permissão de localização, tela de DMA ou fluxo com/sem usuário lembrado
    private fun emitNavigationResult() {
        // Missing preferences default to false, so on a fresh install with no location grant the
        // first branch below wins.
        val dmaFeatureFlag = customRemoteConfig.getBooleanKey("ft_core_dma")
        val notAskDmaAgain = customSharedPreferences.getBoolean("NOT_ASK_DMA", false)
        val hasPermissionDma = uiState.value.hasPermissionDma
        val neverAskPermissionAgainLocation = customSharedPreferences.getBoolean("LOCATION_NEVER_ASK_AGAIN_KEY", false)
        val hasGrantedLocationPermission = uiState.value.hasGrantedLocationPermission
        val userCheckedRemember = customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", false)
        // Check order sets priority. Location not granted with never-ask false gives the location
        // screen even if DMA is pending; with location granted, flag on, DMA not granted and
        // not-ask false gives the DMA screen; otherwise the remember flag chooses pre-login (true)
        // or first access (false).
        if(!neverAskPermissionAgainLocation && !hasGrantedLocationPermission) {
            emitScreenResult(SuggestUpdateResult.LocationPermissionScreen)
        } else if(dmaFeatureFlag && !hasPermissionDma && !notAskDmaAgain) {
            emitScreenResult(SuggestUpdateResult.DmaScreen)
        } else if(userCheckedRemember) {
            emitScreenResult(SuggestUpdateResult.NavigateToPreLogin)
        } else {
            emitScreenResult(SuggestUpdateResult.NavigateToFirstAccess)
        }
    }

    /**
     *  Rastreia o evento de click ao usuário atualizar seu aplicativo quando essa opção é sugerida
     * */
    private fun trackUpdateClick() {
        analytics.trackInteraction(
            SCREEN_NAME,
            EVENT_LABEL_UPDATE,
            "clicou_btn"
        )
    }

    /**
     *  Rastreia o evento de click para prosseguir com a versão atual do aplicativo quando essa opção é sugerida
     * */
    private fun trackContinueClick() {
        // Differs from the update click only by its label, so both clicks share screen name and
        // action text.
        analytics.trackInteraction(
            SCREEN_NAME,
            EVENT_LABEL_CONTINUE,
            "clicou_btn"
        )
    }

    /**
     *  Rastreia o evento de visualização à tela de atualizar o aplicativo quando essa opção é sugerida
     * */
    private fun trackScreenView() {
        analytics.trackScreen(SCREEN_NAME)
    }

    /**
     * The screen name is shared by the view event and both click events.
     */
    companion object {
        private const val EVENT_LABEL_UPDATE = "atualizar_aplicativo"
        private const val EVENT_LABEL_CONTINUE = "continuar_sem_atualizar"
        private const val SCREEN_NAME = "update-suggest"
    }
}
