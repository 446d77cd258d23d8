package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.ThumbRateOptions
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.ui.AccountDataActivity
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.analytics.DigitalAccountAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeViewState
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AnalyticsTracker
import dalrolia.BannerManager
import dalrolia.DirtyStateStore
import dalrolia.PreferencesStorage
import dalrolia.RefreshObserverManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The digital account sub-home: the balance handed over by the home, the hidden-values switch,
 * and the pull-to-refresh of its blocks (balance, blocked notice, services, last entries), which
 * listen on DIGITAL_ACCOUNT_KEY. Router, refresh observer and secure-phone check are injected
 * into the members after construction.
 */
class DigitalAccountSubHomeViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val customSharedPreferences: PreferencesStorage,
    private val dirtyState: DirtyStateStore,
    private val userInfo: UserInfoHolder,
    private val incrementEvaluateAppUseCase: IncrementEvaluateAppUseCase,
    private val personalization: BannerManager
) : BaseViewModel<DigitalAccountSubHomeViewState, DigitalAccountSubHomeAction, DigitalAccountSubHomeResult>(analytics) {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var refreshObservable: RefreshObserverManager

    @Inject
    lateinit var isSecurePhoneUseCase: IsSecurePhoneUseCase

    override val initialState: DigitalAccountSubHomeViewState
        get() = DigitalAccountSubHomeViewState()

    override fun dispatch(action: DigitalAccountSubHomeAction) {
        when (action) {
            is DigitalAccountSubHomeAction.PopulateAccountBalance -> updateUiState(
                uiState.value.copy(
                    balance = action.accountBalance,
                    isLightAccount = userInfo.userInfo?.lightAccount == true
                )
            )
            is DigitalAccountSubHomeAction.OnResume -> incrementEvaluateAppUseCase.execute(ThumbRateOptions.BOTTOM_SHEET)
            is DigitalAccountSubHomeAction.CheckDirtyState -> if (dirtyState.getState(DirtyStateKey.HOME_KEY)) refresh()
            is DigitalAccountSubHomeAction.HandlePersonalization,
            is DigitalAccountSubHomeAction.PersonalizationClicked -> Unit
            is DigitalAccountSubHomeAction.UserSwitchClick -> updateUiState(
                uiState.value.copy(isObfuscatedValues = !uiState.value.isObfuscatedValues)
            )
            // The header's back arrow: Idle closes the screen.
            is DigitalAccountSubHomeAction.HelpDialogClick -> emitScreenResult(DigitalAccountSubHomeResult.Idle)
            is DigitalAccountSubHomeAction.AccountDataClick -> handleSecureDevice {
                router.navigateToActivity(AccountDataActivity())
            }
            is DigitalAccountSubHomeAction.Refresh -> refresh()
            is DigitalAccountSubHomeAction.ShowDialer -> emitScreenResult(DigitalAccountSubHomeResult.OnShowDialer(action.phoneNumber))
            is DigitalAccountSubHomeAction.HandleException -> handleGenericExceptions(action.exception)
        }
    }

    fun dispatchAnalyticsEvents(event: DigitalAccountAnalyticsEvents) {
        when (event) {
            is DigitalAccountAnalyticsEvents.ScreenViewed -> analytics.trackScreen("conta-digital")
        }
    }

    private fun refresh() {
        updateUiState(uiState.value.copy(isRefreshing = true))
        refreshObservable.sendRefreshEvent(RefreshObserverKey.DIGITAL_ACCOUNT_KEY, RefreshObserverEvent.PULL_TO_REFRESH) {
            updateUiState(uiState.value.copy(isRefreshing = refreshObservable.isRefreshing(RefreshObserverKey.DIGITAL_ACCOUNT_KEY)))
        }
        if (uiState.value.isRefreshing && !refreshObservable.isRefreshing(RefreshObserverKey.DIGITAL_ACCOUNT_KEY)) {
            updateUiState(uiState.value.copy(isRefreshing = false))
        }
    }

    private fun handleSecureDevice(onSuccess: () -> Unit) = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
        try {
            isSecurePhoneUseCase.execute().collect(SecureDeviceCollector(onSuccess))
        } catch (e: Exception) {
            if (e !is TwoFactorException) handleGenericExceptions(e, DispatchAction)
        } finally {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }
}
