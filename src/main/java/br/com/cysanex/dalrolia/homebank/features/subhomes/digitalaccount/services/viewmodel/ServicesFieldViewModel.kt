package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.domain.GetDigitalAccountStatusUseCase
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase
import br.com.cysanex.dalrolia.homebank.features.completeregistration.ui.CompleteRegistrationActivity
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldViewState
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import dalrolia.AnalyticsTracker
import dalrolia.Router
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The digital account sub-home's services: its shortcuts (filtered by their remote toggles) and
 * what a click on one opens. Pix on a restricted account shows the blocked-Pix sheet
 * ([ServicesFieldResult.Empty]); Pix on a light account opens the complete-registration screen;
 * every other shortcut opens its account page after the secure-device check.
 */
class ServicesFieldViewModel @Inject constructor(
    private val router: Router,
    private val userInfoHolder: UserInfoHolder,
    private val getDigitalAccountStatusUseCase: GetDigitalAccountStatusUseCase,
    private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
    private val analytics: AnalyticsTracker,
    private val fetchShortcutTogglesUseCase: FetchShortcutTogglesUseCase
) : BaseViewModel<ServicesFieldViewState, ServicesFieldAction, ServicesFieldResult>() {

    override val initialState: ServicesFieldViewState get() = ServicesFieldViewState()

    init {
        updateUiState(
            uiState.value.copy(
                digitalAccountStatusModel = getDigitalAccountStatusUseCase.execute(),
                shortcuts = fetchShortcutTogglesUseCase.execute(
                    uiState.value.shortcuts,
                    isFetchDigitalAccountShortcuts = true
                )
            )
        )
    }

    override fun dispatch(action: ServicesFieldAction) {
        when (action) {
            is ServicesFieldAction.ShortcutClick -> onShortcutClick(action.shortcut)
        }
    }

    private fun onShortcutClick(shortcut: Shortcut) {
        trackShortcut(shortcut)
        val isPix = shortcut.key == ShortcutKey.PIX
        when {
            isPix && isDigitalAccountRestricted() -> emitScreenResult(ServicesFieldResult.Empty)
            isPix && userInfoHolder.userInfo?.lightAccount == true ->
                router.navigateToActivity(
                    CompleteRegistrationActivity(),
                    finishCurrentActivity = false,
                    bundleOf("ORIGIN_ARG" to "conta-digital")
                )
            else -> handleSecureDevice {
                val route = shortcut.key.dynamicRedirect?.redirectAccount ?: shortcut.key.redirectDefault
                router.navigate(Routes.Pwa, false, bundleOf("route" to route.orEmpty()))
            }
        }
    }

    /**
     * Permanent and temporary blocks restrict; a freeze restricts only light accounts.
     */
    private fun isDigitalAccountRestricted(): Boolean {
        val status = uiState.value.digitalAccountStatusModel
        return when {
            status.isBlockedPermanent || status.isBlockedTemporary -> true
            status.isBlockedFreeze -> userInfoHolder.userInfo?.lightAccount == true
            else -> false
        }
    }

    private fun handleSecureDevice(onSuccess: () -> Unit) = viewModelScope.launch {
        try {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
            isSecurePhoneUseCase.execute().collect(SecureDeviceSuccessCollector(onSuccess))
        } catch (e: Exception) {
            // A two-factor challenge is not kept as an error.
            updateUiState(
                uiState.value.copy(
                    isLoadingSecurePhone = false,
                    hasSecurePhoneException = if (e is TwoFactorException) null else e
                )
            )
        } finally {
            updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
        }
    }

    private fun trackShortcut(shortcut: Shortcut) {
        val label = shortcut.description.replace(" ", "_").lowercase()
        analytics.trackCustomInteraction("atalho_modulo_servicos", "conta-digital", "click_atalhos", label)
    }
}
