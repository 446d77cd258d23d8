package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.ThumbRateOptions
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.analytics.ApagSubhomeAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi.ApagSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi.ApagSubHomeResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.mvi.ApagSubHomeViewState
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AnalyticsTracker
import dalrolia.BannerManager
import dalrolia.DirtyStateStore
import dalrolia.PreferencesStorage
import dalrolia.RefreshObserverManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The APAG (card machine) sub-home: the totals handed over by the home, the hidden-values eye and
 * the pull-to-refresh of its blocks, which listen on APAG_KEY. Analytics is injected into the
 * member after construction.
 */
class ApagSubHomeViewModel @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val refreshObservable: RefreshObserverManager,
    private val dirtyState: DirtyStateStore,
    private val incrementEvaluateAppUseCase: IncrementEvaluateAppUseCase,
    private val personalization: BannerManager,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase
) : BaseViewModel<ApagSubHomeViewState, ApagSubHomeAction, ApagSubHomeResult>() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val initialState: ApagSubHomeViewState
        get() = ApagSubHomeViewState()

    override fun dispatch(action: ApagSubHomeAction) {
        when (action) {
            is ApagSubHomeAction.Init -> updateUiState(
                uiState.value.copy(totalReceived = action.totalReceived, totalSales = action.totalSales)
            )
            // Pull-to-refresh of the sub-home.
            is ApagSubHomeAction.CloseAction -> refresh()
            // The header's eye.
            is ApagSubHomeAction.FallbackAction -> updateUiState(
                uiState.value.copy(isObfuscatedValues = !uiState.value.isObfuscatedValues)
            )
            is ApagSubHomeAction.StatusAction -> incrementEvaluateAppUseCase.execute(ThumbRateOptions.BOTTOM_SHEET)
            is ApagSubHomeAction.ThirdAction -> if (dirtyState.getState(DirtyStateKey.HOME_KEY)) refresh()
            is ApagSubHomeAction.HandlePersonalization,
            is ApagSubHomeAction.ClickBanner -> Unit
            is ApagSubHomeAction.ShowDialer -> emitScreenResult(ApagSubHomeResult.OnShowDialer(action.phoneNumber))
            is ApagSubHomeAction.BackButtonClick -> emitScreenResult(ApagSubHomeResult.Idle)
            is ApagSubHomeAction.HandleException -> handleGenericExceptions(action.exception, DispatchCallback)
        }
    }

    fun dispatchAnalyticsEvents(event: ApagSubhomeAnalyticsEvents) {
        when (event) {
            is ApagSubhomeAnalyticsEvents.Primary -> analytics.trackInteraction("subhome-apag", "clicou", "valores_a_receber")
            is ApagSubhomeAnalyticsEvents.Secondary -> analytics.trackInteraction("subhome-apag", "clicou", "dinheiro_de_volta")
            is ApagSubhomeAnalyticsEvents.Tertiary -> analytics.trackScreen("subhome-apag")
        }
    }

    private fun refresh() {
        updateUiState(uiState.value.copy(isRefreshing = true))
        refreshObservable.sendRefreshEvent(RefreshObserverKey.APAG_KEY, RefreshObserverEvent.PULL_TO_REFRESH) {
            updateUiState(uiState.value.copy(isRefreshing = refreshObservable.isRefreshing(RefreshObserverKey.APAG_KEY)))
        }
        if (!refreshObservable.isRefreshing(RefreshObserverKey.APAG_KEY)) {
            updateUiState(uiState.value.copy(isRefreshing = false))
        }
    }

    /**
     * Kept for the blocks that open pages behind the secure-phone check.
     */
    internal fun handleSecureDevice(onSuccess: () -> Unit) = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
        try {
            isSecurePhoneUseCase.execute().collect(SecureDeviceCollector(onSuccess))
        } catch (e: Exception) {
            if (e !is TwoFactorException) handleGenericExceptions(e, SecureDeviceNoOp)
        } finally {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }
}
