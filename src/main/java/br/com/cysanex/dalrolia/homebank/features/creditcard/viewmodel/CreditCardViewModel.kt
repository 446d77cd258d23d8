package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain.GetCreditCardUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardAction
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardViewState
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.CreditCardStatusHolder
import dalrolia.UserInfoHolder

/**
 * refreshObserverManager is a plain constructor parameter, used only in init and not kept as a
 * property.
 */
class CreditCardViewModel @Inject constructor(
    private val getCreditCardUseCase: GetCreditCardUseCase,
    private val router: Router,
    private val customRemoteConfig: RemoteConfigManager,
    private val userInfo: UserInfoHolder,
    private val creditCardStatusInfo: CreditCardStatusHolder,
    private val appConfig: AppConfig,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    private val analytics: AnalyticsTracker,
    refreshObserverManager: RefreshObserverManager,
) : BaseViewModel<CreditCardViewState, CreditCardAction>(), RefreshObserverListener {

    /**
     * A getter, so every read builds a new default state.
     */
    override val initialState: CreditCardViewState
        get() = CreditCardViewState()

    /**
     * Read from the current state on each access, so it reflects a load in progress at that
     * moment.
     */
    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    override val isError: Boolean
        get() = uiState.value.loadingException != null

    fun dispatch(action: CreditCardAction) {
        when (action) {
            is CreditCardAction.BlockedActionClick -> {
                // A missing notification or action is tracked with an empty name, and the possibly
                // null notification is still passed on.
                trackHomeProductClick(action.notification?.action?.actionName.orEmpty())
                handleBlockedProductAction(action.notification)
            }

            is CreditCardAction.ViewAction -> {
                trackInstallmentClick()
                navigateToParceleFacil()
            }

            is CreditCardAction.InitialAction -> {
                trackCardClick()
                navigateToSubHome()
            }

            is CreditCardAction.ResetAction -> {
                trackTitleCardClick()
                // Same navigation as InitialAction; only the tracked event differs.
                navigateToSubHome()
            }

            is CreditCardAction.ToggleAction -> {
                updateCardVisibility()
            }

            is CreditCardAction.RefreshAction -> {
                // Tracked before fetchData, so the click is recorded whatever the load's outcome.
                trackReloadClick()
                fetchData()
            }

            is CreditCardAction.PhoneOthersClick -> {
                onOtherRegionsPhoneClicked(action.phoneOthers)
            }

            is CreditCardAction.PhoneCapitalsClick -> {
                onMetroPhoneClicked(action.phoneCapitals)
            }

            is CreditCardAction.SubmitAction -> {
                trackInvoiceClick()
                navigateToInvoice()
            }
        }
    }

    /**
     * Runs once per instance. The card flag is updated before the first fetch starts, and the
     * listener is added only after it, so the first load always starts here rather than from a
     * home refresh.
     */
    init {
        updateCardFlag()
        fetchData()
        // Registers this view model for refreshes of the home screen
        refreshObserverManager.add(RefreshObserverKey.HOME_KEY, this)
    }

    companion object {
        private const val BRAND_ATC = "atc"
        private const val BRAND_CSF = "csf"
        private const val DEBIT_SETTLEMENT_URL = "acordo-de-divida/#/login-app"
        private const val NORM_STATUS_CREDIT_CARD = "NORM"
        private const val ORIGIN_ROUTE_ARG = "origin_route"
        private const val CREDIT_CARD_MODEL_ARGS = "CreditCardModelArgs"
        private const val CARD_ID_ARG = "card_id"
        private const val CARD_STATUS_ARG = "card_status"
        private const val DEFAULT_ATTEMPTS = 0
        private const val INACTIVE_CREDIT_CARD = "Inativo"
        private const val NEW_CARD_URL_CSF = "https://csf-signup.example/"
        private const val NEW_CARD_URL_ATC = "https://atc-signup.example/"
        private const val NEW_CARD_URL_SAMS =
            "https://club-signup.example/apply#request"
    }
}
