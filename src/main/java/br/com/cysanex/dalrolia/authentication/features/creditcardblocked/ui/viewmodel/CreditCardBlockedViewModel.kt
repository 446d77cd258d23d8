/*
 * Drives the blocked-credit-card screen by turning each dispatched action into a state update, a
 * one-off screen result, a navigation call, a logout or an analytics event. Screen data comes from
 * a shared card-status holder. The support phone numbers and the new-card page are chosen from the
 * configured brand. GetScreenData fills the state, while phone click results look the number up
 * from the brand again rather than reading the state.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedAction
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedResult
import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.mvi.CreditCardBlockedViewState
import br.com.cysanex.dalrolia.commons.features.logout.domain.LogoutUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.CreditCardStatusHolder
import javax.inject.Inject
import dalrolia.Router

/**
 * The holder is read each time it is needed rather than copied at construction, so each refresh
 * uses whatever it holds at that moment.
 */
class CreditCardBlockedViewModel @Inject constructor(
    private val router: Router,
    private val creditCardStatusInfo: CreditCardStatusHolder,
    private val appConfig: AppConfig,
    private val logoutUseCase: LogoutUseCase,
    private val analytics: AnalyticsTracker
) : BaseViewModel<CreditCardBlockedViewState, CreditCardBlockedAction, CreditCardBlockedResult>() {

    /**
     * A getter, so each read builds a fresh default state.
     */
    override val initialState get() =
        CreditCardBlockedViewState()

    /**
     * AttemptToGoBack and ClickReadMore both end in the same GoBack result.
     */
    override fun dispatch(action: CreditCardBlockedAction) {
        when (action) {
            is CreditCardBlockedAction.GetScreenData -> refreshUiState()
            is CreditCardBlockedAction.AttemptToGoBack ->
                emitScreenResult(CreditCardBlockedResult.GoBack)
            is CreditCardBlockedAction.ClickFooterButton -> emitActionResult(action.notification)
            is CreditCardBlockedAction.LogoutUser -> logoutUseCase.execute()
            is CreditCardBlockedAction.ClickReadMore -> emitScreenResult(CreditCardBlockedResult.GoBack)
            is CreditCardBlockedAction.OnPhoneCapitalsClick ->
                emitPhoneCapitalsClick()
            is CreditCardBlockedAction.OnPhoneOthersClick -> emitPhoneOthersClick()
            is CreditCardBlockedAction.TrackLastParamValue -> {
                // The event is sent even when no card status is known.
                val cardStatus = creditCardStatusInfo.creditCardStatusInfo?.cardStatus
                // When the status is missing, string interpolation yields the label
                // "status_bloqueio_null".
                analytics.trackEvent(
                    "bs_cartao_bloqueado",
                    SCREEN_NAME,
                    bundleOf("label" to "status_bloqueio_$cardStatus")
                )
            }
        }
    }

    /**
     * Maps the footer button's notification action to its effect; GO_TO_ACCOUNT_SECTION and any
     * unlisted action both fall back to GoBack.
     */
    private fun emitActionResult(notification: Notification) {
        when (notification.action) {
            Notification.BlockedProductAction.DEBT_SETTLEMENT -> openDebtSettlement()
            Notification.BlockedProductAction.CALL -> emitScreenResult(CreditCardBlockedResult.OnCallClick)
            Notification.BlockedProductAction.GO_TO_ACCOUNT_SECTION ->
                emitScreenResult(CreditCardBlockedResult.GoBack)
            Notification.BlockedProductAction.NEW_CARD -> openNewCardPage()
            else -> emitScreenResult(CreditCardBlockedResult.GoBack)
        }
    }

    private fun openNewCardPage() {
        // The brand is lowercased first, so "ATC" and "atc" match alike; any other brand opens the
        // SAMS page.
        val newCardInfoPageUrl = when (appConfig.brand.lowercase()) {
            BRAND_ATC -> NEW_CARD_URL_ATC
            BRAND_CSF -> NEW_CARD_URL_CSF
            else -> NEW_CARD_URL_SAMS
        }

        router.openBrowser(newCardInfoPageUrl)
    }

    /**
     * Copies the current state so unrelated fields survive; a missing holder entry yields a
     * default Notification rather than null.
     */
    private fun refreshUiState() {
        updateUiState(
            uiState.value.copy(
                notification = creditCardStatusInfo.creditCardStatusInfo?.notification
                    ?: Notification(),
                phoneCapitals = getCapitalsPhone(),
                phoneOthers = getOthersPhone()
            )
        )
    }

    private fun openDebtSettlement() {
        // The relative path is appended directly, so pwaBaseUrl must supply any separating slash.
        router.navigateToWebView(url = "${appConfig.pwaBaseUrl}$DEBIT_SETTLEMENT_URL", screenName = SCREEN_NAME)
    }

    private fun emitPhoneCapitalsClick() {
        // The number matches what refreshUiState stored as long as the brand has not changed
        // since.
        emitScreenResult(CreditCardBlockedResult.OnPhoneCapitalsClick(getCapitalsPhone()))
    }

    private fun emitPhoneOthersClick() {
        emitScreenResult(CreditCardBlockedResult.OnPhoneOthersClick(getOthersPhone()))
    }

    /**
     * Uses the same lowercased brand match as openNewCardPage, with the SAMS number as the
     * fallback.
     */
    private fun getCapitalsPhone(): String {
        return when (appConfig.brand.lowercase()) {
            BRAND_CSF -> PHONE_CAPITALS_CSF
            BRAND_ATC -> PHONE_CAPITALS_ATC
            else -> PHONE_CAPITALS_SAMS
        }
    }

    private fun getOthersPhone(): String {
        return when (appConfig.brand.lowercase()) {
            BRAND_CSF -> PHONE_OTHERS_CSF
            BRAND_ATC -> PHONE_OTHERS_ATC
            else -> PHONE_OTHERS_SAMS
        }
    }

    /**
     * Brand keys are lowercase because every lookup lowercases appConfig.brand before matching;
     * SCREEN_NAME labels both the analytics event and the debt-settlement web view.
     */
    private companion object {
        const val PHONE_CAPITALS_CSF = "4000 0001"
        const val PHONE_OTHERS_CSF = "0800 000 0001"
        const val PHONE_CAPITALS_ATC = "4000 0002"
        const val PHONE_OTHERS_ATC = "0800 000 0002"
        const val PHONE_CAPITALS_SAMS = "4000 0003"
        const val PHONE_OTHERS_SAMS = "0800 000 0003"
        const val BRAND_CSF = "csf"
        const val BRAND_ATC = "atc"
        const val NEW_CARD_URL_SAMS = "https://www.card-c.example/request-card"
        const val NEW_CARD_URL_ATC = "https://signup.card-b.example/"
        const val NEW_CARD_URL_CSF = "https://signup.card-a.example/"
        const val DEBIT_SETTLEMENT_URL = "acordo-de-divida/#/login-app"
        const val SCREEN_NAME = "porteira"
    }
}
