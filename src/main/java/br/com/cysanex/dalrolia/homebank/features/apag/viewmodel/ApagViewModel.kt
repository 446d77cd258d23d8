/*
 * Drives the home card for the apag product. It loads a status and, unless the product is blocked,
 * a summary. Both results, the loading flags, the last exception and a retry counter live in one
 * view state. User actions arrive through dispatch, and analytics-only events arrive through
 * dispatchAnalyticsEvents. Both end in state updates, screen results for the view, navigation or
 * tracker calls. The instance registers for home refresh events when it is built and unregisters
 * in onCleared, so pull-to-refresh and product-status refreshes re-run the same load.
 */
package br.com.cysanex.dalrolia.homebank.features.apag.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.user.status.notification.Notification
import br.com.cysanex.dalrolia.homebank.features.apag.analytics.ApagAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagAction
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagResult
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagViewState
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.apag.domain.GetApagSummaryUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.ui.ApagSubHomeActivity
import dalrolia.AnalyticsTracker
import dalrolia.Router
import dalrolia.RefreshObserverManager
import dalrolia.RefreshObserverListener
import br.com.cysanex.dalrolia.security.network.exceptions.toCustomResponseError
import kotlinx.coroutines.launch
import javax.inject.Inject

class ApagViewModel @Inject constructor(
    private val getApagSummaryUseCase: GetApagSummaryUseCase,
    private val getApagStatusUseCase: GetApagStatusUseCase,
    private val router: Router,
    private val refreshObservable: RefreshObserverManager,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    private val analytics: AnalyticsTracker
) : BaseViewModel<ApagViewState, ApagAction, ApagResult>(analytics),
    RefreshObserverListener {

    override val initialState: ApagViewState get() = ApagViewState()
    /**
     * Both flags are derived from the current state on every read rather than stored separately.
     */
    override val isRefreshing: Boolean get() = uiState.value.isLoading
    override val isError: Boolean get() = uiState.value.loadingException != null

    init {
        // Loading starts as soon as the instance is constructed, before any view collects the
        // state.
        fetchData()
        refreshObservable.add(RefreshObserverKey.HOME_KEY, this)
    }

    override fun onCleared() {
        // Removes the same key and listener pair added in init, so the manager stops calling back
        // into a cleared instance.
        refreshObservable.remove(RefreshObserverKey.HOME_KEY, this)
    }

    override fun dispatch(action: ApagAction) {
        // DismissWithdrawBalanceError only clears the secure-phone loading flag and its exception;
        // loadingAttempt is left as it is.
        when (action) {
            is ApagAction.CardClick -> openSubHome()
            is ApagAction.BlockedActionClick -> handleBlockedAction()
            is ApagAction.PhoneCapitalsClick -> {
                trackCapitalsClick()
                emitCapitalsDialer(action.phoneCapitals)
            }
            is ApagAction.PhoneOthersClick -> {
                trackOtherRegionsClick()
                emitOthersDialer(action.phoneOthers)
            }
            is ApagAction.ReloadClick -> {
                // The reload is tracked before fetchData runs, so it reports the attempt count
                // left by earlier failures; after two failed loads it sends "2".
                trackReload()
                fetchData()
            }
            is ApagAction.DismissWithdrawBalanceError -> resetLoadingAttempt()
        }
    }

    fun dispatchAnalyticsEvents(event: ApagAnalyticsEvents) {
        // LoadingError changes no state; it reports whatever exception the state currently holds.
        when (event) {
            is ApagAnalyticsEvents.CallCenterBottomSheetView -> trackBottomSheetView()
            is ApagAnalyticsEvents.CardClick -> trackCardClick()
            is ApagAnalyticsEvents.TitleClick -> trackTitleClick()
            is ApagAnalyticsEvents.LoadingError -> handleLoadingError()
        }
    }

    override fun onRefresh(event: RefreshObserverEvent, onFinish: () -> Unit) {
        when (event) {
            // Pull-to-refresh resets the counter to zero before loading and passes onFinish
            // through, so the caller is notified after the finally block whether the load
            // succeeded or failed.
            RefreshObserverEvent.PULL_TO_REFRESH -> updateUiState(
                uiState.value.copy(loadingAttempt = DEFAULT_ATTEMPTS)
            ).also {
                fetchData(onFinish)
            }
            // Start and failure events only toggle isLoading; only the success event triggers a
            // real fetch, with the default no-op callback.
            RefreshObserverEvent.PRODUCT_STATUS_START_REFRESH -> updateUiState(uiState.value.copy(isLoading = true))
            RefreshObserverEvent.PRODUCT_STATUS_SUCCESS_REFRESH -> fetchData()
            RefreshObserverEvent.PRODUCT_STATUS_FAILED_REFRESH -> updateUiState(uiState.value.copy(isLoading = false))
            else -> Unit
        }
    }

    private fun resetLoadingAttempt() = updateUiState(
        uiState.value.copy(
            isLoadingSecurePhone = false,
            hasSecurePhoneException = null
        )
    )

    /**
     * onFinish may be null or the default empty lambda; in both cases nothing is called back.
     */
    private fun fetchData(onFinish: (() -> Unit)? = {}) =
        viewModelScope.launch {
            try {
                // If the status call throws, neither update below runs and the previous
                // apagStatusModel stays in state.
                val statusModel = getApagStatusUseCase.execute()

                // The status must be stored before trackBlock, because trackBlock reads it from
                // uiState rather than from the local value.
                updateUiState(uiState.value.copy(isLoading = true, apagStatusModel = statusModel))

                // On the blocked path the summary is not requested, so apagModel, loadingException
                // and loadingAttempt keep their previous values.
                if (statusModel.isBlocked) trackBlock()
                else {
                    val apagModel = getApagSummaryUseCase.execute()
                    // A successful load clears the exception and resets the counter to zero.
                    updateUiState(
                        uiState.value.copy(
                            loadingException = null,
                            loadingAttempt = DEFAULT_ATTEMPTS,
                            apagModel = apagModel
                        )
                    )
                }
            } catch (exception: Exception) {
                // Each failure increments the counter, for example 0 to 1 to 2, until a success or
                // a pull-to-refresh resets it.
                updateUiState(
                    uiState.value.copy(
                        loadingException = exception,
                        loadingAttempt = uiState.value.loadingAttempt + 1
                    )
                )
            } finally {
                // Runs on the success, blocked and failure paths alike, so isLoading ends false
                // and onFinish is invoked once per launch.
                updateUiState(uiState.value.copy(isLoading = false))
                onFinish?.invoke()
            }
        }

    private fun handleBlockedAction() {
        // Uses the blocked action from the last loaded status; any other value is ignored.
        when (uiState.value.apagStatusModel.blockedAction) {
            Notification.BlockedProductAction.CALL_CENTER -> trackCallCenterAndDismiss()
            Notification.BlockedProductAction.WITHDRAW_BALANCE -> {
                trackWithdrawClick()
                onWithdrawBalanceClick()
            }
            else -> Unit
        }
    }

    private fun emitDismissResult() = emitScreenResult(ApagResult.OnShowCallCenter)

    private fun onWithdrawBalanceClick() = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))

            // Each value the flow emits becomes a separate OnWithdrawBalance result, while
            // isLoadingSecurePhone stays true until collection ends.
            isSecurePhoneUseCase.execute().collect { isSecurePhone ->
                emitScreenResult(ApagResult.OnWithdrawBalance(isSecurePhone))
            }
        } catch (exception: Exception) {
            // The stored exception stays in state until DismissWithdrawBalanceError clears it.
            updateUiState(
                uiState.value.copy(
                    isLoadingSecurePhone = false,
                    hasSecurePhoneException = exception
                )
            )
        } finally {
            // Runs after the catch as well, so isLoadingSecurePhone always ends false.
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    /**
     * Capitals and other regions emit the same dialer result; dispatch tells them apart only by
     * the analytics call made first.
     */
    private fun emitCapitalsDialer(phone: String) =
        emitScreenResult(
            ApagResult.OnShowDialer(
                phone
            )
        )

    private fun emitOthersDialer(phone: String) = emitScreenResult(
        ApagResult.OnShowDialer(
            phone
        )
    )

    private fun trackCardClick() = analytics.trackInteraction(
        "click_card_produto",
        null,
        "card_produto",
        "home",
        "apag",
        null,
        null,
        "apag",
        null
    )

    private fun trackTitleClick() = analytics.trackInteraction(
        "click_titulo_card_produto",
        null,
        "card_produto",
        "home",
        "apag",
        null,
        null,
        "clicou_titulo_apag",
        null
    )

    /**
     * The last argument is the current attempt count as text.
     */
    private fun trackReload() = analytics.trackInteraction(
        "recarregamento",
        null,
        null,
        "home",
        "apag",
        null,
        "clicou",
        "carregar_novamente",
        uiState.value.loadingAttempt.toString()
    )

    private fun trackBlock() = analytics.trackStatus(
        "status_modulo_apag",
        "home",
        when {
            // Permanent is checked before freeze, so a status with both flags reports permanent; a
            // status with neither reports temporary.
            uiState.value.apagStatusModel.isBlockedPermanent -> "bloqueio_permanente"
            uiState.value.apagStatusModel.isBlockedFreeze -> "bloqueio_freeze"
            else -> "bloqueio_temporario"
        }
    )

    private fun trackCallCenterClick() = analytics.trackInteraction(
        "interaction",
        null,
        null,
        "home",
        "apag",
        null,
        "clicou",
        "ligar_para_central",
        null
    )

    private fun trackBottomSheetView() = analytics.trackInteraction(
        "bs_view",
        null,
        null,
        "home",
        "apag",
        null,
        "exibiu",
        "ligar_para_central",
        null
    )

    private fun trackCapitalsClick() = analytics.trackInteraction(
        "interaction",
        null,
        null,
        "home",
        "apag",
        null,
        "clicou",
        "capitais_regioes_metropolitanas",
        null
    )

    private fun trackOtherRegionsClick() = analytics.trackInteraction(
        "interaction",
        null,
        null,
        "home",
        "apag",
        null,
        "clicou",
        "outras_regioes",
        null
    )

    private fun trackWithdrawClick() = analytics.trackInteraction(
        "interaction",
        null,
        null,
        "home",
        "apag",
        null,
        "clicou",
        "retirar_saldo_da_conta",
        null
    )

    private fun openSubHome() {
        // Passes amount and transaction count from the current apagModel; if the product is
        // blocked or the summary never loaded, the bundle carries whatever apagModel currently
        // holds.
        router.navigateToActivity(
            ApagSubHomeActivity(),
            bundle = bundleOf(
                TOTAL_RECEIVED_ARG to uiState.value.apagModel.amount,
                TOTAL_SALES_ARG to uiState.value.apagModel.quantityTransactions
            )
        )
    }

    private fun handleLoadingError() {
        // The raw message is parsed into a custom error. The description falls back to the raw
        // message and the code falls back to "0". With no exception stored, toString yields the
        // text "null" as the description.
        val customError = uiState.value.loadingException?.message?.toCustomResponseError()
        analytics.trackException(
            "home",
            (customError?.errorDescription ?: uiState.value.loadingException?.message).toString(),
            (customError?.error ?: ERROR_CODE_DEFAULT).toString(),
            "erro_card_apag"
        )
    }

    private fun trackCallCenterAndDismiss() {
        trackCallCenterClick()
        // Tracking runs first, then OnShowCallCenter is emitted for the view to handle.
        emitDismissResult()
    }

    companion object {
        /**
         * The bundle keys are these string values, not the constant names, so the receiving screen
         * must read "AMOUNT_ARG" and "SALES_ARG".
         */
        private const val TOTAL_RECEIVED_ARG = "AMOUNT_ARG"
        private const val TOTAL_SALES_ARG = "SALES_ARG"
        private const val ERROR_CODE_DEFAULT = "0"
        /**
         * The value loadingAttempt returns to after a successful load or a pull-to-refresh.
         */
        private const val DEFAULT_ATTEMPTS = 0
    }
}
