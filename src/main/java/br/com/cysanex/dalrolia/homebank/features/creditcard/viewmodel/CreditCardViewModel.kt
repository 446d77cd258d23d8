/*
 * Drives the credit card block of the home screen: it turns user actions into tracking events,
 * navigation and screen results, and keeps a CreditCardViewState with the card's limits, invoice
 * data and blocking notice. dispatch sends each CreditCardAction to a tracking call followed by a
 * navigation or state change. onFetchData reads the stored card status, picks a notification and,
 * when the product is not blocked, loads the card through GetCreditCardUseCase. The view model
 * also reacts to home refresh events in onRefresh, which may reload data or switch the loading
 * flag. Card settings and card duplicate first pass the device security check in
 * handleSecureDevice, and every path reads and replaces the same uiState through updateUiState.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.domain.GetCreditCardUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardAction
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardViewState
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.CreditCardStatusHolder
import dalrolia.UserInfoHolder
import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.status.notification.Notification.BlockedProductAction
import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardResult
import dalrolia.lastCardNumbers
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.ui.CreditCardSubHomeActivity

/**
 * refreshObserverManager is kept as a property: init registers with it and onCleared unregisters.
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
    private val refreshObserverManager: RefreshObserverManager,
) : BaseViewModel<CreditCardViewState, CreditCardAction, CreditCardResult>(), RefreshObserverListener {

    /**
     * A new default state is built on each read, so this property never hands out a shared state
     * instance.
     */
    override val initialState: CreditCardViewState
        get() = CreditCardViewState()

    /**
     * Mirrors the current isLoading flag, so it reads true while onFetchData runs, and after an
     * IS_BLOCKED refresh until something clears loading.
     */
    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    /**
     * Reports an error only while loadingException is set; onFetchData sets it when a load fails
     * and sets it to null after a successful card load.
     */
    override val isError: Boolean
        get() = uiState.value.loadingException != null

    /**
     * In every tracked branch the tracking call runs before the navigation or state change.
     */
    override fun dispatch(action: CreditCardAction) {
        when (action) {
            is CreditCardAction.BlockedActionClick -> {
                // The tracked element is the notification's action name, or an empty string when
                // the notification or its action is null; a null notification is still passed on
                // and then matches no branch.
                trackHomeProductClick(action.notification?.action?.actionName.orEmpty())
                handleBlockedProductAction(action.notification)
            }

            is CreditCardAction.ViewAction -> {
                trackInstallmentClick()
                navigateToParceleFacil()
            }

            is CreditCardAction.InitialAction -> {
                // InitialAction and ResetAction both open the sub-home; only the tracked label
                // differs, card_cartao versus titulo_cartao.
                trackCardClick()
                navigateToSubHome()
            }

            is CreditCardAction.ResetAction -> {
                trackTitleCardClick()
                navigateToSubHome()
            }

            is CreditCardAction.ToggleAction -> {
                // The toggle only clears isLoading and leaves every card field unchanged.
                updateCardVisibility()
            }

            is CreditCardAction.RefreshAction -> {
                // The label is reloadAttempts before this reload runs, so after two failed loads
                // the event carries 2.
                trackReloadClick()
                // A manual reload passes no completion callback.
                onFetchData(null)
            }

            is CreditCardAction.PhoneOthersClick -> {
                // Both phone clicks emit the same dialer result with the number from the action;
                // only the tracked element differs.
                onOtherRegionsPhoneClicked(action.phoneOthers)
            }

            is CreditCardAction.PhoneCapitalsClick -> {
                onMetroPhoneClicked(action.phoneCapitals)
            }

            is CreditCardAction.SubmitAction -> {
                trackPayInvoiceClick()
                navigateToInvoice()
            }
        }
    }

    init {
        updateCardFlag()
        onFetchData(null)
        // Registers this view model for refreshes of the home screen
        refreshObserverManager.add(RefreshObserverKey.HOME_KEY, this)
    }

    /**
     * Removes with the same key used in init, so the manager no longer holds this view model once
     * it is cleared.
     */
    override fun onCleared() {
        refreshObserverManager.remove(RefreshObserverKey.HOME_KEY, this)
    }

    // Tracking Interações

    private fun trackReloadClick() {
        val attempts = uiState.value.reloadAttempts
        val label = attempts.toString()
        analytics.trackInteraction(
            "recarregamento",
            "home",
            "home_multiproduto",
            "carregar_novamente",
            "clicou",
            label
        )
    }

    private fun trackPayInvoiceClick() {
        // The invoice payment and installment events use this eight-argument form and differ only
        // in the final label.
        analytics.trackInteraction(
            "click_cartao",
            null,
            null,
            "home",
            null,
            null,
            "clicou",
            "pagar_fatura"
        )
    }

    private fun trackInstallmentClick() {
        analytics.trackInteraction(
            "click_cartao",
            null,
            null,
            "home",
            null,
            null,
            "clicou",
            "parcelar_fatura"
        )
    }

    /**
     * Shared by the blocked-notice click, the card click and the card title click, each passing
     * its own element name.
     */
    private fun trackHomeProductClick(element: String) {
        analytics.trackInteraction(
            "home",
            "home_multiproduto",
            element,
            "clicou"
        )
    }

    /**
     * Bloqueio acontecendo na Home.
     * Evento: home_cartao_bloqueado, status_bloqueio_<status>, "exibiu"
     */
    private fun trackBlockedCard(status: String?) {
        // The status is lower-cased, so a status of NORM is tracked as status_bloqueio_norm.
        val key = status?.lowercase()
        analytics.trackStatusEvent(
            "home_cartao_bloqueado",
            "home",
            "status_bloqueio_$key",
            "exibiu"
        )
    }

    /**
     * Only BALANCE passes the callback on, and it first resets reloadAttempts to 0 so the failure
     * count starts over; CREDIT_CARD fetches without a callback, and for the other events the
     * callback is not invoked.
     */
    override fun onRefresh(event: RefreshObserverEvent, callback: () -> Unit) {
        when (event) {
            RefreshObserverEvent.BALANCE -> {
                updateUiState(
                    uiState.value.copy(
                        reloadAttempts = DEFAULT_ATTEMPTS
                    )
                )
                onFetchData(callback)
            }
            // IS_BLOCKED starts the loader and CARD_VISIBILITY clears it; no other event
            // touches this flag.
            RefreshObserverEvent.IS_BLOCKED -> updateUiState(
                uiState.value.copy(
                    isLoading = true
                )
            )
            RefreshObserverEvent.CREDIT_CARD -> onFetchData(null)
            RefreshObserverEvent.CARD_VISIBILITY -> updateUiState(
                uiState.value.copy(
                    isLoading = false
                )
            )
            else -> Unit
        }
    }

    /**
     * Stores an empty string when there is no user info or no card flag.
     */
    private fun updateCardFlag() {
        updateUiState(
            uiState.value.copy(
                cardFlag = userInfo.userInfo?.cardFlag.orEmpty(),
            )
        )
    }

    private fun updateCardVisibility() {
        updateUiState(
            uiState.value.copy(
                isLoading = false
            )
        )
    }

    /**
     * True only for the pair situation Inativo with card status NORM; any other combination, or a
     * differing case, gives false.
     */
    private fun CreditCardStatus.isCardUsable(): Boolean {
        return situation == "Inativo" && cardStatus == "NORM"
    }

    /**
     * No status gives no notice; an Inativo card with status NORM gets a new UNBLOCK_INACTIVE
     * notice in place of whatever notification the status carries; any other status passes its own
     * notification, which may itself be null.
     */
    private fun resolveNotification(status: CreditCardStatus?): Notification? = when {
        status == null -> null
        status.isCardUsable() -> Notification(
            action = Notification.BlockedProductAction.UNBLOCK_INACTIVE
        )
        else -> status.notification
    }

    // Checks the device security and calls onSuccess for each result, showing the loading state meanwhile.
    private fun handleSecureDevice(onSuccess: () -> Unit): Job = viewModelScope.launch {
        // The try covers both the flag update and the collection, so a failure in either reaches
        // the catch.
        try {
            uiState.value.also {
                updateUiState(it.copy(isLoadingSecurePhone = true))
            }
            // onSuccess runs once for each emitted value, so a flow that emits twice navigates
            // twice and one that emits nothing never navigates.
            isSecurePhoneUseCase.execute()
                .collect {
                    onSuccess()
                }
        } catch (e: Exception) {
            // Any other exception is stored in hasSecurePhoneException for the view to show.
            if (e !is TwoFactorException) {
                uiState.value.also {
                    updateUiState(it.copy(isLoadingSecurePhone = false, hasSecurePhoneException = e))
                }
            } else {
                // A two-factor challenge is not shown as an error.
                uiState.value.also {
                    updateUiState(it.copy(isLoadingSecurePhone = false, hasSecurePhoneException = null))
                }
            }
        } finally {
            // Clears the loading flag in every outcome, including a normal finish where no catch
            // branch ran.
            uiState.value.also {
                updateUiState(it.copy(isLoadingSecurePhone = false))
            }
        }
    }

    private fun handleBlockedProductAction(notification: Notification?) {
        // Read once before the branch, so the lambdas given to handleSecureDevice use the card
        // suffix and status captured at click time, not when the security check finishes; the
        // suffix is null without user info or a selected card number.
        val lastTwoCreditCardNumbers = userInfo.userInfo?.selectedCreditCardNumber?.lastCardNumbers()
        val cardStatus = creditCardStatusInfo.creditCardStatusInfo

        // A null notification, or any action not listed here, falls to else and does nothing.
        when (notification?.action) {

            BlockedProductAction.UNBLOCK_CREDIT_CARD -> {
                router.navigate(Routes.UnblockCreditCard)
            }

            BlockedProductAction.CARD_SETTINGS -> {
                // Card settings open only after the security check emits; the card suffix rides in
                // the route string as the sufixoCartao value passed on redirect.
                handleSecureDevice {
                    router.navigate(
                        route = Routes.WebView,
                        bundle = bundleOf(
                            "route" to "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao=$lastTwoCreditCardNumbers"
                        )
                    )
                }
            }

            // Both installment actions open the same web route.
            BlockedProductAction.EASY_INSTALLMENT,
            BlockedProductAction.EASY_INSTALLMENT_OFFER -> {
                router.navigate(
                    route = Routes.WebView,
                    bundle = bundleOf("route" to "/parcele-facil")
                )
            }

            // The card request page depends on the app brand
            BlockedProductAction.NEW_CARD_REQUEST -> {
                // The brand is lower-cased before matching, so CSF and csf pick the same page; any
                // brand other than the two listed gets the third address.
                val url = when (appConfig.brand.lowercase()) {
                    "csf" -> "https://signup.first-brand.example/"
                    "atc" -> "https://signup.second-brand.example/"
                    else -> "https://www.third-brand.example/card#request"
                }
                router.openBrowser(url)
            }

            BlockedProductAction.DEBT_AGREEMENT -> {
                // pwaBaseUrl is joined with no separator, so it must end with a slash for the path
                // to attach correctly.
                val url = "${appConfig.pwaBaseUrl}acordo-de-divida/#/login-app"
                router.navigateToWebView(
                    url = url,
                    screenName = HOME_SCREEN
                )
            }

            // Closing only emits Idle as a screen result; nothing is navigated.
            BlockedProductAction.CLOSE -> emitScreenResult(CreditCardResult.Idle)

            BlockedProductAction.CALL_CENTER -> {
                // Dismissed is emitted first, then the call center modal view is tracked.
                emitScreenResult(CreditCardResult.Dismissed)
                trackCallCentralView()
            }

            BlockedProductAction.CARD_DUPLICATE -> {
                // Like card settings, the duplicate flow waits for the security check; the bundle
                // carries the card suffix, the card's status code and the home route as origin.
                handleSecureDevice {
                    router.navigate(
                        route = Routes.CardDirectDuplicate,
                        bundle = bundleOf(
                            "card_id" to lastTwoCreditCardNumbers,
                            "card_status" to cardStatus?.cardStatus,
                            "origin_route" to Routes.HomeMultiProduct
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Sends the call center modal view event built from the companion's modal constants.
     */
    private fun trackCallCentralView() {
        analytics.trackInteraction(
            MODAL_VIEW_EVENT_NAME,
            null,
            null,
            HOME_SCREEN,
            null,
            null,
            MODAL_VIEW_INTERACTION,
            CALL_CENTER_MODAL_NAME,
            null
        )
    }

    // Loads the card status and, unless the product is blocked, the card data into the UI state.
    // Loading is always switched off and onFinish runs at the end, whether the load failed or not.
    private fun onFetchData(onFinish: (() -> Unit)?): Job =
        viewModelScope.launch {
            try {
                // The stored status is read inside the coroutine, so each fetch, refreshes
                // included, sees the status held at that moment.
                val record = creditCardStatusInfo.creditCardStatusInfo
                val notification = resolveNotification(record)
                // True only when a record exists and its flag is true; a missing record counts as
                // not blocked, so the card is still loaded.
                val isBlocked = record?.isBlockedProduct == true

                // apply serves only as a null check: the blocked-card event is sent whenever any
                // notice exists, including the UNBLOCK_INACTIVE one built locally.
                notification?.apply {
                    trackBlockedCard(record?.cardStatus)
                }

                // Publishes the notice and blocking flags before the card request, and
                // isShowCardStatus simply follows whether a notice exists.
                updateUiState(
                    uiState.value.copy(
                        isLoading = true,
                        isFetchException = false,
                        notification = notification,
                        isBlockedProduct = isBlocked,
                        isShowCardStatus = notification != null
                    )
                )

                // A blocked product skips the card request, so the card fields keep their previous
                // values and no error is recorded.
                if (!isBlocked) {
                    val card = getCreditCardUseCase.execute()
                    // A successful load resets reloadAttempts to 0 and clears loadingException,
                    // which makes isError false.
                    updateUiState(
                        uiState.value.copy(
                            isClosed = card.isClosed,
                            loadingException = null,
                            reloadAttempts = DEFAULT_ATTEMPTS,
                            availableLimit = card.availableLimit,
                            invoiceValue = card.invoiceValue,
                            totalLimit = card.totalLimitFormattedString,
                            usedLimit = card.usedLimit,
                            hasCredit = card.hasCredit,
                            date = card.date,
                            bestBuyDay = card.bestBuyDay,
                            minimumPayment = card.minimumPayment,
                            hasPaymentButtons = card.hasPaymentButtons,
                            hasAvailableLimit = card.hasAvailableLimit,
                            totalLimitValue = card.totalLimitValue,
                            enablePaymentButton = card.enablePaymentButton
                        )
                    )
                }
            } catch (e: Exception) {
                // The count is read from the current state and raised by one for each failed
                // fetch.
                updateUiState(
                    uiState.value.copy(
                        isFetchException = true,
                        loadingException = e,
                        reloadAttempts = uiState.value.reloadAttempts + 1
                    )
                )
                // Three failures in a row raise the count 0 to 1 to 2 to 3, so the third failure
                // and each later one send the exception event; a success or a BALANCE refresh sets
                // it back to 0.
                if (uiState.value.reloadAttempts >= 3) {
                    trackException()
                }
            } finally {
                // Runs after success, failure or a blocked skip, so isLoading always ends false
                // and the BALANCE callback always runs.
                updateUiState(uiState.value.copy(isLoading = false))
                onFinish?.invoke()
            }
        }

    // Handles the invoice navigation and the phone-call clicks for metropolitan
    // and other regions, together with the screen results they emit.
    private fun navigateToInvoice() {
        // With the Pix invoice payment feature on, the invoice opens the web onboarding instead
        if (customRemoteConfig.getBooleanKey("ft_home_invoice_pix_payment")) {
            router.navigate(Routes.WebView, false, bundleOf("route" to "/pix-fatura/onboarding"))
        } else {
            router.navigate(
                route = Routes.Statement,
                bundle = bundleOf("route" to "/fatura"),
                popCurrentRoute = false,
            )
        }
    }

    /**
     * Tracks the click, then asks the screen to open the dialer with the given number.
     */
    private fun onMetroPhoneClicked(phone: String) {
        trackMetroPhoneClick()
        emitScreenResult(CreditCardResult.OnShowDialer(phone))
    }

    private fun trackMetroPhoneClick() {
        analytics.trackInteraction(
            "home",
            ID_COMPONENT,
            "telefone_capital_regioes_metropolitanas",
            "clicou",
        )
    }

    /**
     * Same as the metro click apart from the tracked element.
     */
    private fun onOtherRegionsPhoneClicked(phone: String) {
        trackOtherRegionsClick()
        emitScreenResult(CreditCardResult.OnShowDialer(phone))
    }

    private fun trackOtherRegionsClick() {
        analytics.trackInteraction(
            "home",
            ID_COMPONENT,
            "outras_regioes",
            "clicou",
        )
    }

    private fun trackCardClick() = trackHomeProductClick("card_cartao")

    private fun trackTitleCardClick() = trackHomeProductClick("titulo_cartao")

    /**
     * Called only after the failure count was raised, so errorId includes this failure, for
     * example 3 on the third; the description is the exception message or an empty string.
     */
    private fun trackException() {
        analytics.trackException(
            screenName = "home",
            description = uiState.value.loadingException?.message.orEmpty(),
            errorId = uiState.value.reloadAttempts.toString(),
            eventLabel = "erro_cartao"
        )
    }

    /**
     * Opens the credit card sub-home with the card data this block shows.
     */
    private fun navigateToSubHome() {
        // The model copies the current state, so opening the sub-home before any successful load
        // passes the initial state's values.
        val state = uiState.value
        val model = CreditCardModel(
            isClosed = state.isClosed,
            availableLimit = state.availableLimit,
            usedLimit = state.usedLimit,
            invoiceValue = state.invoiceValue,
            totalLimitFormattedString = state.totalLimit,
            totalLimitValue = state.totalLimitValue,
            date = state.date,
            bestBuyDay = state.bestBuyDay,
            minimumPayment = state.minimumPayment,
            hasPaymentButtons = state.hasPaymentButtons,
            hasAvailableLimit = state.hasAvailableLimit,
            hasCredit = state.hasCredit,
            enablePaymentButton = state.enablePaymentButton
        )
        // The model goes in the bundle under CreditCardModelArgs, which the sub-home must read
        // with the same key.
        router.navigateToActivity(CreditCardSubHomeActivity(), bundle = bundleOf(CREDIT_CARD_MODEL_ARGS to model))
    }

    private fun navigateToParceleFacil() {
        // The installment screen receives home as its origin route.
        router.navigate(Routes.Parcele, false, bundleOf(ORIGIN_ROUTE_ARG to "home"))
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
        /**
         * Value reloadAttempts returns to after a successful load or a BALANCE refresh.
         */
        private const val DEFAULT_ATTEMPTS = 0
        private const val INACTIVE_CREDIT_CARD = "Inativo"
        private const val NEW_CARD_URL_CSF = "https://csf-signup.example/"
        private const val NEW_CARD_URL_ATC = "https://atc-signup.example/"
        private const val NEW_CARD_URL_SAMS =
            "https://club-signup.example/apply#request"

        const val MODAL_VIEW_EVENT_NAME = "bs_view"
        const val MODAL_VIEW_INTERACTION = "exibiu"
        const val CALL_CENTER_MODAL_NAME = "ligar_central"
        const val HOME_SCREEN = "home"

        /**
         * Component id shared by the metro and other-regions phone tracking.
         */
        private const val ID_COMPONENT = "home_multiproduto"
    }
}
