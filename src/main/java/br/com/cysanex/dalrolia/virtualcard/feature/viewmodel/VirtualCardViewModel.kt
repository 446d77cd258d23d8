/*
 * Drives the virtual card screen: the UI sends actions to dispatch, which updates the shared
 * uiState (loading flag, selected card id and type, card list, daily limits, details) and emits
 * one-off screen results for navigation, sheets and toasts. The flow starts with an onboarding
 * check, then PIN validation leads to loading the card list. Generating a card or opening an
 * existing one first stores the target in state and requests an SMS token. The returned code is
 * routed by dispatchSmsToken to either generation or a details fetch, and both end in
 * openCardDetails. Network calls run in viewModelScope, failures land in showError, and many steps
 * also send analytics events.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain.GetSmsTokenLoggedInUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.MappedIoException
import br.com.cysanex.dalrolia.virtualcard.domain.body.GenerateVirtualCardBody
import br.com.cysanex.dalrolia.virtualcard.domain.body.GetVirtualCardDetailsBody
import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.domain.model.GetVirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.domain.usecase.GetVirtualCardUseCase
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAnalyticsAction
import br.com.cysanex.dalrolia.virtualcard.feature.result.VirtualCardResult
import br.com.cysanex.dalrolia.virtualcard.feature.state.VirtualCardDetailsState
import br.com.cysanex.dalrolia.virtualcard.feature.state.VirtualCardState
import br.com.cysanex.dalrolia.virtualcard.feature.ui.SmsTokenResult
import br.com.cysanex.dalrolia.virtualcard.feature.ui.ValidatePinResult
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.UserInfoHolder
import dalrolia.toAccessContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The tracker goes to BaseViewModel and is also kept here for direct tracking calls. The
 * preferences store is read only for the onboarding flag.
 */
class VirtualCardViewModel @Inject constructor(
    private val getVirtualCardUseCase: GetVirtualCardUseCase,
    private val getSmsTokenLoggedInUseCase: GetSmsTokenLoggedInUseCase,
    private val userInfo: UserInfoHolder,
    private val customSharedPreferences: PreferencesStorage,
    private val analytics: AnalyticsTracker
) : BaseViewModel<VirtualCardState, VirtualCardAction, VirtualCardResult>(analytics) {


    /**
     * The getter builds a new VirtualCardState on every read, so checkOnboarding always resets to
     * fresh defaults rather than to a shared instance.
     */
    override val initialState: VirtualCardState get() {
        return VirtualCardState()
    }

    // Set by the screen when it first dispatches InitialLoad.
    var initialLoadDone = false

    /**
     * Maps each action to one handler. Any action type not listed falls to else and is ignored
     * without a state change.
     */
    override fun dispatch(actionEvent: VirtualCardAction) {
        when (actionEvent) {
            is VirtualCardAction.InitialLoad -> checkOnboarding()
            is VirtualCardAction.ShowChooser -> showLoading()
            is VirtualCardAction.SmsTokenCanceled -> hideLoading()
            is VirtualCardAction.OnBackClick -> handleBackPressed()
            is VirtualCardAction.GenerateVirtualCard -> checkDailyLimit(actionEvent.type)
            is VirtualCardAction.OpenVirtualCard -> updateStateWithText(actionEvent.virtualCardId)
            is VirtualCardAction.Copy -> copyText(actionEvent.text)
            is VirtualCardAction.DeleteCard -> deleteCard(actionEvent.count)
            is VirtualCardAction.InfoSinglePurchaseCard -> showInfoSinglePurchaseCard(actionEvent.count)
            is VirtualCardAction.DispatchToken -> dispatchSmsToken(actionEvent.authorizationCode)
            is VirtualCardAction.OnClickFaq -> emitHelpResult()
            is VirtualCardAction.ShowDeleteCardBottomSheet -> showDeleteCardConfirmation(
                actionEvent.cardNumber, actionEvent.type, actionEvent.count
            )
            else -> Unit
        }
    }

    /**
     * Results handed back by the PIN, onboarding and SMS token screens: a PIN result opens the
     * chooser, a finished onboarding goes on to the PIN check (otherwise the screen closes), and
     * an SMS code continues the pending request (none means it was cancelled).
     */
    fun onValidatePinResult(result: ValidatePinResult?) {
        // A null result leaves state untouched, so the chooser, and with it the card list fetch,
        // starts only after a PIN result arrives.
        if (result != null) dispatch(VirtualCardAction.ShowChooser)
    }

    fun setOnboardingResult(success: Boolean) {
        emitScreenResult(if (success) VirtualCardResult.GetValidatePinResult else VirtualCardResult.ExitVl)
    }

    fun onSmsTokenResult(result: SmsTokenResult?) {
        val code = result?.authorizationCode
        // A result object whose authorizationCode is null is treated the same as no result at all:
        // the request counts as cancelled and only the loading flag is cleared.
        dispatch(if (code != null) VirtualCardAction.DispatchToken(code) else VirtualCardAction.SmsTokenCanceled)
    }

    fun dispatchAnalytics(actionEvent: VirtualCardAnalyticsAction) {
        when (actionEvent) {
            is VirtualCardAnalyticsAction.TrackScreen -> trackScreenPath(actionEvent.screenName, actionEvent.context)
            is VirtualCardAnalyticsAction.TrackInteractionFAQ -> trackPorteiraClick(actionEvent.question)
            is VirtualCardAnalyticsAction.TrackScreenFAQ -> trackLearnMore()
        }
    }

    private fun hideLoading() {
        updateUiState(
            uiState.value.copy(
                isLoading = false
            )
        )
    }

    /**
     * The loading flag is raised before the fetch so it stays on until loadCardInfo or showError
     * clears it.
     */
    private fun showLoading() {
        updateUiState(uiState.value.copy(isLoading = true))
        getVirtualCard()
    }

    private fun showInfoSinglePurchaseCard(count: Int) {
        trackLimitReason(count)
        emitScreenResult(VirtualCardResult.ShowInfoSinglePurchaseCardBottomSheet(count))
    }

    /**
     * The card number and type are stored here because deleteCard receives only the count and
     * reads which card to delete from state.
     */
    private fun showDeleteCardConfirmation(cardNumber: String, type: ETypeVirtualCard, count: Int) {
        trackDeleteConfirmation(type, count)

        updateUiState(
            uiState.value.copy(
                virtualCardType = mutableStateOf(type),
                virtualCardIdNumber = cardNumber
            )
        )

        emitScreenResult(VirtualCardResult.ShowConfirmDeleteCardBottomSheet(type, count))
    }

    /**
     * The learn-more event is tracked first, then the screen opens the FAQ sheet.
     */
    private fun emitHelpResult() {
        dispatchAnalytics(VirtualCardAnalyticsAction.TrackScreenFAQ)
        emitScreenResult(VirtualCardResult.ShowFaqBottomSheet)
    }

    /**
     * Returns the selection to type N with an empty id while keeping cards and limits. A later SMS
     * code with no new selection therefore reaches the error branch of dispatchSmsToken.
     */
    private fun resetCardState() {
        updateUiState(
            uiState.value.copy(
                isLoading = false,
                exception = null,
                virtualCardType = mutableStateOf(ETypeVirtualCard.N),
                virtualCardIdNumber = ""
            )
        )
    }

    /**
     * Replaces cards and dailyLimits from the fetch. checkDailyLimit reads dailyLimits from here,
     * so until this runs every generation request is refused.
     */
    internal fun loadCardInfo(model: GetVirtualCardModel) {
        updateUiState(
            uiState.value.copy(
                isLoading = false,
                exception = null,
                cards = model.cards,
                dailyLimits = model.dailyLimits
            )
        )
    }

    /**
     * Details are stored before ShowDetails is emitted so the details screen can read them.
     * resetCardState then clears only the selection; detailsState stays, and trackCopiedNumber
     * reads the card type from it.
     */
    internal fun openCardDetails(model: VirtualCardModel) {
        trackCardScreen(model.type)
        updateUiState(
            uiState.value.copy(
                detailsState = VirtualCardDetailsState(model)
            )
        )
        emitScreenResult(VirtualCardResult.ShowDetails)
        resetCardState()
    }

    /**
     * Only the loading flag and exception change. The selected id and type stay as they were.
     */
    internal fun showError(error: Exception?) {
        updateUiState(
            uiState.value.copy(
                isLoading = false,
                exception = error
            )
        )
    }

    private fun skipOnboarding() {
        emitScreenResult(VirtualCardResult.GetValidatePinResult)
    }

    private fun checkOnboarding() {
        // Resets the whole state, including any loaded cards and limits, before deciding the next
        // screen.
        updateUiState(initialState)
        // The flag defaults to true, so onboarding is shown whenever the key has never been
        // written. Nothing in this class writes it.
        val shouldShowOnboarding = customSharedPreferences.getBoolean(SHOW_ONBOARDING, true)
        if (shouldShowOnboarding) {
            emitScreenResult(VirtualCardResult.ShowSuccessOnboardingScreen)
            // With the default screen argument this tracks "cartao-virtual/onboarding".
            trackScreenPath("onboarding")
        } else {
            skipOnboarding()
        }
    }

    /**
     * Generation is allowed only when a limit entry for this type has canGenerate true. A null
     * list (cards not loaded yet), a missing entry for the type, or a false value all lead to the
     * limit-exceeded screen. Both branches clear the id and store the type, so a later SMS code
     * takes the generate branch of dispatchSmsToken.
     */
    private fun checkDailyLimit(type: ETypeVirtualCard) {
        val dailyLimitItem = uiState.value.dailyLimits?.firstOrNull { it.type == type }
        val canGenerate = dailyLimitItem?.canGenerate == true

        if (canGenerate) {
            updateUiState(
                uiState.value.copy(
                    isLoading = true,
                    virtualCardIdNumber = "",
                    virtualCardType = mutableStateOf(type)
                )
            )
            getSmsTokenClick()
        } else {
            updateUiState(
                uiState.value.copy(
                    isLoading = false,
                    virtualCardIdNumber = "",
                    virtualCardType = mutableStateOf(type)
                )
            )
            emitScreenResult(VirtualCardResult.ShowLimitExceededScreen(type))
        }
    }

    /**
     * Opening an existing card stores its id and sets the type to N. dispatchSmsToken then sees a
     * non-empty id and fetches details instead of generating.
     */
    private fun updateStateWithText(text: String) {
        updateUiState(
            uiState.value.copy(
                isLoading = true,
                virtualCardIdNumber = text,
                virtualCardType = mutableStateOf(ETypeVirtualCard.N)
            )
        )
        getSmsTokenClick()
    }

    /**
     * RequestingSmsToken is emitted before the request. Token results are handed to
     * VirtualCardViewModelGetSmsTokenCollector with this view model. Exceptions thrown by execute
     * or during collection are caught and shown through showError.
     */
    private fun getSmsTokenClick(): Job {
        return viewModelScope.launch {
            emitScreenResult(VirtualCardResult.RequestingSmsToken)
            try {
                val accountNumberForSms = userInfo.accountNumberForSms
                // The customer type is mapped to an access context. When user info or the customer
                // type is missing, an empty string is passed instead.
                val accessContext = userInfo.userInfo?.customerType?.toAccessContext() ?: ""
                getSmsTokenLoggedInUseCase
                    .execute(accountNumberForSms, accessContext, BUSINESS_TRANSACTION)
                    .collect(VirtualCardViewModelGetSmsTokenCollector(this@VirtualCardViewModel))
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    /**
     * R and U each select their card screen name; any other type, null included, sends an empty
     * screen name. The eight arguments are positional, with the nulls filling unused slots.
     */
    internal fun trackSuccessGenerate(type: ETypeVirtualCard?) {
        val screenName = when (type) {
            ETypeVirtualCard.R -> "cartao-virtual/cartao-recorrente"
            ETypeVirtualCard.U -> "cartao-virtual/cartao-compra-unica"
            else -> ""
        }
        analytics.trackInteraction(
            "cartao_virtual_sucesso",
            null,
            null,
            screenName,
            "cartao_virtual",
            null,
            null,
            null
        )
    }

    /**
     * Sends the deletion event under the card gate screen. Types other than R and U send an empty
     * event name.
     */
    internal fun trackActionDeleteCard(type: ETypeVirtualCard) {
        val event = when (type) {
            ETypeVirtualCard.R -> "cartao_uso_recorrente_excluido"
            ETypeVirtualCard.U -> "cartao_compra_unica_excluido"
            else -> ""
        }
        analytics.trackCustomNonInteraction(
            "cartao-virtual/porteira-cartao",
            "cartao_virtual",
            "exibiu",
            event
        )
    }

    private fun trackCardScreen(type: ETypeVirtualCard?) {
        val screenName = when (type) {
            ETypeVirtualCard.R -> "cartao-virtual/cartao-recorrente"
            ETypeVirtualCard.U -> "cartao-virtual/cartao-compra-unica"
            else -> ""
        }
        analytics.trackScreen(screenName)
    }

    /**
     * For U the label is fixed. For R the count picks the label: 0 gives the plain label, 1 the
     * same-day one, and any other count an empty label.
     */
    private fun trackDeleteConfirmation(type: ETypeVirtualCard, count: Int) {
        val screenName = when (type) {
            ETypeVirtualCard.U -> "cartao-virtual/cartao-compra-unica"
            ETypeVirtualCard.R -> "cartao-virtual/cartao-recorrente"
            else -> ""
        }
        // Recurring cards use a separate label when deleted on the day they were created
        val label = when (type) {
            ETypeVirtualCard.U -> "deseja_excluir_cartao_compra_unica"
            ETypeVirtualCard.R -> when (count) {
                0 -> "deseja_excluir_cartao_recorrente"
                1 -> "deseja_excluir_cartao_recorrente_mesmo_dia"
                else -> ""
            }
            else -> ""
        }

        analytics.trackCustomEvent(
            "bs_view",
            screenName,
            "cartao_virtual",
            "exibiu",
            label
        )
    }

    /**
     * Maps the number of single-purchase cards generated today to a reason label. For example, 2
     * gives "ja_gerou_dois_cartao_compra_unica", 4 the limit-reached label, and anything outside 0
     * to 4 an empty label.
     */
    private fun trackLimitReason(count: Int) {
        val reason: String = when (count) {
            0 -> "nao_gerou_nenhum_cartao_compra_unica_hoje"
            1 -> "ja_gerou_um_cartao_compra_unica"
            2 -> "ja_gerou_dois_cartao_compra_unica"
            3 -> "ja_gerou_tres_cartao_compra_unica"
            4 -> "limite_diario_cartao_compra_unica_atingido"
            else -> ""
        }

        analytics.trackCustomEvent(
            "bs_view",
            "cartao-virtual/cartao-compra-unica",
            "cartao_virtual",
            "exibiu",
            reason
        )
    }

    /**
     * The branch is chosen from the selection stored before the token request. After
     * checkDailyLimit(U) the id is "" and the type is U, so a card is generated. After
     * OpenVirtualCard("123") the id is non-empty, so details are fetched. After resetCardState the
     * id is "" and the type is N, so an error is shown.
     */
    private fun dispatchSmsToken(authorizationCode: String): Job {
        return viewModelScope.launch {
            // A selected card id means its details were requested; otherwise a new card of the chosen type is generated
            when {
                // This branch requires an empty id, so a non-empty id always falls through to the
                // details branch regardless of type.
                uiState.value.virtualCardIdNumber.isEmpty() &&
                        uiState.value.virtualCardType.value != ETypeVirtualCard.N -> {
                    generateVirtualCard(authorizationCode)
                }

                uiState.value.virtualCardIdNumber.isNotEmpty() -> {
                    getVirtualCardDetails(authorizationCode)
                }

                else -> showError(MappedIoException())
            }
        }
    }

    /**
     * The account number is read before the inner launch. The card id and code go into the request
     * body when the flow is built, and a success ends in openCardDetails, which resets the
     * selection.
     */
    private fun getVirtualCardDetails(authorizationCode: String) {
        val accountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
        viewModelScope.launch {
            getVirtualCardUseCase.getVirtualCardDetails(
                GetVirtualCardDetailsBody(
                    accountNumber,
                    uiState.value.virtualCardIdNumber,
                    authorizationCode
                )
            ).catch {
                showError(it as Exception)
            }.collect { cardDetails ->
                openCardDetails(cardDetails)
            }
        }
    }

    /**
     * All three values are captured before the coroutine starts, and the type is sent as the enum
     * constant's name string. A generated card is tracked by its returned type before its details
     * open.
     */
    private fun generateVirtualCard(authorizationCode: String) {
        val accountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
        val cardId = userInfo.userInfo?.selectedCreditCardId.orEmpty()
        val type = uiState.value.virtualCardType.value.name
        viewModelScope.launch {
            getVirtualCardUseCase
                .generateVirtualCard(
                    GenerateVirtualCardBody(
                        accountNumber,
                        type,
                        cardId,
                        authorizationCode
                    )
                ).catch {
                    showError(it as Exception)
                }.collect { card ->
                    trackSuccessGenerate(card.type)
                    openCardDetails(card)
                }
        }
    }

    /**
     * Reads the id and type stored by showDeleteCardConfirmation. The confirm-click interaction is
     * tracked before the request. On success the exit result is emitted before the deletion toast.
     * On failure showError clears loading but keeps the selection.
     */
    private fun deleteCard(count: Int) {
        updateUiState(
            uiState.value.copy(
                isLoading = true
            )
        )
        val cardNumber = uiState.value.virtualCardIdNumber
        val cardType = uiState.value.virtualCardType.value
        trackInteraction(cardType, count)
        viewModelScope.launch {
            getVirtualCardUseCase
                .deleteVirtualCard(cardNumber)
                .catch {
                    showError(it as Exception)
                }.collect {
                    trackActionDeleteCard(cardType)
                    handleBackPressed()
                    emitScreenResult(VirtualCardResult.ShowDeletedVirtualCardToast(cardType))
                }
        }
    }

    /**
     * Builds the path with a string template. For example, path "onboarding" with the default
     * screen gives "cartao-virtual/onboarding".
     */
    private fun trackScreenPath(path: String?, screen: String? = "cartao-virtual") {
        analytics.trackScreen("$screen/$path")
    }

    /**
     * U always gets "sim_desejo_excluir". R uses the count the same way as
     * trackDeleteConfirmation: 0 gives the plain label, 1 the same-day label, and any other count
     * an empty label.
     */
    private fun trackInteraction(type: ETypeVirtualCard, count: Int) {
        val screenName = when (type) {
            ETypeVirtualCard.U -> "cartao-virtual/cartao-compra-unica"
            ETypeVirtualCard.R -> "cartao-virtual/cartao-recorrente"
            else -> ""
        }
        val label = when (type) {
            ETypeVirtualCard.U -> "sim_desejo_excluir"
            ETypeVirtualCard.R -> when (count) {
                0 -> "sim_desejo_excluir"
                1 -> "sim_desejo_excluir_mesmo_dia"
                else -> ""
            }
            else -> ""
        }
        analytics.trackInteraction(
            screenName,
            "cartao_virtual",
            label,
            "clicou"
        )
    }


    /**
     * Used both for the back action and after a successful deletion to leave the card flow.
     */
    internal fun handleBackPressed() {
        emitScreenResult(VirtualCardResult.ExitCardApplication)
    }

    /**
     * The type comes from detailsState, so the screen name depends on the last card opened through
     * openCardDetails.
     */
    private fun trackCopiedNumber(value: String) {
        val cardType = uiState.value.detailsState.cardDetails.type
        val screenName = when (cardType) {
            ETypeVirtualCard.R -> "cartao-virtual/cartao-recorrente"
            ETypeVirtualCard.U -> "cartao-virtual/cartao-compra-unica"
            else -> ""
        }
        // Longer values are card numbers, short ones are security codes
        val event = if (value.length > 3) "numero_cartao_copiado" else "numero_codigo_seguranca_copiado"

        analytics.trackCustomNonInteraction(
            screenName,
            "cartao_virtual",
            "exibiu",
            event
        )
    }

    private fun trackLearnMore() {
        analytics.trackCustomEvent(
            "bs_view",
            "cartao-virtual/porteira-cartao",
            "cartao_virtual",
            "exibiu",
            "saiba_mais_sobre_cartao_virtual"
        )
    }

    /**
     * The FAQ question text itself is sent as the event label.
     */
    private fun trackPorteiraClick(question: String) {
        analytics.trackInteraction(
            "cartao-virtual/porteira-cartao",
            "cartao_virtual",
            question,
            "clicou"
        )
    }

    /**
     * The copy is tracked before the screen is told to copy the text.
     */
    private fun copyText(text: String) {
        trackCopiedNumber(text)
        emitScreenResult(VirtualCardResult.CopyText(text))
    }

    /**
     * Missing user info gives empty account and card ids; the request is still sent with them. A
     * success replaces the list through loadCardInfo.
     */
    private fun getVirtualCard() {
        val accountNumber = userInfo.userInfo?.cardAccountNumber.orEmpty()
        val cardId = userInfo.userInfo?.selectedCreditCardId.orEmpty()
        viewModelScope.launch {
            getVirtualCardUseCase
                .getVirtualCard(accountNumber, cardId)
                .catch {
                    showError(it as Exception)
                }.collect { cardInfo ->
                    loadCardInfo(cardInfo)
                }
        }
    }

    companion object {
        /**
         * Passed as the business transaction argument of every SMS token request made by
         * getSmsTokenClick.
         */
        private const val BUSINESS_TRANSACTION = "AlteracaoCadastral"
        /**
         * Preferences key read by checkOnboarding, which defaults to true when the key is absent.
         */
        const val SHOW_ONBOARDING = "show_onboarding"
    }
}
