/*
 * Drives the gate screen where a user with several credit cards picks the one to continue with,
 * turning GateAction inputs into GateViewState updates, one-off GateResult events, analytics and
 * navigation. FetchData must come first, since it stores the GateModel that loadCards and
 * persistData read. SelectCard must come before HandleBlockedProduct or ValidateCardAttempts,
 * because those read the lateinit _selectedCard. A shared-preferences counter, checked against a
 * remote-config limit, decides whether the confirmation dialog is shown or the card is accepted
 * straight away. Accepting a card saves it into the user holder, fetches feature toggles and then
 * navigates home.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateAction
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateResult
import br.com.cysanex.dalrolia.authentication.features.gate.mvi.GateViewState
import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model.GateBottomSheetModel
import br.com.cysanex.dalrolia.commons.features.gate.ui.model.GateModel
import br.com.cysanex.dalrolia.commons.toggle.domain.FetchFeatureTogglesUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.core.user.status.account.DigitalAccountStatus
import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.CreditCardStatusHolder
import dalrolia.DigitalAccountStatusHolder
import javax.inject.Inject
import dalrolia.MarketingCloudPushManager
import dalrolia.PreferencesStorage
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class GateViewModel @Inject constructor() : BaseViewModel<GateViewState, GateAction, GateResult>() {

    /** Cartão selecionado pelo usuário */
    private lateinit var _selectedCard: GateModel.GateCard

    override val initialState: GateViewState
        get() = GateViewState()

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var creditCardStatusInfo: CreditCardStatusHolder

    @Inject
    lateinit var customRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var customSharedPreferences: PreferencesStorage

    @Inject
    lateinit var digitalAccountStatusInfo: DigitalAccountStatusHolder

    @Inject
    lateinit var fetchFeatureFlagsUseCase: FetchFeatureTogglesUseCase

    private lateinit var gateModel: GateModel

    @Inject
    lateinit var marketingCloud: MarketingCloudPushManager

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var userInfo: UserInfoHolder

    /**
     * Routes each action to one handler; any action type not listed falls into else and is
     * ignored. ClearSelectedCard resets only the UI state, so _selectedCard keeps the last card
     * chosen.
     */
    override fun dispatch(action: GateAction) {
        when (action) {
            is GateAction.TrackScreenView -> trackPorteiraScreen()
            is GateAction.TrackButtonClick -> trackChangeCardClick()
            is GateAction.FetchData -> {
                gateModel = action.gateModel
                loadCards()
            }
            is GateAction.ValidateCardAttempts -> validateCardAttempts()
            is GateAction.SelectCard -> selectCard(action.selectedCard)
            is GateAction.ClearSelectedCard -> updateUiState(uiState.value.copy(selectedCard = null))
            is GateAction.TrackTakeMeBack -> trackBackToHomeClick()
            is GateAction.TrackBackToStart -> trackBackToStartClick()
            is GateAction.TrackContinueToThisCardAction -> trackContinueClick()
            is GateAction.HandleBlockedProduct -> handleBlockedProduct(_selectedCard.creditCardStatus?.notification)
            is GateAction.OnPhoneCapitalsClick -> {
                onPhoneCapitalsClick()
                trackCapitalsClick()
            }
            is GateAction.OnPhoneOthersClick -> {
                onPhoneOthersClick()
                trackOtherRegionsClick()
            }
            else -> Unit
        }
    }

    private fun openNewCardPage() {
        // Brand matching ignores case, and any brand other than the two named codes gets the third
        // URL. The same fallback is used by both phone lookups.
        val newCardUrl = when (appConfig.brand.lowercase()) {
            BRAND_CSF -> NEW_CARD_URL_CSF
            BRAND_ATC -> NEW_CARD_URL_ATC
            else -> NEW_CARD_URL_SAMS
        }
        router.openBrowser(newCardUrl)
    }

    private fun openDebitSettlement() {
        // The relative path is appended directly to pwaBaseUrl with no separator added, so the
        // base value must already end where the path can follow.
        router.navigateToWebView(
            url = "${appConfig.pwaBaseUrl}$DEBIT_SETTLEMENT_URL",
            screenName = "porteira"
        )
    }

    private fun trackCapitalsClick() {
        analytics.trackEvent(
            "interaction",
            "porteira",
            bundleOf(
                "event_action" to "clicou",
                "event_label" to "capitais_regioes_metropolitanas"
            )
        )
    }

    private fun trackOtherRegionsClick() {
        analytics.trackEvent(
            "interaction",
            "porteira",
            bundleOf(
                "event_action" to "clicou",
                "event_label" to "outras_regioes"
            )
        )
    }

    private fun onPhoneOthersClick() {
        // Emits a one-off result carrying the number for the current brand rather than changing
        // state, so the screen reacts to it once.
        emitScreenResult(GateResult.OnPhoneOthersClick(getPhoneOthers()))
    }

    private fun onPhoneCapitalsClick() {
        emitScreenResult(GateResult.OnPhoneCapitalsClick(getPhoneCapitals()))
    }

    private fun getPhoneCapitals(): String {
        return when (appConfig.brand.lowercase()) {
            BRAND_CSF -> PHONE_CAPITALS_CSF
            BRAND_ATC -> PHONE_CAPITALS_ATC
            else -> PHONE_CAPITALS_SAMS
        }
    }

    private fun getPhoneOthers(): String {
        return when (appConfig.brand.lowercase()) {
            BRAND_CSF -> PHONE_OTHERS_CSF
            BRAND_ATC -> PHONE_OTHERS_ATC
            else -> PHONE_OTHERS_SAMS
        }
    }

    private fun trackPorteiraScreen() {
        analytics.trackScreen("porteira")
    }

    /**
     * The label embeds the selected card's status; when that status is null, string interpolation
     * writes the literal text "null".
     */
    private fun trackBlockedCard() {
        analytics.trackEvent(
            "bs_cartao_bloqueado",
            "porteira",
            bundleOf(
                "event_label" to "status_bloqueio_${creditCardStatus()}"
            )
        )
    }

    private fun creditCardStatus(): String? = _selectedCard.creditCardStatus?.cardStatus

    private fun trackChangeCardClick() {
        analytics.trackEvent(
            "interaction",
            "porteira",
            bundleOf(
                "event_action" to "clicou",
                "event_label" to "trocar_cartao"
            )
        )
    }

    private fun trackContinueCard() {
        analytics.trackEvent(
            "interaction",
            "porteira",
            bundleOf(
                "event_action" to "clicou",
                "event_label" to "continuar_para_este_cartao"
            )
        )
    }

    private fun trackContinueClick() {
        analytics.trackEvent(
            "interaction",
            "porteira",
            bundleOf(
                "event_action" to "clicou",
                "event_label" to "quero_continuar"
            )
        )
    }

    private fun trackBackToHomeClick() {
        // The positional null arguments fill the unused slots of trackInteraction's signature.
        analytics.trackInteraction(
            "bs_view",
            null,
            null,
            "porteira",
            null,
            null,
            "exibiu",
            "porteira_voltar_inicio",
            null
        )
    }

    private fun trackBackToStartClick() {
        analytics.trackEvent(
            "interaction",
            "porteira",
            bundleOf(
                "event_action" to "clicou",
                "event_label" to "voltar_para_inicio"
            )
        )
    }

    /**
     * Publishes the cards from the stored GateModel together with both brand phone numbers, so the
     * help numbers are in the state before any card is picked.
     */
    private fun loadCards() {
        updateUiState(
            uiState.value.copy(
                cards = gateModel.gateCards,
                otherRegionsPhone = getPhoneOthers(),
                metropolitanPhone = getPhoneCapitals()
            )
        )
    }

    /**
     * Returns at once with the launched Job. Inside the coroutine the steps run in order: show
     * loading, save the card, set the account id, collect the toggle flow until it completes while
     * discarding its values, then go home. So home navigation waits for the toggles, and an
     * exception from the flow means goToHome is not reached.
     */
    private fun loadFeatureToggles(): Job {
        return viewModelScope.launch {
            updateUiState(uiState.value.copy(loading = true))
            persistData(_selectedCard)
            setAccountSalesForce(_selectedCard.cardAccountNumber)
            fetchFeatureFlagsUseCase.invoke().collect()
            goToHome()
        }
    }

    private fun setAccountSalesForce(accountNumber: String) {
        // The card account number serves as both the marketing push account and the analytics user
        // id.
        marketingCloud.setAccountNumber(accountNumber)
        analytics.setUserId(accountNumber)
    }

    private fun persistData(card: GateModel.GateCard) {
        val user: User? = userInfo.userInfo
        val accountInfo = gateModel.account
        // When no user is held, the apply block is skipped and null is written back unchanged. If
        // the GateModel has no account, the account fields fall back to an empty string and false.
        user?.apply {
            digitalAccountNumber = accountInfo?.accountNumber.orEmpty()
            accountStatus = accountInfo?.accountStatus.orEmpty()
            lightAccount = accountInfo?.isLightAccount ?: false
            selectedCreditCardId = card.cardId
            selectedCreditCardNumber = card.cardNumber
            cardAccountNumber = card.cardAccountNumber
            situation = card.situation
            cardFlag = card.flag.orEmpty()
            lastNumber = getLastFourDigits(card)
            cardType = card.cardType
        }
        userInfo.userInfo = user
    }

    private fun goToHome() {
        updateUiState(uiState.value.copy(loading = false))
        // Clears loading before navigating and asks the router to pop the current route, so this
        // screen is removed as Home opens.
        router.navigate(route = Routes.Home, popCurrentRoute = true)
    }

    private fun selectCard(card: GateModel.GateCard) {
        _selectedCard = card
        updateUiState(
            uiState.value.copy(
                selectedCard = card,
                subtitleModel = GateBottomSheetModel(
                    cardFlag = card.flag.orEmpty(),
                    cardLastFourDigits = getLastFourDigits(_selectedCard)
                )
            )
        )

        // The state update runs first, so the bottom-sheet subtitle is in place before the
        // dialog-or-proceed decision emits anything.
        validateCardAttemptsDialog(card)
    }

    private fun validateCardAttemptsDialog(card: GateModel.GateCard) {
        // Compares the stored count of confirmations with the remote limit. With a limit of 3,
        // counts 0, 1 and 2 show the dialog, while a count of 3 or more skips it and goes straight
        // to the blocked check. Only validateCardAttempts increases this count.
        val limit = customSharedPreferences.getInt("ATTEMPTS_SELECT_CARD_VALIDATION", ATTEMPTS_START_INDEX)
        val rcLimit = customRemoteConfig.getLongKey("rcn_card_home_gate_card_selection_limit")
        // The Long from remote config is narrowed with toInt before the comparison.
        if (limit < rcLimit.toInt()) {
            trackCardSelected()
            emitScreenResult(GateResult.OnShowSelectCardDialog(card))
        } else {
            if (hasBlockedAccount()) {
                trackBlockedCard()
                emitScreenResult(GateResult.OnShowBlockedDialog)
            } else {
                loadFeatureToggles()
            }
            // Runs on both sub-branches of the skip path, so the chosen card's status is stored
            // even when the blocked dialog is shown.
            updateCreditCardStatus(_selectedCard.creditCardStatus)
        }
    }

    private fun trackCardSelected() {
        analytics.trackEvent(
            "bs_cartao_selecionado",
            "porteira",
            bundleOf(
                "event_action" to "exibiu",
                "event_label" to "porteira_cartao_selecionado"
            )
        )
    }

    /** Bloqueado apenas quando nem a conta digital nem o cartão selecionado estão disponíveis */
    private fun hasBlockedAccount(): Boolean {
        val digitalAccountStatus: DigitalAccountStatus? = digitalAccountStatusInfo.digitalAccountStatusInfo
        // A missing account status counts as unavailable, but a present status whose
        // isBlockedProduct is null counts as available because only an explicit true blocks it.
        val isAccountAvailable = digitalAccountStatus != null && digitalAccountStatus.isBlockedProduct != true
        val cardStatus = _selectedCard.creditCardStatus
        val isCardAvailable = cardStatus != null && !cardStatus.isBlockedProduct
        // Both products must be unavailable to block. Example: account status is null and the card
        // is not blocked, which gives false, so the flow continues. Account status is null and the
        // card status is null, which gives true.
        return !isAccountAvailable && !isCardAvailable
    }

    private fun updateCreditCardStatus(status: CreditCardStatus?) {
        // A null status leaves the previously held card status in place rather than clearing it.
        status?.run {
            creditCardStatusInfo.creditCardStatusInfo = this
        }
    }

    private fun handleBlockedProduct(notification: Notification?) {
        // A null notification or an unlisted action only dismisses the dialog.
        when (notification?.action) {
            Notification.BlockedProductAction.BACK_TO_START -> {
                // Dismiss is emitted before back-to-start, so the dialog closes before the screen
                // acts on leaving.
                emitScreenResult(GateResult.OnDismissBlockedDialog)
                emitScreenResult(GateResult.OnBackToStart)
            }
            Notification.BlockedProductAction.DEBIT_SETTLEMENT -> openDebitSettlement()
            Notification.BlockedProductAction.NEW_CARD -> openNewCardPage()
            else -> emitScreenResult(GateResult.OnDismissBlockedDialog)
        }
    }

    private fun validateCardAttempts() {
        // With no stored value the count starts at ATTEMPTS_START_INDEX, so the first confirmation
        // writes 1. This counter is what later lets validateCardAttemptsDialog skip the dialog.
        val uses = customSharedPreferences.getInt("ATTEMPTS_SELECT_CARD_VALIDATION", ATTEMPTS_START_INDEX) + 1
        customSharedPreferences.putInt("ATTEMPTS_SELECT_CARD_VALIDATION", uses)
        // Stores the card status before branching, so it is held whether the blocked dialog
        // appears or the flow proceeds.
        updateCreditCardStatus(_selectedCard.creditCardStatus)
        if (hasBlockedAccount()) {
            trackBlockedCard()
            emitScreenResult(GateResult.OnShowBlockedDialog)
        } else {
            trackContinueCard()
            loadFeatureToggles()
        }
    }

    private fun getLastFourDigits(card: GateModel.GateCard): String {
        // runBlocking blocks the calling thread until lastFourDigits finishes, which lets the
        // suspend result be used in non-suspending code such as the state copy and the user apply
        // block.
        return runBlocking {
            lastFourDigits(card)
        }
    }

    private companion object {
        const val DEBIT_SETTLEMENT_URL = "acordo-de-divida/#/login-app"
        const val NEW_CARD_URL_SAMS = "https://www.card-c.example/request-card"
        const val NEW_CARD_URL_CSF = "https://apply.card-a.example/"
        const val NEW_CARD_URL_ATC = "https://apply.card-b.example/"
        const val PHONE_CAPITALS_SAMS = "4000 0003"
        const val PHONE_CAPITALS_CSF = "3000 0001"
        const val PHONE_CAPITALS_ATC = "4000 0002"
        const val PHONE_OTHERS_SAMS = "0800 000 0003"
        const val PHONE_OTHERS_CSF = "0800 000 0001"
        const val PHONE_OTHERS_ATC = "0800 000 0002"
        const val BRAND_CSF = "csf"
        const val BRAND_ATC = "atc"

        /**
         * Default for the attempts counter when preferences hold no value yet.
         */
        const val ATTEMPTS_START_INDEX = 0
    }
}
