/*
 * Builds the credit card services shortcut list and turns shortcut taps into navigation. dispatch
 * routes three actions: FetchList filters the use case's shortcuts by card type and remote config
 * or feature toggle flags, then runs them through fetchShortcutTogglesUseCase before storing them
 * in state; ShortcutClick logs an analytics event and then navigates; Retry clears the loading
 * flag and both error fields. Virtual card and QR payment taps first go through
 * handleSecureDevice, which runs the navigation only when the device check emits. All state
 * changes copy the current uiState value, so concurrent coroutines each change only the fields
 * they name.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.features.voucher.domain.GetVoucherUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.core.toggles.featuretoggle.FeatureToggle
import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.domain.CardServicesUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mvi.CardServicesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mvi.CardServicesViewState
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AccentRemover
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.Router
import dalrolia.RemoteConfigManager
import dalrolia.FeatureToggleManager
import dalrolia.UserInfoHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class CardServicesViewModel @Inject constructor() : BaseViewModel<CardServicesViewState, CardServicesAction, Unit>() {

    /**
     * These lateinit fields are set by field injection after construction, so reading any of them
     * before injection finishes throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var cardServicesUseCase: CardServicesUseCase

    @Inject
    lateinit var customRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var featureToggleStatusProvider: FeatureToggleManager

    @Inject
    lateinit var fetchShortcutTogglesUseCase: FetchShortcutTogglesUseCase

    @Inject
    lateinit var getVoucherUseCase: GetVoucherUseCase

    @Inject
    lateinit var isSecurePhoneUseCase: IsSecurePhoneUseCase

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var userInfo: UserInfoHolder

    /**
     * Each read builds a new default CardServicesViewState rather than returning a cached
     * instance.
     */
    public override val initialState: CardServicesViewState
        get() = CardServicesViewState()

    /**
     * Retry only resets flags and errors in state; it does not rerun the device check, the voucher
     * request or the list load.
     */
    public override fun dispatch(action: CardServicesAction) {
        when (action) {
            is CardServicesAction.FetchList -> loadCardServices()
            is CardServicesAction.ShortcutClick -> onShortcutClick(action.shortcut)
            is CardServicesAction.Retry -> updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = null, cardException = null))
        }
    }

    /**
     * Runs synchronously on the caller's thread and keeps the use case's order. Keys with no rule
     * here are kept unchanged. For example, a DIGITAL user loses VIRTUAL_CARD, MALL_CSF,
     * ADDITIONAL_CARD and both recharge shortcuts.
     */
    private fun loadCardServices() {
        val extractedShortcuts: List<Shortcut> = cardServicesUseCase.execute().shortcuts
        val filteredShortcuts = mutableListOf<Shortcut>()
        for (shortcut in extractedShortcuts) {
            when (shortcut.key) {
                ShortcutKey.VIRTUAL_CARD -> addVirtualCardShortcut(filteredShortcuts, shortcut)
                ShortcutKey.MALL_CSF -> addMallShortcut(filteredShortcuts, shortcut)
                ShortcutKey.ADDITIONAL_CARD -> addAccountShortcut(filteredShortcuts, shortcut)
                ShortcutKey.CELLPHONE_RECHARGE, ShortcutKey.TRANSPORT_RECHARGE -> addCreditCardShortcut(filteredShortcuts, shortcut)
                else -> filteredShortcuts.add(shortcut)
            }
        }
        // Only the shortcuts field is replaced; loading and error fields keep their current
        // values.
        updateUiState(uiState.value.copy(shortcuts = fetchShortcutTogglesUseCase.execute(filteredShortcuts, true)))
    }

    private fun addVirtualCardShortcut(filteredShortcuts: MutableList<Shortcut>, shortcut: Shortcut) {
        // All three checks must pass. A null userInfo gives a null cardType, which is not FLAGGED,
        // so the shortcut is dropped.
        if (customRemoteConfig.getBooleanKey("ft_card_virtual_card") && featureToggleStatusProvider.isEnabledInternal(FeatureToggle.VirtualCard) && userInfo.userInfo?.cardType == User.CardType.FLAGGED) {
            filteredShortcuts.add(shortcut)
        }
    }

    private fun addMallShortcut(filteredShortcuts: MutableList<Shortcut>, shortcut: Shortcut) {
        val isFlaggedUser = userInfo.userInfo?.cardType == User.CardType.FLAGGED
        val isFeatureToggleEnabled = customRemoteConfig.getBooleanKey("ft_card_mall_csf")
        if (isFlaggedUser && isFeatureToggleEnabled) {
            filteredShortcuts.add(shortcut)
        }
    }

    private fun addAccountShortcut(filteredShortcuts: MutableList<Shortcut>, shortcut: Shortcut) {
        // Here the test is inverted. A null userInfo gives a null cardType, which differs from
        // DIGITAL, so the shortcut is kept when no user is loaded.
        if (userInfo.userInfo?.cardType != User.CardType.DIGITAL) {
            filteredShortcuts.add(shortcut)
        }
    }

    private fun addCreditCardShortcut(filteredShortcuts: MutableList<Shortcut>, shortcut: Shortcut) {
        if (userInfo.userInfo?.cardType == User.CardType.FLAGGED) {
            filteredShortcuts.add(shortcut)
        }
    }

    private fun onShortcutClick(shortcut: Shortcut) {
        trackShortcut(shortcut)
        // The keys handled here overlap only partly with the filter in loadCardServices; any key
        // without its own branch falls to the redirect logic at the end.
        when (shortcut.key) {
            ShortcutKey.VIRTUAL_CARD -> handleSecureDevice {
                router.navigate(Routes.VirtualCard, false, bundleOf("route" to "/cartao-virtual"))
            }
            ShortcutKey.MALL_CSF -> router.navigate(Routes.Shopping)
            ShortcutKey.CELLPHONE_RECHARGE, ShortcutKey.TRANSPORT_RECHARGE -> {
                // Flagged cards use the card redirect, every other card type the account redirect
                if (userInfo.userInfo?.cardType != User.CardType.FLAGGED) {
                    // If the key has no dynamicRedirect, navigation still happens with an empty
                    // route string.
                    redirectToPWA(shortcut.key.dynamicRedirect?.redirectAccount ?: "")
                } else {
                    redirectToPWA(shortcut.key.dynamicRedirect?.redirectCard ?: "")
                }
            }
            ShortcutKey.PAY_WITH_QR_CODE -> goToPayWithQrCode()
            ShortcutKey.INVOICE -> {
                val bundle = bundleOf("route" to "/fatura")
                router.navigate(Routes.Statement, false, bundle)
            }
            ShortcutKey.CARD_BENEFITS -> router.navigate(Routes.Benefits)
            ShortcutKey.PREPAY_INSTALLMENTS -> {
                val bundle = bundleOf("route" to "antecipacao-parcelas")
                router.navigate(Routes.PrepayInstallment, bundle = bundle)
            }
            else -> {
                // When a dynamicRedirect exists, its card redirect is always used here, whatever
                // the user's card type.
                if (shortcut.key.dynamicRedirect != null) {
                    redirectToPWA(shortcut.key.dynamicRedirect?.redirectCard ?: "")
                } else {
                    redirectToPWA(shortcut.key.redirectDefault ?: "")
                }
            }
        }
    }

    /**
     * The returned Job covers only this outer coroutine. handleSecureDevice and getVoucher each
     * launch their own coroutines in viewModelScope, so cancelling this Job does not stop them.
     */
    private fun goToPayWithQrCode(): Job = viewModelScope.launch {
        handleSecureDevice { getVoucher() }
    }

    /**
     * Failures here go to cardException, not hasSecurePhoneException, so the screen can tell a voucher failure apart
     * from a device-check failure.
     */
    internal fun getVoucher(): Job = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
            // goToVoucherScreen is called once for each voucher the flow emits, so a flow with
            // several emissions navigates several times.
            getVoucherUseCase.execute().collect { voucher ->
                goToVoucherScreen(voucher)
            }
        } catch (e: Exception) {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false, cardException = e))
        } finally {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    /**
     * Passes the three voucher fields to the voucher screen under these bundle keys, with the
     * transaction limit stored as limiteTransacao.
     */
    internal fun goToVoucherScreen(it: VoucherResponse) {
        val bundle = bundleOf("voucherBase64" to it.voucherBase64, "limiteTransacao" to it.transactionLimit, "voucherBarCodeBase64" to it.voucherBarCodeBase64)
        router.navigate(Routes.VoucherCodeScreen, bundle = bundle)
    }

    /**
     * onSuccess runs once for each value the device check flow emits; an empty flow runs it zero
     * times and sets no error.
     */
    internal fun handleSecureDevice(onSuccess: () -> Unit): Job = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
            isSecurePhoneUseCase.execute().collect {
                onSuccess()
            }
        } catch (e: Exception) {
            // A TwoFactorException is not surfaced as an error and clears any earlier one; every
            // other exception is stored in hasSecurePhoneException for the screen to show.
            if (e !is TwoFactorException) {
                updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = e))
            } else {
                updateUiState(uiState.value.copy(isLoadingSecurePhone = false, hasSecurePhoneException = null))
            }
        } finally {
            // This runs on success, on failure and on cancellation, so isLoadingSecurePhone always ends false
            // when this coroutine finishes.
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    /**
     * Every PWA redirect opens Routes.Shopping, and the destination path is carried in the "route"
     * bundle entry.
     */
    private fun redirectToPWA(route: String): Job = viewModelScope.launch {
        router.navigate(Routes.Shopping, false, bundleOf("route" to route))
    }

    private fun trackShortcut(shortcut: Shortcut) {
        // Locale.ROOT keeps lowercasing independent of the device language. For example, "Cartão
        // Virtual" becomes "cartão_virtual" before AccentRemover.removeSpecialCharacters processes
        // it.
        val trackedShortcutDescription: String = shortcut.description.replace(" ", "_").lowercase(Locale.ROOT)
        val trackedShortcutName: String = AccentRemover.removeSpecialCharacters(trackedShortcutDescription)
        // The label comes only from the description, so two shortcuts with the same description
        // are logged the same way.
        analytics.trackCustomInteraction("atalho_modulo_servicos", "cartoes", "click_atalhos", trackedShortcutName)
    }
}
