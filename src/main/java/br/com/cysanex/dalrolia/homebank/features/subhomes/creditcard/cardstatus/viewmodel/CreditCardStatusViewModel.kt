/*
 * Turns the stored credit-card status and the user's situation into view state, and turns screen
 * actions into navigation, screen results and analytics events. On construction it decides whether
 * to show the NRPP notice, derives the card-status state and sends one status event. `dispatch`
 * routes each action to a handler. The unblock and second-copy routes first run a device-security
 * check in a coroutine, which shows a loading flag and records any failure in the state. A
 * preference flag, "IS_NRPP_NOTIFICATION_VIEWED", carries across sessions whether the NRPP notice
 * was already shown.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusViewState
import dalrolia.AppConfig
import dalrolia.AnalyticsTracker
import dalrolia.CreditCardStatusHolder
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.Router
import dalrolia.UserInfoHolder
import dalrolia.lastCardNumbers
import kotlinx.coroutines.launch
import java.util.Locale

class CreditCardStatusViewModel @Inject constructor(
    private val creditCardStatusInfo: CreditCardStatusHolder,
    private val appConfig: AppConfig,
    private val router: Router,
    private val userInfo: UserInfoHolder,
    private val customSharedPreferences: PreferencesStorage,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    private val analytics: AnalyticsTracker,
) : BaseViewModel<CreditCardStatusViewState, CreditCardStatusAction, CreditCardStatusResult>() {
    /**
     * Each read builds a new default state rather than returning a shared instance.
     */
    override val initialState: CreditCardStatusViewState
        get() = CreditCardStatusViewState()

    /**
     * Order matters: checkNrppNotification sets showNRPP first, and refreshUiState
     * copies the current state, so that flag is kept.
     */
    init {
        checkNrppNotification()
        refreshUiState()
        trackStatusEvent()
    }

    /**
     * A BlockedActionClick with a null notification is still tracked, with an empty label, but
     * `handleBlockedAction` then does nothing because a null action falls to its else branch.
     */
    override fun dispatch(action: CreditCardStatusAction) {
        when (action) {
            is CreditCardStatusAction.DismissError -> resetUiState()
            is CreditCardStatusAction.UnblockCardClick -> {
                unblockCreditCard()
                trackUnblockClick()
            }
            is CreditCardStatusAction.BlockedActionClick -> {
                handleBlockedAction(action.notification)
                trackCardAction(action.notification?.action?.actionName ?: "")
            }
            is CreditCardStatusAction.PhoneCapitalsClick -> dialCapitalsPhone(action.phoneCapitals)
            is CreditCardStatusAction.PhoneOthersClick -> dialOthersPhone(action.phoneOthers)
        }
    }

    /**
     * The flag is reset to false whenever the status is not NRPP, so NRPP notices are shown once
     * per NRPP episode. For example, NRPP then NRPP shows the notice only the first time, while
     * NRPP, then another status, then NRPP shows it twice. A null card status counts as "not
     * NRPP", and the comparison is case-sensitive.
     */
    private fun checkNrppNotification() {
        val cardStatus =
            creditCardStatusInfo.creditCardStatusInfo?.cardStatus
        if (!cardStatus.equals(NRPP))
            customSharedPreferences.putBoolean("IS_NRPP_NOTIFICATION_VIEWED", false)
        else {
            val isAlreadyShownNotification =
                customSharedPreferences.getBoolean(
                    "IS_NRPP_NOTIFICATION_VIEWED",
                    false
                )
            if (!isAlreadyShownNotification) {
                updateUiState(this.uiState.value.copy(showNRPP = true))
                customSharedPreferences.putBoolean("IS_NRPP_NOTIFICATION_VIEWED", true)
            }
        }
    }

    /**
     * The situation is lowercased with `Locale.ROOT` before being compared with "inativo", so
     * "INATIVO" selects the inactive branch whatever the device locale. Without an inactive user,
     * the status card is shown only when the notification has an action or a non-empty full
     * description; otherwise it is hidden. An inactive user gets only `isUnlockCard`, whatever the
     * notification holds. A missing user info gives a null status, which is treated as not
     * inactive.
     */
    private fun refreshUiState() {
        val creditCardStatus = creditCardStatusInfo.creditCardStatusInfo
        val notification = creditCardStatus?.notification
        val status = userInfo.userInfo?.situation?.lowercase(Locale.ROOT)

        if (status != INACTIVE_STATUS && (
                notification?.action != null || (notification?.fullDescription.isNullOrEmpty()).not()
                )
        ) {
            updateUiState(
                uiState.value.copy(
                    notification = notification,
                    isShowCardStatus = true,
                    isBlockedProduct = creditCardStatus?.isBlockedProduct,
                )
            )
        } else if (status == INACTIVE_STATUS) {
            updateUiState(uiState.value.copy(isUnlockCard = true))
        } else {
            updateUiState(uiState.value.copy(isShowCardStatus = false))
        }
    }

    /**
     * Returns the launched Job. `onSuccess` runs inside the coroutine, once per emission of the
     * check. On an exception, the exception is stored for the screen. The finally block clears the
     * loading flag on both paths, and `resetUiState` later clears the stored exception.
     */
    private fun handleSecureDevice(onSuccess: () -> Unit) =
        viewModelScope.launch {
            try {
                updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
                isSecurePhoneUseCase.execute().collect {
                    // The check emits once the device is secure (it throws otherwise), so each
                    // emission runs onSuccess.
                    onSuccess.invoke()
                }
            } catch (pT: Exception) {
                updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = pT))
            } finally {
                updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
            }
        }

    /**
     * The last card digits and the status are read once here and captured by the deferred lambdas
     * below. Only UNBLOCK and REQUEST_SECOND_COPY wait for the device-security check; every other
     * action acts at once.
     */
    private fun handleBlockedAction(notification: Notification?) {
        val lasCardNumbers =
            userInfo.userInfo?.selectedCreditCardNumber?.lastCardNumbers()
        val creditCardStatus =
            creditCardStatusInfo.creditCardStatusInfo
        when (notification?.action) {
            Notification.BlockedProductAction.UNBLOCK_INACTIVE -> router.navigate(
                Routes.UnblockCreditCard
            )

            Notification.BlockedProductAction.UNBLOCK -> handleSecureDevice {
                router.navigate(
                    Routes.WebView,
                    bundle = bundleOf("route" to "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao=$lasCardNumbers")
                )
            }

            Notification.BlockedProductAction.INSTALLMENT, Notification.BlockedProductAction.CHECK_INSTALLMENT -> {
                router.navigate(
                    Routes.WebView,
                    bundle = bundleOf("route" to "/parcele-facil")
                )
            }
            // The brand is lowercased first, so "CSF" matches too. Any brand other than csf or atc
            // gets the third URL.
            Notification.BlockedProductAction.NEW_CARD -> router.openBrowser(
                when (appConfig.brand.lowercase()) {
                    BRAND_CSF -> NEW_CARD_URL_CSF
                    BRAND_ATC -> NEW_CARD_URL_ATC
                    else -> NEW_CARD_URL_SAMS
                }
            )

            Notification.BlockedProductAction.DEBIT_SETTLEMENT -> {
                // The relative path is appended with no separator, so the base URL must supply any
                // trailing slash.
                router.navigateToWebView(
                    screenName = "cartoes",
                    url = "${appConfig.pwaBaseUrl}$DEBIT_SETTLEMENT_URL",
                )
            }
            // Chat and call center are emitted as results for the screen to handle instead of
            // being routed here.
            Notification.BlockedProductAction.CHAT -> emitScreenResult(CreditCardStatusResult.OpenChat)
            Notification.BlockedProductAction.CALL_CENTER -> emitScreenResult(
                CreditCardStatusResult.OpenCallCenter
            )

            // The bundle carries the last digits, the raw card status and the home route as the
            // origin.
            Notification.BlockedProductAction.REQUEST_SECOND_COPY -> handleSecureDevice {
                router.navigate(
                    Routes.CardDirectDuplicate,
                    bundle = bundleOf(
                        CARD_ID_ARG to lasCardNumbers,
                        CARD_STATUS_ARG to creditCardStatus?.cardStatus,
                        ORIGIN_ROUTE_ARG to Routes.CreditCardHome
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Clears only the loading flag and the stored exception, leaving every other state field as it
     * was.
     */
    private fun resetUiState() {
        updateUiState(
            uiState.value.copy(
                isLoadingSecurePhone = false,
                hasSecurePhoneException = null
            )
        )
    }

    /**
     * Both dial handlers emit the same dialer result; only the number passed differs.
     */
    private fun dialOthersPhone(phoneOthers: String) =
        emitScreenResult(CreditCardStatusResult.OnShowDialer(phoneOthers))

    private fun dialCapitalsPhone(phoneCapitals: String) =
        emitScreenResult(CreditCardStatusResult.OnShowDialer(phoneCapitals))

    private fun unblockCreditCard() = this.router.navigate(Routes.UnblockCreditCard)

    private fun trackUnblockClick() {
        analytics.trackInteraction(
            "cartoes",
            "cartoes",
            "desbloquear_cartao_agora",
            "clicou"
        )
    }

    private fun trackCardAction(label: String) {
        analytics.trackInteraction(
            "cartoes",
            "cartoes",
            label,
            "clicou"
        )
    }

    /**
     * Sends nothing when there is no notification. The label joins the lowercased badge name and
     * card status: badge "Bloqueado" with status "NRPP" gives "status_bloqueado_nrpp". A missing
     * part is rendered as "null" by the string template.
     */
    private fun trackStatusEvent(){
        creditCardStatusInfo.creditCardStatusInfo?.notification?.let {
            val status = creditCardStatusInfo.creditCardStatusInfo?.notification?.gateBadge?.badgeName?.lowercase()
            val cardStatus = creditCardStatusInfo.creditCardStatusInfo?.cardStatus?.lowercase()
            analytics.trackEvent(
                "status_modulo_cartao",
                "cartoes",
                bundleOf(
                    "status" to "status_${status}_${cardStatus}",
                    "tipo_cartao" to "principal"
                )
            )
        }
    }

    companion object {
        private const val BRAND_ATC = "atc"
        private const val BRAND_CSF = "csf"
        private const val NEW_CARD_URL_CSF =
            "https://acquisition-one.example/"
        private const val NEW_CARD_URL_ATC =
            "https://acquisition-two.example/"
        private const val NEW_CARD_URL_SAMS =
            "https://club-card.example/request#pedir-cartao"
        private const val DEBIT_SETTLEMENT_URL = "acordo-de-divida/#/login-app"
        /**
         * Compared against the lowercased situation, so it must stay lowercase.
         */
        private const val INACTIVE_STATUS = "inativo"
        /**
         * Compared case-sensitively against the raw card status.
         */
        private const val NRPP = "NRPP"

        private const val CARD_ID_ARG = "card_id"
        private const val CARD_STATUS_ARG = "card_status"
        private const val ORIGIN_ROUTE_ARG = "origin_route"
    }
}
