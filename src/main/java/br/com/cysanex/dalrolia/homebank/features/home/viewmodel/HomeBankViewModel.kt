package br.com.cysanex.dalrolia.homebank.features.home.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.clientidentification.domain.ClientIdentificationUseCase
import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.EvaluationRate
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.ShowThumbRateUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.ThumbRateOptions
import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.GetSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.home.analytics.HomeBankAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.home.domain.FetchHomeBankProductsOrderUseCase
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankAction
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankResult
import br.com.cysanex.dalrolia.homebank.features.home.mvi.HomeBankViewState
import dalrolia.AnalyticsTracker
import dalrolia.BannerManager
import dalrolia.DataStorage
import dalrolia.DirtyStateStore
import dalrolia.PreferencesStorage
import dalrolia.PushNotificationManager
import dalrolia.RefreshObserverManager
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The home: which product blocks it shows and in what order, the header (nickname, hidden values),
 * the rate-app prompts and the refresh of every block through the HOME_KEY refresh observer.
 * Only remote config and personalization come through the constructor; the rest is injected into
 * the members afterwards (HomeBankViewModel_MembersInjector), so nothing here reads them before
 * the first action.
 */
class HomeBankViewModel @Inject constructor(
    private val customRemoteConfig: RemoteConfigManager,
    private val personalization: BannerManager
) : BaseViewModel<HomeBankViewState, HomeBankAction, HomeBankResult>() {

    @Inject
    lateinit var fetchHomeBankProductsOrderUseCase: FetchHomeBankProductsOrderUseCase

    @Inject
    lateinit var clientIdentificationUseCase: ClientIdentificationUseCase

    @Inject
    lateinit var encryptedStorage: DataStorage

    @Inject
    lateinit var customSharedPreferences: PreferencesStorage

    @Inject
    lateinit var refreshObservable: RefreshObserverManager

    @Inject
    lateinit var dirtyState: DirtyStateStore

    @Inject
    lateinit var getSecurePhoneUseCase: GetSecurePhoneUseCase

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var userInfo: UserInfoHolder

    @Inject
    lateinit var dma: PushNotificationManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    lateinit var showThumbRateUseCase: ShowThumbRateUseCase

    @Inject
    lateinit var evaluateAppUseCase: EvaluateAppUseCase

    @Inject
    lateinit var incrementEvaluateAppUseCase: IncrementEvaluateAppUseCase

    @Inject
    lateinit var isSecurePhoneUseCase: IsSecurePhoneUseCase

    override val initialState: HomeBankViewState
        get() = HomeBankViewState()

    override fun dispatch(action: HomeBankAction) {
        when (action) {
            is HomeBankAction.Initialize -> {
                loadHome()
                deepLinkHandler.handleDeepLink()
            }
            is HomeBankAction.RefreshHome -> loadHome()
            is HomeBankAction.ScreenResumed -> {
                checkNickname()
                checkDirtyState()
            }
            is HomeBankAction.RefreshAccount -> refreshProducts(RefreshObserverEvent.BALANCE)
            is HomeBankAction.RefreshCards -> refreshProducts(RefreshObserverEvent.CARD_VISIBILITY)
            is HomeBankAction.RefreshShortcuts,
            is HomeBankAction.RefreshNotifications -> checkError()
            // The pull-to-refresh of the product list dispatches DefaultAction.
            is HomeBankAction.DefaultAction -> refreshProductStatus()
            is HomeBankAction.CheckDirtyState -> checkDirtyState()
            is HomeBankAction.CheckNickname -> checkNickname()
            is HomeBankAction.CheckError -> checkError()
            is HomeBankAction.LoadRateApp -> {
                checkBannerAppRate()
                checkIntrusiveAppRate()
            }
            is HomeBankAction.CheckBannerAppRate -> checkBannerAppRate()
            is HomeBankAction.CheckIntrusiveAppRate -> checkIntrusiveAppRate()
            is HomeBankAction.PositiveRateAppClick -> positiveRate(action.flowType)
            is HomeBankAction.NegativeRateAppClick -> {
                emitScreenResult(HomeBankResult.HideOverlay)
                emitScreenResult(HomeBankResult.OnGoToEvaluateScreen(action.flowType))
            }
            is HomeBankAction.CloseThumbRateClick -> incrementEvaluateAppUseCase.execute(ThumbRateOptions.BOTTOM_SHEET)
            is HomeBankAction.MenuIconClick,
            is HomeBankAction.ShowMore -> emitScreenResult(HomeBankResult.ServicesOption)
            is HomeBankAction.ShowProfile -> emitScreenResult(HomeBankResult.ProfileOption)
            is HomeBankAction.ShowChat -> emitScreenResult(HomeBankResult.ShowChat)
            is HomeBankAction.ShowDialer -> emitScreenResult(HomeBankResult.OnShowDialer(action.phoneNumber))
            is HomeBankAction.ShowHelp -> router.navigate(Routes.TalkToUs)
            is HomeBankAction.ShowTerms -> router.navigate(Routes.Pwa)
            // The rate-app banner's close button.
            is HomeBankAction.ViewOffers -> {
                incrementEvaluateAppUseCase.execute(ThumbRateOptions.BANNER)
                updateUiState(uiState.value.copy(hasRateAppBanner = false))
            }
            is HomeBankAction.OpenSettings -> router.navigate(Routes.CardSettings)
            is HomeBankAction.OpenStatement -> router.navigate(Routes.Statement)
            is HomeBankAction.ChangeObfuscatedValuesClick -> updateUiState(
                uiState.value.copy(isObfuscatedValues = !uiState.value.isObfuscatedValues)
            )
            is HomeBankAction.HandleException -> handleGenericExceptions(action.exception)
            is HomeBankAction.HandleDma -> handleDma(action.hasPermission)
        }
    }

    fun dispatchAnalyticsEvents(event: HomeBankAnalyticsEvents) {
        when (event) {
            is HomeBankAnalyticsEvents.HomeViewed -> analytics.trackScreen("home")
            else -> Unit
        }
    }

    /**
     * Asks every HOME_KEY block to reload its product status; the pull-to-refresh indicator stays
     * on until the blocks call back.
     */
    fun refreshProductStatus() {
        updateUiState(uiState.value.copy(isRefreshing = true, isError = false))
        refreshObservable.sendRefreshEvent(RefreshObserverKey.HOME_KEY, RefreshObserverEvent.PULL_TO_REFRESH) {
            updateUiState(
                uiState.value.copy(
                    isRefreshing = refreshObservable.isRefreshing(RefreshObserverKey.HOME_KEY),
                    isError = refreshObservable.isError(RefreshObserverKey.HOME_KEY)
                )
            )
        }
    }

    /**
     * Sends the account the phone number DMA knows as secure for it; the collector marks it sent.
     */
    suspend fun sendAccountNumberDma() {
        val accountNumber = userInfo.accountNumberForSms.orEmpty()
        val phoneNumber = dma.getSecurePhoneNumber(accountNumber)
        dma.dmaVerifyNumber(phoneNumber.orEmpty(), PHONE_PLUS_CODE, PHONE_REGION)
    }

    private fun loadHome() {
        val user = userInfo.userInfo
        updateUiState(
            uiState.value.copy(
                productsOrders = fetchHomeBankProductsOrderUseCase.execute(),
                isInsuranceEnabled = customRemoteConfig.getBooleanKey("ft_card_insurance_enabled"),
                hasOfferApag = user?.hasAcquisition == false
            )
        )
        checkNickname()
    }

    private fun checkNickname() {
        updateUiState(uiState.value.copy(nickname = encryptedStorage.getData(NICKNAME_KEY)))
    }

    /**
     * A change elsewhere (card settings, unlock, ...) marks the home dirty; the product status is
     * then reloaded once and the mark cleared.
     */
    private fun checkDirtyState() {
        if (dirtyState.getState(DirtyStateKey.HOME_KEY)) {
            dirtyState.putState(DirtyStateKey.HOME_KEY, false)
            viewModelScope.launch {
                refreshObservable.sendRefreshEvent(
                    RefreshObserverKey.HOME_KEY,
                    RefreshObserverEvent.PRODUCT_STATUS_START_REFRESH,
                    RefreshStatusAction
                )
                try {
                    clientIdentificationUseCase.execute()
                    refreshObservable.sendRefreshEvent(
                        RefreshObserverKey.HOME_KEY,
                        RefreshObserverEvent.PRODUCT_STATUS_SUCCESS_REFRESH,
                        RefreshStatusDoneAction
                    )
                } catch (e: Exception) {
                    refreshObservable.sendRefreshEvent(
                        RefreshObserverKey.HOME_KEY,
                        RefreshObserverEvent.PRODUCT_STATUS_FAILED_REFRESH,
                        RefreshStatusRetryAction
                    )
                }
            }
        }
    }

    private fun refreshProducts(event: RefreshObserverEvent) {
        refreshObservable.sendRefreshEvent(RefreshObserverKey.HOME_KEY, event, HandleExceptionAction)
    }

    private fun checkError() {
        updateUiState(uiState.value.copy(isError = refreshObservable.isError(RefreshObserverKey.HOME_KEY)))
    }

    private fun checkBannerAppRate() {
        updateUiState(uiState.value.copy(hasRateAppBanner = showThumbRateUseCase.execute(ThumbRateOptions.BANNER)))
    }

    private fun checkIntrusiveAppRate() {
        if (showThumbRateUseCase.execute(ThumbRateOptions.BOTTOM_SHEET)) {
            emitScreenResult(HomeBankResult.DisplayOverlay)
        }
    }

    /**
     * The positive rating goes to the store; the banner or sheet it came from is closed either way.
     */
    private fun positiveRate(flowType: String) {
        emitScreenResult(HomeBankResult.HideOverlay)
        updateUiState(uiState.value.copy(hasRateAppBanner = false))
        emitScreenResult(HomeBankResult.OpenMarket)
        viewModelScope.launch {
            evaluateAppUseCase.execute(rate = EvaluationRate.POSITIVE, origin = flowType)
                .catch { }
                .collect { }
        }
    }

    private fun handleDma(hasPermission: Boolean) {
        val isDmaEnabled = customRemoteConfig.getBooleanKey("ft_core_dma")
        val hasSentPhone = customSharedPreferences.getBoolean("HAS_SENT_PHONE_DMA", false)
        if (isDmaEnabled && hasPermission && !hasSentPhone) {
            viewModelScope.launch {
                runCatching {
                    getSecurePhoneUseCase.execute().collect(DmaPhoneCollector(this@HomeBankViewModel))
                }
            }
        }
    }

    private companion object {
        const val NICKNAME_KEY = "NICKNAME_KEY"
        const val PHONE_PLUS_CODE = "55"
        const val PHONE_REGION = "BR"
    }
}
