/*
 * Holds the screen state for the digital-account card and moves it from account status, to the
 * account summary, to the loading and error fields. The init block reads the status synchronously
 * and then launches the summary load, which checks that status to decide whether to fetch at all.
 * So the status must always be refreshed before the summary is reloaded. The view model registers
 * itself with the shared refresh manager under HOME_KEY and leaves it in onCleared. UI actions
 * become navigation, dialer results or the secure-phone check, and each is paired with an
 * analytics call.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountSummaryUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.analytics.DigitalAccountAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountAction
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountResult
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.ui.DigitalAccountSubHomeActivity
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import dalrolia.orFalse
import kotlinx.coroutines.launch

class DigitalAccountViewModel @Inject constructor(
    private val getDigitalAccountSummaryUseCase: GetDigitalAccountSummaryUseCase,
    private val getDigitalAccountStatusUseCase: GetDigitalAccountStatusUseCase,
    val router: Router,
    private val refreshObservable: RefreshObserverManager,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    private val userInfo: UserInfoHolder,
    private val analytics: AnalyticsTracker
) : BaseViewModel<DigitalAccountViewState, DigitalAccountAction, DigitalAccountResult>(analytics),
    RefreshObserverListener {

    /**
     * The order matters: getDigitalAccountSummary tests digitalAccountStatusModel.isBlocked, so
     * the status must already be in uiState when the coroutine starts. Registering under HOME_KEY
     * is what routes later refresh events to onRefresh.
     */
    init {
        refreshAccountStatus()
        getDigitalAccountSummary()
        refreshObservable.add(RefreshObserverKey.HOME_KEY, this)
    }

    /**
     * Removes the same key and instance that init added, so the manager stops calling onRefresh
     * once the view model is cleared.
     */
    override fun onCleared() {
        refreshObservable.remove(RefreshObserverKey.HOME_KEY, this)
    }

    override val initialState: DigitalAccountViewState
        get() = DigitalAccountViewState()

    /**
     * Both flags are read from the current uiState on each access, so they follow the summary load
     * without separate bookkeeping.
     */
    override val isRefreshing: Boolean
        get() = uiState.value.isLoading

    override val isError: Boolean
        get() = uiState.value.loadingException != null

    /**
     * Tracking calls come before the effect, so ConfirmClick logs the attempt count before the
     * reload can change it. After two failed loads it logs "2", and a successful reload then
     * resets the count to 0. Actions not listed fall through to the empty branch.
     */
    override fun dispatch(action: DigitalAccountAction) {
        when (action) {
            is DigitalAccountAction.SwitchClick -> {
                trackSendDocumentsClick()
                navigateToSendDocuments()
            }
            is DigitalAccountAction.RetryClick -> navigateToSubHome()
            is DigitalAccountAction.ConfirmClick -> {
                trackReloadClick()
                refreshAccountStatus()
                getDigitalAccountSummary()
            }
            is DigitalAccountAction.BackClick -> handleBlockedAction()
            is DigitalAccountAction.PhoneOthersClick -> {
                trackOtherRegionsClick()
                showOthersDialer(action.phoneOthers)
            }
            is DigitalAccountAction.PhoneCapitalsClick -> {
                trackCapitalsClick()
                showCapitalsDialer(action.phoneCapitals)
            }
            is DigitalAccountAction.CloseClick -> clearLoadingState()
            else -> {} // do nothing
        }
    }

    /**
     * The mapping is fixed by the code: ButtonTapEvent logs the product-card click, ErrorEvent the
     * title click, ScreenViewEvent the call-center view, and LoadEvent the exception taken from
     * the current loadingException.
     */
    fun dispatchAnalyticsEvents(event: DigitalAccountAnalyticsEvents) {
        when (event) {
            is DigitalAccountAnalyticsEvents.ButtonTapEvent -> trackProductCardClick()
            is DigitalAccountAnalyticsEvents.ErrorEvent -> trackTitleClick()
            is DigitalAccountAnalyticsEvents.ScreenViewEvent -> trackCallCenterView()
            is DigitalAccountAnalyticsEvents.LoadEvent -> trackErrorException()
            else -> {} // do nothing
        }
    }

    /**
     * Only PULL_TO_REFRESH passes onFinish through, and it is invoked from the summary coroutine's
     * finally block. The caller's refresh therefore ends only after the load finishes, fails or is
     * skipped because the account is blocked. START and FAILED only toggle isLoading, and SUCCESS
     * reloads status and then summary in the same order as init.
     */
    override fun onRefresh(event: RefreshObserverEvent, onFinish: () -> Unit) {
        when (event) {
            RefreshObserverEvent.PULL_TO_REFRESH -> {
                // The attempt count is reset first, so a failed pull-to-refresh records attempt 1
                // rather than adding to earlier failures.
                updateUiState(uiState.value.copy(loadingAttempt = DEFAULT_ATTEMPTS))
                refreshAccountStatus()
                getDigitalAccountSummary(onFinish)
            }
            RefreshObserverEvent.PRODUCT_STATUS_START_REFRESH -> {
                updateUiState(uiState.value.copy(isLoading = true))
            }
            RefreshObserverEvent.PRODUCT_STATUS_SUCCESS_REFRESH -> {
                refreshAccountStatus()
                getDigitalAccountSummary()
            }
            RefreshObserverEvent.PRODUCT_STATUS_FAILED_REFRESH -> {
                updateUiState(uiState.value.copy(isLoading = false))
            }
            else -> {}
        }
    }

    /**
     * Clears both secure-phone fields that onWithdrawBalanceClick sets, which dismisses its dialog
     * and any stored error.
     */
    private fun clearLoadingState() {
        updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = null))
    }

    /**
     * The status use case runs synchronously on the caller's thread. isLightAccount becomes false
     * when either userInfo or its lightAccount is null.
     */
    private fun refreshAccountStatus() {
        updateUiState(
            uiState.value.copy(
                digitalAccountStatusModel = getDigitalAccountStatusUseCase.execute(),
                isLightAccount = userInfo.userInfo?.lightAccount.orFalse()
            )
        )
    }

    /**
     * When the account is blocked, only the block status is tracked and no request is made.
     * Otherwise isLoading is set and the summary is fetched. On success, loadingException is
     * cleared and the attempt count returns to 0. Each failure stores the exception and adds one
     * to the count, so 0 becomes 1 and then 2. The default onFinish is an empty lambda, and a null
     * is accepted and skipped.
     */
    private fun getDigitalAccountSummary(onFinish: (() -> Unit)? = {}) = viewModelScope.launch {
        try {
            if (uiState.value.digitalAccountStatusModel.isBlocked) {
                trackBlock()
            } else {
                updateUiState(uiState.value.copy(isLoading = true))
                val digitalAccountModel = getDigitalAccountSummaryUseCase.execute()
                updateUiState(
                    uiState.value.copy(
                        loadingException = null,
                        loadingAttempt = DEFAULT_ATTEMPTS,
                        digitalAccountModel = digitalAccountModel
                    )
                )
            }
        } catch (e: Exception) {
            updateUiState(
                uiState.value.copy(
                    loadingException = e,
                    loadingAttempt = uiState.value.loadingAttempt + 1
                )
            )
        } finally {
            // Runs on the blocked path, on success and on failure. This also clears an isLoading
            // left true by PRODUCT_STATUS_START_REFRESH.
            updateUiState(uiState.value.copy(isLoading = false))
            onFinish?.invoke()
        }
    }

    /**
     * Reached only from handleBlockedAction when the blocked action is WITHDRAW_BALANCE. Setting
     * isLoadingSecurePhone is what shows the waiting dialog.
     */
    private fun onWithdrawBalanceClick() = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
            val subscription = isSecurePhoneUseCase.execute()
            // The check emits once the device is secure (it throws otherwise). The dialog stays up
            // until the flow completes or throws.
            subscription.collect {
                router.navigate(Routes.WithdrawBalance)
            }
        } catch (e: Exception) {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = e))
        } finally {
            // This runs after the catch too, so the dialog is hidden on success and on failure
            // alike. Only a failure records hasSecurePhoneException.
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    /**
     * Passes the balance from the last loaded summary, so before any successful load it sends
     * whatever the default model holds.
     */
    private fun navigateToSubHome() {
        val balance = uiState.value.digitalAccountModel.balance
        router.navigateToActivity(
            DigitalAccountSubHomeActivity(),
            bundle = bundleOf(ACCOUNT_BALANCE_ARG to balance)
        )
    }

    /**
     * Opens the shared WebView route, and the screen reads the path to load from the "route"
     * bundle entry.
     */
    private fun navigateToSendDocuments() =
        router.navigate(
            Routes.WebView,
            bundle = bundleOf("route" to "contaperfil/inicio-enviar-documentos")
        )

    /**
     * BackClick is routed by the status's blockedAction. CALL_CENTER dismisses the screen,
     * WITHDRAW_BALANCE starts the secure-device check before navigating, and any other value does
     * nothing.
     */
    private fun handleBlockedAction() {
        when (uiState.value.digitalAccountStatusModel.blockedAction) {
            Notification.BlockedProductAction.CALL_CENTER -> {
                trackCallCenterClick()
                emitDefaultResult()
            }
            Notification.BlockedProductAction.WITHDRAW_BALANCE -> {
                trackWithdrawClick()
                onWithdrawBalanceClick()
            }
            else -> {}
        }
    }

    private fun emitDefaultResult() = emitScreenResult(
        DigitalAccountResult.Dismissed
    )

    /**
     * Emits the same OnShowDialer result as showOthersDialer. The two differ only in the tracking
     * call made in dispatch.
     */
    private fun showCapitalsDialer(phone: String) = emitScreenResult(
        DigitalAccountResult.OnShowDialer(phone)
    )

    private fun showOthersDialer(phone: String) = emitScreenResult(
        DigitalAccountResult.OnShowDialer(phone)
    )

    /**
     * The arguments are positional, so their order must match trackInteraction's parameter list.
     * The same nine-slot layout is repeated by each interaction tracker below.
     */
    private fun trackProductCardClick() {
        analytics.trackInteraction(
            "click_card_produto",
            null,
            "card_produto",
            "home",
            "conta_digital",
            null,
            null,
            "conta_digital",
            null
        )
    }

    private fun trackTitleClick() {
        analytics.trackInteraction(
            "click_titulo_card_produto",
            null,
            "card_produto",
            "home",
            "conta_digital",
            null,
            null,
            "clicou_titulo_conta_digital",
            null
        )
    }

    /**
     * The last slot sends the current loadingAttempt as text, which is the number of consecutive
     * failed loads before this retry.
     */
    private fun trackReloadClick() {
        analytics.trackInteraction(
            "recarregamento",
            null,
            null,
            "home",
            "conta_digital",
            null,
            "clicou",
            "carregar_novamente",
            uiState.value.loadingAttempt.toString()
        )
    }

    /**
     * Checks are ordered, so a model that is both permanent and freeze is reported as permanent.
     * Anything blocked but neither of these is labeled temporary.
     */
    private fun trackBlock() {
        with(uiState.value.digitalAccountStatusModel) {
            val status = when {
                isBlockedPermanent -> "bloqueio_permanente"
                isBlockedFreeze -> "bloqueio_freeze"
                else -> "bloqueio_temporario"
            }

            analytics.trackStatus(
                "status_modulo_conta_digital",
                "home",
                status
            )
        }
    }

    private fun trackCallCenterClick() {
        analytics.trackInteraction(
            "interaction",
            null,
            null,
            "home",
            "conta_digital",
            null,
            "clicou",
            "ligar_para_central",
            null
        )
    }

    private fun trackCallCenterView() {
        analytics.trackInteraction(
            "bs_view",
            null,
            null,
            "home",
            "conta_digital",
            null,
            "exibiu",
            "ligar_para_central",
            null
        )
    }

    private fun trackCapitalsClick() {
        analytics.trackInteraction(
            "interaction",
            null,
            null,
            "home",
            "conta_digital",
            null,
            "clicou",
            "capitais_regioes_metropolitanas",
            null
        )
    }

    private fun trackOtherRegionsClick() {
        analytics.trackInteraction(
            "interaction",
            null,
            null,
            "home",
            "conta_digital",
            null,
            "clicou",
            "outras_regioes",
            null
        )
    }

    private fun trackWithdrawClick() {
        analytics.trackInteraction(
            "interaction",
            null,
            null,
            "home",
            "conta_digital",
            null,
            "clicou",
            "retirar_saldo_da_conta",
            null
        )
    }

    private fun trackSendDocumentsClick() {
        analytics.trackInteraction(
            "interaction",
            null,
            "card_produto",
            "home",
            "conta_digital",
            null,
            null,
            "enviar_documentos",
            null
        )
    }

    /**
     * The exception message is parsed into a CustomResponseError. The description falls back to
     * the raw message, and the id falls back to ERROR_CODE_DEFAULT when no error code is parsed.
     * With no exception stored, the interpolated description becomes the text "null".
     */
    private fun trackErrorException() {
        val error: CustomResponseError? = uiState.value.loadingException?.message?.toCustomResponseError()
        val errorDescription = error?.errorDescription ?: uiState.value.loadingException?.message
        val errorId = error?.error ?: ERROR_CODE_DEFAULT

        analytics.trackException(
            "home",
            "$errorDescription",
            errorId.toString(),
            "erro_card_conta_digital"
        )
    }

    /**
     * DEFAULT_ATTEMPTS is the value the attempt count resets to on success and on pull-to-refresh.
     * ACCOUNT_BALANCE_ARG is the bundle key the sub-home activity receives.
     */
    companion object {
        private const val ACCOUNT_BALANCE_ARG = "AccountBalance"
        private const val DEFAULT_ATTEMPTS = 0
        private const val ERROR_CODE_DEFAULT = "0"
    }
}
