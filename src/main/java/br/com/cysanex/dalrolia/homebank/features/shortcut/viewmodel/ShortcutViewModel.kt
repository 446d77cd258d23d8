/*
 * Drives the home shortcut grid: it loads the user's ordered shortcuts and digital account status
 * into a view state, and turns each tap into a navigation, a screen result or a secure-device
 * check. Screen actions arrive through dispatch: Dismiss starts the load, while Refresh and
 * Confirm reuse redirect paths that an earlier tap saved in the state. The instance registers
 * itself under the home key of the refresh manager when created and unregisters in onCleared, so
 * product status refreshes reload the same state. Navigation, secure-phone and voucher calls run
 * in viewModelScope coroutines, while the shortcut and status loads run synchronously on the
 * caller's thread.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.IncrementEvaluateAppUseCase
import br.com.cysanex.dalrolia.commons.features.evaluate.domain.ThumbRateOptions
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.features.voucher.domain.GetVoucherUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverEvent
import br.com.cysanex.dalrolia.homebank.features.commons.observer.RefreshObserverKey
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase
import br.com.cysanex.dalrolia.homebank.features.completeregistration.ui.CompleteRegistrationActivity
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.shortcut.domain.FetchShortcutOrderUseCase
import br.com.cysanex.dalrolia.homebank.features.shortcut.mvi.ShortcutAction
import br.com.cysanex.dalrolia.homebank.features.shortcut.mvi.ShortcutResult
import br.com.cysanex.dalrolia.homebank.features.shortcut.mvi.ShortcutViewState
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.ui.ShortcutEditActivity
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AnalyticsTracker
import dalrolia.CreditCardStatusHolder
import javax.inject.Inject
import dalrolia.RefreshObserverListener
import dalrolia.RefreshObserverManager
import dalrolia.RemoteConfigManager
import dalrolia.Router
import dalrolia.UserInfoHolder
import dalrolia.lastCardNumbers
import dalrolia.orFalse
import kotlinx.coroutines.launch

/**
 * Only the refresh manager comes through the constructor; every other dependency is a
 * field-injected lateinit property, unset until injection finishes, so init may touch only the
 * constructor parameter.
 */
class ShortcutViewModel @Inject constructor(
    private val refreshObservable: RefreshObserverManager,
) : BaseViewModel<ShortcutViewState, ShortcutAction, ShortcutResult>(), RefreshObserverListener {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var isSecurePhoneUseCase: IsSecurePhoneUseCase

    @Inject
    lateinit var fetchShortcutOrderUseCase: FetchShortcutOrderUseCase

    @Inject
    lateinit var fetchShortcutTogglesUseCase: FetchShortcutTogglesUseCase

    @Inject
    lateinit var getVoucherUseCase: GetVoucherUseCase

    @Inject
    lateinit var getDigitalAccountStatusUseCase: GetDigitalAccountStatusUseCase

    @Inject
    lateinit var userInfo: UserInfoHolder

    @Inject
    lateinit var customRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var creditCardStatusInfo: CreditCardStatusHolder

    @Inject
    lateinit var incrementEvaluateAppUseCase: IncrementEvaluateAppUseCase

    init {
        // Paired with the removal in onCleared, so the registration lasts as long as this
        // instance.
        refreshObservable.add(RefreshObserverKey.HOME_KEY, this)
    }

    override fun onCleared() {
        refreshObservable.remove(RefreshObserverKey.HOME_KEY, this)
    }

    override val initialState: ShortcutViewState
        get() = ShortcutViewState()

    /**
     * Dismiss triggers the initial load, Refresh opens the saved card path, Confirm opens the
     * saved account path, and ResetSecurePhone clears the stored errors.
     */
    override fun dispatch(action: ShortcutAction) {
        when (action) {
            is ShortcutAction.Dismiss -> showLoadingState()
            is ShortcutAction.Refresh -> {
                // The saved path is written only by the card-and-redirect branch of
                // onShortcutClick; before such a tap it holds the initial state's value.
                redirectToPWA(redirect = uiState.value.redirectPaymentWithCard)
            }

            is ShortcutAction.Confirm -> {
                redirectToPWA(redirect = uiState.value.redirectPaymentWithAccount)
            }

            is ShortcutAction.ShortcutClick -> {
                onShortcutClick(action.shortcut)
            }

            is ShortcutAction.ResetSecurePhone -> {
                // Only the two stored exceptions are reset; the loading flags stay as they are.
                toggleUiLoading()
            }
        }
    }

    /**
     * Marks the state initialized first, then loads shortcuts and account status in that order on
     * the current thread.
     */
    private fun showLoadingState() {
        updateUiState(
            uiState.value.copy(
                hasInitialized = true
            )
        )
        loadShortcuts()
        loadDigitalAccountStatus()
    }

    private fun toggleUiLoading() {
        val uiStateValue = uiState.value

        updateUiState(
            uiStateValue.copy(
                hasSecurePhoneException = null,
                shortcutException = null
            )
        )
    }

    /**
     * Reads the stored order and asks the toggles use case for the shortcuts under that order.
     * isLoading is set true at the start and again with the list, and the finally block sets it
     * false, so both success and failure end not loading. Any exception replaces the list with an
     * empty one rather than keeping the old list.
     */
    private fun loadShortcuts() {
        try {
            updateUiState(uiState.value.copy(isLoading = true))

            val shortcutList = mutableListOf<Shortcut>()

            val storedShortcutOrder = fetchShortcutOrderUseCase.execute()
            val userShortcuts = fetchShortcutTogglesUseCase.execute(storedShortcutOrder)

            shortcutList.copyShortcuts(userShortcuts)
            updateUiState(
                uiState.value.copy(
                    isLoading = true,
                    shortcuts = shortcutList
                )
            )
        } catch (e: Exception) {
            updateUiState(uiState.value.copy(shortcuts = emptyList()))
        } finally {
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    /**
     * Appends in source order, so the published list keeps the order the toggles use case
     * returned.
     */
    private fun MutableList<Shortcut>.copyShortcuts(source: List<Shortcut>) {
        for (shortcut in source) {
            add(shortcut)
        }
    }

    private fun trackShortcutClick(shortcut: Shortcut) {
        // A description such as "Pay Bills" becomes the label "pay_bills"; only spaces are
        // replaced, other characters are kept.
        val eventLabel = shortcut.description.replace(" ", "_").lowercase()
        val params = bundleOf(
            "event_label" to eventLabel
        )
        analytics.trackEvent(
            "click_atalhos",
            "home",
            params
        )
    }

    /**
     * Branches are checked top to bottom and the first match wins. With a dynamic redirect, the
     * later key-specific branches are reached only when the user has neither a card nor a digital
     * account, because the three redirect branches cover every other combination.
     */
    private fun onShortcutClick(shortcut: Shortcut) {
        trackShortcutClick(shortcut)

        val userInfo = userInfo.userInfo

        val lightAccount = userInfo?.lightAccount
        // Missing user info counts as no card and no digital account.
        val hasCreditCard = userInfo?.hasCreditCard.orFalse()
        val hasDigitalAccount = userInfo?.hasDigitalAccount.orFalse()
        val dynamicRedirect = shortcut.key.dynamicRedirect
        val hasRedirect = dynamicRedirect != null
        val isPixKey = shortcut.key == ShortcutKey.PIX
        val isLightAccount = lightAccount == true

        when {
            // A restricted account tapping PIX gets the Refresh result instead of navigation;
            // since this check comes first, a restricted light account never reaches registration
            // completion.
            isDigitalAccountRestricted() && isPixKey -> {
                emitScreenResult(ShortcutResult.ResultRefresh)
            }

            isLightAccount && isPixKey -> {
                router.navigateToActivity(
                    CompleteRegistrationActivity(),
                    finishCurrentActivity = false,
                    bundleOf("ORIGIN_ARG" to "home")
                )
            }

            shortcut.key == ShortcutKey.PAY_WITH_QR_CODE -> {
                goToPayWithQrCode()
            }

            shortcut.key == ShortcutKey.CHAT -> {
                emitScreenResult(ShortcutResult.ResultDismiss)
            }

            // Card-only users open the card path and account-only users the account path.
            hasRedirect && hasCreditCard && !hasDigitalAccount -> {
                redirectToPWA(dynamicRedirect?.redirectCard ?: "")
            }

            hasRedirect && !hasCreditCard && hasDigitalAccount -> {
                redirectToPWA(dynamicRedirect?.redirectAccount ?: "")
            }

            // Reached only by users with both a card and a digital account. With debt the account
            // path opens. Otherwise both toggles on emit ResultLoad, one toggle opens its path,
            // and neither toggle navigates nothing. In every case both paths are saved so a later
            // Refresh or Confirm action can open them.
            hasCreditCard && hasRedirect -> {
                if (creditCardStatusInfo.creditCardStatusInfo?.hasDebt == true) {
                    redirectToPWA(shortcut.key.dynamicRedirect?.redirectAccount ?: "")
                } else {
                    when {
                        shortcut.isCreditCardRedirectEnabled && shortcut.isDigitalAccountRedirectEnabled -> {
                            emitScreenResult(ShortcutResult.ResultLoad)
                        }

                        shortcut.isCreditCardRedirectEnabled -> {
                            redirectToPWA(dynamicRedirect?.redirectCard ?: "")
                        }

                        shortcut.isDigitalAccountRedirectEnabled -> {
                            redirectToPWA(dynamicRedirect?.redirectAccount ?: "")
                        }
                    }
                }
                updateUiState(
                    uiState.value.copy(
                        redirectPaymentWithCard = dynamicRedirect?.redirectCard ?: "",
                        redirectPaymentWithAccount = dynamicRedirect?.redirectAccount ?: ""
                    )
                )
            }

            // Counts toward the app evaluation prompt before opening the statement on its invoice
            // route.
            shortcut.key == ShortcutKey.INVOICE -> {
                val bundle = bundleOf("route" to "/fatura")

                incrementEvaluateAppUseCase.execute(ThumbRateOptions.BOTTOM_SHEET)
                router.navigate(Routes.Statement, false, bundle)
            }

            shortcut.key == ShortcutKey.VIRTUAL_CARD -> {
                // The virtual card opens only after the secure-device flow emits.
                handleSecureDevice(onSuccess = { openNativeVirtualCard() })
            }

            shortcut.key == ShortcutKey.SHORTCUT_EDIT -> {
                incrementEvaluateAppUseCase.execute(ThumbRateOptions.BOTTOM_SHEET)
                router.navigateToActivity(ShortcutEditActivity())
            }

            shortcut.key == ShortcutKey.CARD_BLOCK -> {
                // The card block page expects the last digits of the selected card appended to its path
                val lastNumbers = userInfo?.selectedCreditCardNumber?.lastCardNumbers()
                redirectToPWA((shortcut.key.redirectDefault ?: "") + lastNumbers)
            }

            else -> {
                // Keys without specific handling open their default path, or an empty route when
                // none is set.
                redirectToPWA(shortcut.key.redirectDefault ?: "")
            }
        }
    }

    /**
     * Permanent and temporary blocks always restrict; a freeze restricts only light accounts, so a
     * frozen user who is not light gets false and PIX proceeds. The status read here is the one
     * stored by loadDigitalAccountStatus.
     */
    private fun isDigitalAccountRestricted(): Boolean {
        val light = userInfo.userInfo?.lightAccount
        val digitalUserAccountstatus = uiState.value.digitalAccountStatusModel

        return when {
            digitalUserAccountstatus.isBlockedPermanent -> true
            digitalUserAccountstatus.isBlockedTemporary -> true
            digitalUserAccountstatus.isBlockedFreeze -> light == true
            else -> false
        }
    }

    private fun openNativeVirtualCard() {
        val bundle = bundleOf("route" to "/cartao-virtual")
        router.navigate(Routes.VirtualCard, popCurrentRoute = false, bundle)
    }

    /**
     * Returns the launched Job; running in viewModelScope, the navigation is cancelled if the view
     * model is cleared first.
     */
    private fun redirectToPWA(redirect: String?) = viewModelScope.launch {
        router.navigate(Routes.Pwa, false, bundleOf("route" to redirect))
    }

    /**
     * Launches the secure-device check, whose success launches the voucher fetch, so each step
     * runs in its own coroutine.
     */
    private fun goToPayWithQrCode() = viewModelScope.launch {
        handleSecureDevice(onSuccess = { getVoucher() })
    }

    /**
     * Navigates once per emitted voucher response. A failure is stored as shortcutException, which
     * also makes isError true; the finally block clears the loading flag in every case.
     */
    internal fun getVoucher() = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))

            getVoucherUseCase.execute().collect { voucherResponse ->
                goToVoucherScreen(voucherResponse)
            }
        } catch (exception: Exception) {
            updateUiState(uiState.value.copy(shortcutException = exception, isLoadingSecurePhone = false))
        } finally {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    /**
     * The screen receives the voucher image, the transaction limit and the barcode image under
     * these bundle keys.
     */
    internal fun goToVoucherScreen(voucherResponse: VoucherResponse) {
        val bundle = bundleOf(
            "voucherBase64" to voucherResponse.voucherBase64,
            "limiteTransacao" to voucherResponse.transactionLimit,
            "voucherBarCodeBase64" to voucherResponse.voucherBarCodeBase64
        )
        router.navigate(Routes.VoucherCodeScreen, bundle = bundle)
    }

    /**
     * onSuccess runs for every value the secure-phone flow emits, not only the first, and
     * exceptions thrown by onSuccess are caught here as well because it runs inside collect. Other
     * failures go to hasSecurePhoneException, which ResetSecurePhone clears.
     */
    internal fun handleSecureDevice(onSuccess: () -> Unit) = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))

            isSecurePhoneUseCase.execute().collect {
                onSuccess()
            }
        } catch (e: Exception) {
            // A two-factor challenge is not kept as an error
            val exception = if (e is TwoFactorException) {
                null
            } else {
                e
            }

            updateUiState(
                uiState.value.copy(
                    hasSecurePhoneException = exception,
                    isLoadingSecurePhone = false
                )
            )
        } finally {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    /**
     * Replaces the status model that isDigitalAccountRestricted reads.
     */
    private fun loadDigitalAccountStatus() {
        updateUiState(
            uiState.value.copy(
                digitalAccountStatusModel = getDigitalAccountStatusUseCase.execute()
            )
        )
    }

    /**
     * Always reports not refreshing.
     */
    override val isRefreshing: Boolean
        get() = false

    /**
     * Only voucher failures count; secure-phone failures are kept in a separate field and do not
     * set it.
     */
    override val isError: Boolean
        get() = uiState.value.shortcutException != null

    /**
     * Only the three product-status events change state; any other event is ignored.
     */
    override fun onRefresh(event: RefreshObserverEvent, callback: () -> Unit) {
        when (event) {
            // Start only raises the loading flag; a successful refresh reloads shortcuts and
            // status, and loadShortcuts lowers the flag in its finally block.
            RefreshObserverEvent.PRODUCT_STATUS_START_REFRESH -> {
                updateUiState(
                    uiState.value.copy(
                        isLoading = true
                    )
                )
            }

            RefreshObserverEvent.PRODUCT_STATUS_SUCCESS_REFRESH -> {
                loadShortcuts()
                loadDigitalAccountStatus()
            }

            RefreshObserverEvent.PRODUCT_STATUS_FAILED_REFRESH -> {
                updateUiState(uiState.value.copy(isLoading = false))
            }

            else -> {}
        }
    }
}
