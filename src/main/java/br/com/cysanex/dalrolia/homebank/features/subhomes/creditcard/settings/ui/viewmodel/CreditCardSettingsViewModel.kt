/*
 * Drives the credit card settings screen, where dispatch turns each user action into a settings
 * load, a navigation to a web view route, or an analytics event. Loading stores the fetched model
 * in the view state and raises a loading flag for the length of the call. The due day and invoice
 * send type clicks navigate only when the loaded model allows editing. The limit increase,
 * physical card and additional card clicks first run the secure-phone check and navigate from
 * inside its collector. Every navigation marks the home and credit card state dirty. Every path
 * except the physical card path also emits a finish result.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.domain.GetCreditCardSettingsUseCase
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsResult
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.mvi.CreditCardSettingsViewState
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.model.CreditCardSettingsModel

import dalrolia.AnalyticsTracker
import dalrolia.DirtyStateStore
import javax.inject.Inject
import dalrolia.Router

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditCardSettingsViewModel @Inject constructor(
  private val getCreditCardSettingsUseCase: GetCreditCardSettingsUseCase,
  private val router: Router,
  private val dirtyState: DirtyStateStore,
  private val isSecurePhoneUseCase: IsSecurePhoneUseCase,
  private val analytics: AnalyticsTracker
) : BaseViewModel<CreditCardSettingsViewState, CreditCardSettingsAction, CreditCardSettingsResult>() {

    /**
     * A getter, so each read builds a new default state rather than sharing one instance.
     */
    override val initialState get() = CreditCardSettingsViewState()

    override fun dispatch(action: CreditCardSettingsAction) {
        when (action) {
            is CreditCardSettingsAction.GetCreditCardSettings -> onGetCreditCardSettings()
            is CreditCardSettingsAction.InvoiceDueDayClick -> {
                // The click is tracked even when openDueDayEditor ignores it because editing is
                // disabled.
                openDueDayEditor()
                trackDueDayClick()
            }

            is CreditCardSettingsAction.InvoiceSendTypeClick -> {
                openInvoiceSendType()
                trackInvoiceReceiptClick()
            }

            is CreditCardSettingsAction.IncreaseLimitClick -> {
                // This only launches the secure-phone coroutine, so the tracking call below runs
                // whether or not the check later leads to navigation.
                onIncreaseLimitClick()
                trackLimitIncreaseClick()
            }

            is CreditCardSettingsAction.PhysicalCardClick -> onPhysicalCardClick(card = action.card)
            is CreditCardSettingsAction.RequestAdditionalCardClick -> {
                // Unlike the other gated clicks, tracking is recorded before the check is
                // launched.
                trackAdditionalCardClick()
                onRequestAdditionalCardClick()
            }

            is CreditCardSettingsAction.TrackScreen -> trackConfigScreen()
        }
    }

    // Runs onSuccess for each result of the secure-phone check.
    private fun handleSecureDevice(onSuccess: () -> Unit): Job {
        return viewModelScope.launch {
            try {
                // Sets the flag before collecting; the finally block clears it after success,
                // failure or cancellation.
                updateUiState(uiState.value.copy(isLoadingSecurePhone = true))
                isSecurePhoneUseCase.execute().collect{
                    // Runs once per emission: two emissions navigate twice, and a flow that
                    // completes without emitting navigates nowhere.
                    onSuccess()
                }
            } catch (e: Exception) {
                // Clears the flag before handleGenericExceptions runs, so error handling sees a
                // non-loading state; the finally block clears it again.
                updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
                // Passes an empty block, so nothing is re-run from this handler.
                handleGenericExceptions(e) {}
            } finally {
                updateUiState(uiState.value.copy(isLoadingSecurePhone = false))
            }
        }
    }

    private fun onGetCreditCardSettings(): Job {
        return viewModelScope.launch {
            try {
                updateUiState(uiState.value.copy(isLoading = true))
                val result = getCreditCardSettingsUseCase.execute()
                // Copies from uiState.value read after the suspend call, so fields changed while
                // loading are kept.
                updateUiState(uiState.value.copy(isLoading = false, creditCardSettingsModel = result))
            } catch (e: Exception) {
                updateUiState(uiState.value.copy(isLoading = false))
                // The block re-dispatches GetCreditCardSettings, which launches a fresh load from
                // the start.
                handleGenericExceptions(e) {
                    dispatch(CreditCardSettingsAction.GetCreditCardSettings)
                }
            }
        }
    }

    private fun openDueDayEditor() {
        // Reads the model last stored by onGetCreditCardSettings; when the flag is false, the
        // click does nothing.
        if (uiState.value.creditCardSettingsModel.isEditInvoiceDueDay) {
            // The order here is: dirty flags, then the finish result, then navigation to
            // Routes.WebView with the target under the bundle key "route".
            dirtyTheStates()
            finishActivity()
            val bundle = bundleOf("route" to "perfil/data-vencimento")
            router.navigate(Routes.WebView, bundle = bundle)
        }
    }

    private fun openInvoiceSendType() {
        if (uiState.value.creditCardSettingsModel.isEditInvoiceSendType) {
            dirtyTheStates()
            finishActivity()
            val bundle = bundleOf("route" to "tipo-enviofatura")
            router.navigate(Routes.WebView, bundle = bundle)
        }
    }

    private fun onIncreaseLimitClick() {
        // Everything in this block runs only from the collector in handleSecureDevice, never when
        // the check throws.
        handleSecureDevice {
            dirtyTheStates()
            finishActivity()
            val routeBundle =
                bundleOf("route" to "cartao-gestaolimite")
            router.navigate(Routes.WebView, bundle = routeBundle)
        }
    }

    private fun onPhysicalCardClick(card: CreditCardSettingsModel.PhysicalCard) {
        handleSecureDevice {
            dirtyTheStates()
            // No finish result is emitted here. With lastNumbers "1234", the route becomes
            // "configuracoes-cartao&queryParamsOnRedirect=sufixoCartao=1234".
            val routeBundle = bundleOf(
                "route" to "configuracoes-cartao" + "&queryParamsOnRedirect=sufixoCartao=${card.lastNumbers}"
            )
            router.navigate(Routes.WebView, bundle = routeBundle)
        }
    }

    private fun onRequestAdditionalCardClick() {
        handleSecureDevice {
            dirtyTheStates()
            finishActivity()
            val bundle = bundleOf("route" to "/cartao-adicional")
            router.navigate(Routes.WebView, bundle = bundle)
        }
    }

    /**
     * Sets both keys to true; every navigating path calls this before navigating.
     */
    private fun dirtyTheStates() {
        dirtyState.putState(DirtyStateKey.HOME_KEY, true)
        dirtyState.putState(DirtyStateKey.CREDIT_CARD_KEY, true)
    }

    private fun finishActivity() {
        // Emitted as a one-time screen result rather than stored in the view state.
        emitScreenResult(CreditCardSettingsResult.FinishActivity)
    }

    private fun trackConfigScreen() {
        analytics.trackScreen(TRACK_SCREEN_CARD_SETTINGS)
    }

    private fun trackDueDayClick() {
        // The arguments are screen name, the fixed "cartoes" string, the event name and the fixed
        // "clicou" string; the three methods below differ only in the event constant.
        analytics.trackInteraction(
            TRACK_SCREEN_CARD_SETTINGS,
            "cartoes",
            EVENT_DUE_DAY_CLICK,
            "clicou"
        )
    }

    private fun trackInvoiceReceiptClick() {
        analytics.trackInteraction(
            TRACK_SCREEN_CARD_SETTINGS,
            "cartoes",
            EVENT_INVOICE_RECEIPT_CLICK,
            "clicou"
        )
    }

    private fun trackLimitIncreaseClick() {
        analytics.trackInteraction(
            TRACK_SCREEN_CARD_SETTINGS,
            "cartoes",
            EVENT_LIMIT_INCREASE_CLICK,
            "clicou"
        )
    }

    private fun trackAdditionalCardClick() {
        analytics.trackInteraction(
            TRACK_SCREEN_CARD_SETTINGS,
            "cartoes",
            EVENT_ADDITIONAL_CARD_CLICK,
            "clicou"
        )
    }

    companion object {
        /**
         * Written with Unicode escapes for its non-ASCII characters, and shared by the screen
         * event and all four interaction events.
         */
        private const val TRACK_SCREEN_CARD_SETTINGS = "cartoes/configura\u00e7\u00f5es"
        private const val EVENT_DUE_DAY_CLICK = "clicou_vencimento_fatura"
        private const val EVENT_INVOICE_RECEIPT_CLICK = "clicou_recebimento_fatura"
        private const val EVENT_LIMIT_INCREASE_CLICK = "clicou_aumentar_limite"
        private const val EVENT_ADDITIONAL_CARD_CLICK = "clicou_pedir_cartao_adicional"
    }
}
